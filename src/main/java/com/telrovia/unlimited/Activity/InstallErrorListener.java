/*
 * Error callback for the POST queued by AdsResponseListener; it dismisses the wait dialog shown
 * before that request was queued, then logs a fixed error line.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class InstallErrorListener implements Response.ErrorListener {
    private SpinTradeOptActivity activity;

    InstallErrorListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Log.e("Volley", "Error");
    }
}
