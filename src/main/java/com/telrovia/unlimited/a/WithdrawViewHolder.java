/*
 * Holds the date, mobile, amount and status TextViews of a withdrawal row. They are found by id
 * once when WithdrawAdapter inflates the row and reused each time the row is recycled.
 */
package com.telrovia.unlimited.a;

import android.view.View;
import android.widget.TextView;

import com.telrovia.unlimited.R;

public final class WithdrawViewHolder {
    TextView dateView;
    TextView mobileView;
    TextView amountView;
    TextView statusView;

    public WithdrawViewHolder(WithdrawAdapter withdrawAdapter, View row) {
        dateView = (TextView) row.findViewById(R.id.tvDate);
        mobileView = (TextView) row.findViewById(R.id.tvMob);
        amountView = (TextView) row.findViewById(R.id.tvAmount);
        statusView = (TextView) row.findViewById(R.id.tvStatus);

    }
}
