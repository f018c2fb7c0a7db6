/*
 * Parses a status reply and calls SpinTradeOptActivity.showUpdateDialog when status is "0".
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class StatusCheckResponseListener implements Response.Listener<String> {
    private SpinTradeOptActivity activity;

    StatusCheckResponseListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString.replace("\u00EF\u00BB\u00BF", ""));
            String status = jsonObject.getString("status");
            // Status "1" does nothing. Any other value is ignored, and malformed JSON only prints
            // a stack trace.
            if (status.equals("1")) {

            } else if (status.equals("0")) {
                SpinTradeOptActivity.showUpdateDialog(activity);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
