/*
 * Holds the four child views of a network row, found once by id when the row is first inflated, so
 * NetworkAdapter can rebind them on every reuse without searching again.
 */
package com.telrovia.unlimited.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrovia.unlimited.R;

public final class NetworkViewHolder {
    TextView userName;
    TextView userMobile;
    TextView count;
    ImageView profilePic;

    public NetworkViewHolder(NetworkAdapter networkAdapter, View row) {
        userName = (TextView) row.findViewById(R.id.tvusername);
        userMobile = (TextView) row.findViewById(R.id.tvusermono);
        count = (TextView) row.findViewById(R.id.tvcount);
        profilePic = (ImageView) row.findViewById(R.id.ivpropic);
    }
}
