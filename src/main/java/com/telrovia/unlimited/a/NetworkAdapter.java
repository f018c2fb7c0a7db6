/*
 * Binds a list of network members to rows of item_list_nework, each showing a name, mobile number,
 * count and profile picture. Four parallel lists share the same position index, and names supplies
 * both the row count and the item returned by getItem. Rows are recycled through a
 * NetworkViewHolder kept in the view tag. Picasso fetches each picture asynchronously into the
 * cached ImageView.
 */
package com.telrovia.unlimited.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.telrovia.unlimited.R;

import java.util.ArrayList;

public final class NetworkAdapter extends BaseAdapter {
    private ArrayList<String> names;
    private ArrayList<String> mobiles;
    private ArrayList<String> pictureUrls;
    private ArrayList<String> counts;
    private Context context;
    private LayoutInflater inflater;

    // Constructor
    public NetworkAdapter(ArrayList<String> names, ArrayList<String> mobiles,
                          ArrayList<String> pictureUrls, ArrayList<String> counts, Context context) {
        this.names = names;
        this.mobiles = mobiles;
        this.pictureUrls = pictureUrls;
        this.counts = counts;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // mobiles, pictureUrls and counts must be at least as long as names, because getView reads
        // all four at the same position.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NetworkViewHolder util = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_nework, parent, false);
            util = new NetworkViewHolder(this, convertView);
            convertView.setTag(util);

        } else {
            util = (NetworkViewHolder) convertView.getTag();
        }
        util.userName.setText(names.get(position));
        util.userMobile.setText(mobiles.get(position));
        util.count.setText(counts.get(position));
        // Picasso loads off the main thread. Calling into() again on the same ImageView replaces
        // its earlier request, so a late image from a recycled row's old position does not land in
        // the reused row. The null callback means no success or error notice is delivered.
        Picasso.with(context).load(pictureUrls.get(position)).into(util.profilePic, null);


        return convertView;
    }
}
