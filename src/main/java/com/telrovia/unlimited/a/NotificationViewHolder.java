/*
 * Caches the date and message TextViews of a notification row, looked up once by id when
 * NotificationAdapter first inflates the row.
 */
package com.telrovia.unlimited.a;

import android.view.View;
import android.widget.TextView;

import com.telrovia.unlimited.R;

public final class NotificationViewHolder {
    TextView dateView;
    TextView messageView;

    public NotificationViewHolder(NotificationAdapter notificationAdapter, View row) {
        dateView = (TextView) row.findViewById(R.id.tvDate);
        messageView = (TextView) row.findViewById(R.id.tvMessage);

    }
}
