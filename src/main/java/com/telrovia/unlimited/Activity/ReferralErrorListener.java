/*
 * Volley error callback for the referral-count request; it keeps no activity reference and only
 * logs a fixed error line.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ReferralErrorListener implements Response.ErrorListener {
    ReferralErrorListener(SpinTradeOptActivity activity) {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("Volley", "Error");
    }
}
