/*
 * Shows notifications in a list, one row per message with its date, using two parallel raw lists
 * that share positions. Rows from item_notification are inflated only when no recycled view is
 * offered. The NotificationViewHolder saved as the tag lets later calls just set the two texts.
 */
package com.telrovia.unlimited.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telrovia.unlimited.R;

import java.util.ArrayList;

public final class NotificationAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList messages;
    private ArrayList dates;

    private Context context;

    // Constructor
    public NotificationAdapter(ArrayList msg, ArrayList date, Context ctx) {
        messages = msg;
        dates = date;
        context = ctx;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // dates must hold at least as many entries as messages, since getView reads both at each
        // position. Elements of both lists are cast to CharSequence, so any other type throws
        // ClassCastException.
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NotificationViewHolder util = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_notification, parent, false);
            util = new NotificationViewHolder(this, convertView);
            convertView.setTag(util);

        } else {
            util = (NotificationViewHolder) convertView.getTag();
        }

        util.dateView.setText((CharSequence) dates.get(position));
        util.messageView.setText((CharSequence) messages.get(position));
        return convertView;
    }
}
