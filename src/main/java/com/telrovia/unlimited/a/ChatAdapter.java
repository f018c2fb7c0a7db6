/*
 * Feeds a ListView with chat rows built from three parallel lists (message texts, times and flags)
 * that all share the same position index. Each row is inflated once from list_item_chat_even, and
 * its child views are cached in a ChatViewHolder stored as the row's tag. When a row is reused,
 * getView only rebinds the text and switches which of the two bubbles is visible.
 */
package com.telrovia.unlimited.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telrovia.unlimited.R;

import java.util.ArrayList;

public final class ChatAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * These are raw lists, and getView casts their elements: messages and times to CharSequence,
     * flags to String. Elements of any other type throw ClassCastException there.
     */
    private ArrayList messages;
    private ArrayList times;
    private ArrayList flags;

    private Context context;

    // Constructor
    public ChatAdapter(Context context, ArrayList messages, ArrayList times, ArrayList flag, ArrayList type) {
        this.context = context;
        this.messages = messages;
        this.times = times;
        this.flags = flag;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The row count comes from messages alone. times and flags must hold at least as many
        // entries, or getView throws IndexOutOfBoundsException.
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

        ChatViewHolder util = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_chat_even, parent, false);
            util = new ChatViewHolder(this, convertView);
            convertView.setTag(util);

        } else {
            util = (ChatViewHolder) convertView.getTag();
        }

        // Flag "1" shows the user row, anything else the admin row
        String type = (String) flags.get(position);
        // A recycled row may still carry the other bubble's visibility, so each branch hides one
        // layout and shows the other. A null flag throws NullPointerException here.
        if(type.equals("1")){
            util.adminLayout.setVisibility(View.GONE);
            util.user.setText((CharSequence) messages.get(position));
            util.user_date.setText((CharSequence) times.get(position));
            util.userLayout.setVisibility(View.VISIBLE);
        }else {
         util.userLayout.setVisibility(View.GONE);
         util.admin.setText((CharSequence) messages.get(position));
         util.admin_date.setText((CharSequence) times.get(position));
         util.adminLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
