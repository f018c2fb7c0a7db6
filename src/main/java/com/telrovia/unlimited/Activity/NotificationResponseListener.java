/*
 * Parses the notification reply and, when status is "1", appends each data entry's "msg" to
 * notificationIds and its "date" to notificationBodies. It then installs a new NotificationAdapter
 * over those two lists. status is stored on the activity whatever its value, and a JSONException
 * from any step is only printed.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.NotificationAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class NotificationResponseListener implements Response.Listener<String> {
    private NotificationActivity activity;
    NotificationResponseListener(NotificationActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResponse(String responseString) {
        try {
            // Removes that character sequence wherever it occurs before parsing; any parse failure
            // lands in the catch.
            JSONObject jsonObject = new JSONObject(responseString.replace("ï»¿", ""));
            this.activity.status = jsonObject.getString("status");
            jsonObject.getString("message");
            // data is fetched before the status test, so a reply without a data array fails with
            // JSONException even when status is not "1".
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (this.activity.status.equals("1")) {
                // The lists are appended to and never cleared here, so a second reply adds its
                // entries after the first one's.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    this.activity.notificationIds.add(jsonObject1.getString("msg"));
                    this.activity.notificationBodies.add(jsonObject1.getString("date"));
                }
                this.activity.notificationAdapter = new NotificationAdapter(this.activity.notificationIds, this.activity.notificationBodies, this.activity);
                this.activity.notificationListView.setAdapter(this.activity.notificationAdapter);
                // The view with id nodata is registered through setEmptyView for when the adapter
                // has no rows.
                this.activity.notificationListView.setEmptyView(this.activity.findViewById(R.id.nodata));
            }
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
