/*
 * Parses the balance reply for SpinTradeOptActivity. On status "1" it copies the balance fields
 * into the session store and then queues the referral-count request, so referral data is fetched
 * only after a successful balance reply. Any other status shows the server's message as a toast.
 */
package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

final class BalanceResponseListener implements Response.Listener<String> {
    private SpinTradeOptActivity activity;

    BalanceResponseListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseString) {
        try {
            // Strip a UTF-8 byte order mark that was decoded as single-byte characters
            JSONObject jsonObject = new JSONObject(responseString.replace("\u00EF\u00BB\u00BF", ""));
            activity.status =jsonObject.getString("status");
            activity.message =jsonObject.getString("message");
            if (activity.status.equals("1")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("balance");
                // Every balance value is stored as the string the server sent; nothing is parsed
                // as a number here.
                activity.sessionStore.setBalance(jsonObject1.getString("total"));
                activity.sessionStore.setPaytmAmount(jsonObject1.getString("paytm_amount"));
                activity.sessionStore.setRechargeAmount(jsonObject1.getString("recharge_amount"));
                activity.sessionStore.setSpin(jsonObject1.getString("spin"));
                // The "points" value is saved through setTask.
                activity.sessionStore.setTask(jsonObject1.getString("points"));
                if (activity.requestQueue == null)
                    activity.requestQueue = Volley.newRequestQueue(activity);
                StringRequest request = new ReferralRequest(activity, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.networkMainPath, new ReferralCountResponseListener(activity), new ReferralErrorListener(activity));
                // 20 000 ms timeout and zero retries: the referral POST is sent once and fails if
                // no reply arrives within 20 seconds.
                request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                activity.requestQueue.add(request);
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
