/*
 * Caches a chat row's two text/date pairs and the two LinearLayouts that wrap them. They are
 * looked up once by id, so ChatAdapter.getView can rebind recycled rows without calling
 * findViewById again.
 */
package com.telrovia.unlimited.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrovia.unlimited.R;

public final class ChatViewHolder {
    TextView admin;
    TextView admin_date;
    TextView user;
    TextView user_date;

    LinearLayout userLayout;
    LinearLayout adminLayout;

    public ChatViewHolder(ChatAdapter chatAdapter, View row) {
        // The casts assume the ids text, datetime, text1 and datetime1 belong to TextViews. An id
        // not found in the row leaves its field null, which fails later at setText.
        user = (TextView) row.findViewById(R.id.text);
        user_date = (TextView) row.findViewById(R.id.datetime);
        admin = (TextView) row.findViewById(R.id.text1);
        admin_date = (TextView) row.findViewById(R.id.datetime1);

        userLayout = (LinearLayout)row.findViewById(R.id.user);
        adminLayout = (LinearLayout)row.findViewById(R.id.admin);

     }
}
