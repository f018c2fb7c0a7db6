/*
 * Lists withdrawal requests, each row showing a date, mobile number, amount and coloured status
 * label. The values come from four parallel string lists indexed by position, and mobiles sets the
 * row count. Rows are recycled through a WithdrawViewHolder kept as the view tag, so getView only
 * rebinds text and colour.
 */
package com.telrovia.unlimited.a;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telrovia.unlimited.R;

import java.util.ArrayList;

public final class WithdrawAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<String> mobiles;
    private ArrayList<String> amounts;
    private ArrayList<String> statuses;
    private ArrayList<String> dates;

    private Context context;

    // Constructor
    public WithdrawAdapter(ArrayList<String> mob, ArrayList<String> amnt, ArrayList<String> statu, ArrayList<String> date, Context ctx) {
        mobiles = mob;
        amounts = amnt;
        statuses = statu;
        dates = date;
        context = ctx;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // amounts, statuses and dates must be at least as long as mobiles, because getView reads
        // each of them at the same position.
        return mobiles.size();
    }

    @Override
    public Object getItem(int position) {
        return mobiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WithdrawViewHolder util = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_withdraw_request, parent, false);
            util = new WithdrawViewHolder(this, convertView);
            convertView.setTag(util);

        } else {
            util = (WithdrawViewHolder) convertView.getTag();
        }
       util.dateView.setText(dates.get(position));
       util.mobileView.setText(mobiles.get(position));
        util.amountView.setText(amounts.get(position));

        // Status codes map as follows: "0" to red Decline, "1" to green Success, "2" to yellow
        // Pending. Each branch sets both text and colour, because a recycled row otherwise keeps
        // the previous row's colour. A null status throws NullPointerException here.
        if(statuses.get(position).equals("0")){
            util.statusView.setText("Decline");
            util.statusView.setTextColor(Color.RED);
        }else if(statuses.get(position).equals("1")){
            util.statusView.setText("Success");
            util.statusView.setTextColor(Color.GREEN);
        }else if(statuses.get(position).equals("2")){
            util.statusView.setText("Pending");
            util.statusView.setTextColor(Color.YELLOW);
        }

        return convertView;
    }
}
