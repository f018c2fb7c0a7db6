/*
 * Parses the network-list reply; on status "1" it fills four parallel lists from the data array
 * and binds a new NetworkAdapter with a no-data view, and every path closes the dialog.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.NetworkAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LegNetworkResponseListener implements Response.Listener<String> {

    private LegNetworkActivity activity;

    LegNetworkResponseListener(LegNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String userDump) {
        try {
            // Strip a UTF-8 byte order mark that was read as Latin-1 text
            JSONObject jsonObject = new JSONObject(userDump.replace("\u00ef\u00bb\u00bf", ""));
            activity.status = jsonObject.getString("status");
            // The message value is unused, but a reply without it, or without a data array, throws
            // even when the status is not "1".
            jsonObject.getString("message");
            JSONArray dataArray = jsonObject.getJSONArray("data");
            if (activity.status
                    .equals("1")) {

                // Entries are appended to what the lists already hold; each index i stays aligned
                // across username, mobile, profile and referral count.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    activity.levelOneIds.add(dataObject.getString("username"));
                    activity.levelTwoIds.add(dataObject.getString("mobile"));
                    activity.levelThreeIds.add(dataObject.getString("profile"));
                    activity.levelFourIds.add(dataObject.getString("referral_count"));
                }


                activity.networkAdapter = new NetworkAdapter(activity.levelOneIds, activity.levelTwoIds, activity.levelThreeIds, activity.levelFourIds,
                        activity);
                activity.networkListView.setAdapter(activity.networkAdapter);
                // With an empty data array the list shows the nodata view instead of rows.
                activity.networkListView.setEmptyView(activity.findViewById(R.id.nodata));

            }


            activity.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }
}
