/*
 * Parses the referral-count reply queued after a successful balance reply. On status "1" it walks
 * the data array and saves each entry's referral_count in the session store. Other statuses and
 * malformed JSON change only the shared status and message fields, if those were read.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ReferralCountResponseListener implements Response.Listener<String> {
    private SpinTradeOptActivity activity;

    ReferralCountResponseListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseString) {
        try {
            // Strip a UTF-8 byte order mark that was decoded as single-byte characters
            JSONObject jsonObject = new JSONObject(responseString.replace("\u00EF\u00BB\u00BF", ""));
            activity.status = jsonObject.getString("status");
            activity.message = jsonObject.getString("message");
            if (activity.status.equals("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    Log.e("Date", temp.getString("referral_count"));
                    String amount = temp.getString("referral_count");
                    // Each pass overwrites the same setting, so only the last entry's count
                    // remains; for example, entries 2, 5, 1 leave "1", and an empty array keeps
                    // the old count.
                    activity.sessionStore.setReferralCount(amount);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
