/*
 * Handles the ads reply for SpinTradeOptActivity. It parses the JSON body and stores five ad
 * strings in the session store. On status "1" it then shows a wait dialog and queues a
 * DumpRequest. That request's reply goes to InstallStatusResponseListener and its failure to
 * InstallErrorListener, and both dismiss the dialog created here.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

final class AdsResponseListener implements Response.Listener<String> {
    private SpinTradeOptActivity activity;

    AdsResponseListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseString) {
        try {
            // Strip a UTF-8 byte order mark that was decoded as single-byte characters
            JSONObject jsonObject = new JSONObject(responseString.replace("\u00EF\u00BB\u00BF", ""));

            // status and message are shared activity fields that other listeners also overwrite;
            // only status "1" goes on to the later steps.
            activity.status = jsonObject.getString("status");
            activity.message = jsonObject.getString("message");
            if (activity.status.equals("1")) {

                JSONObject jsonObject1 = jsonObject.getJSONObject("ads");

                activity.sessionStore.setBanner1(jsonObject1.getString("banner"));
                activity.sessionStore.setBanner2(jsonObject1.getString("banner2"));
                activity.sessionStore.setBanner3(jsonObject1.getString("banner3"));
                // The reply key is spelled "interstrial" and must match the server's key exactly.
                activity.sessionStore.setInterstitial(jsonObject1.getString("interstrial"));
                activity.sessionStore.setRewardedVideoAd(jsonObject1.getString("reward_video"));

                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage("Please Wait");
                activity.progressDialog.show();
                // The queue is created on first use and reused by later requests.
                if (activity.requestQueue == null)
                    activity.requestQueue = Volley.newRequestQueue(activity);
                StringRequest request = new DumpRequest(activity, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.todayClickPath, new InstallStatusResponseListener(activity), new InstallErrorListener(activity));
                activity.requestQueue.add(request);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
