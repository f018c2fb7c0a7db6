/*
 * Volley error callback for the balance request; it keeps no reference to the activity and only
 * logs a fixed error line.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class BalanceErrorListener implements Response.ErrorListener {
    BalanceErrorListener(SpinTradeOptActivity activity) {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("Volley", "Error");
    }
}
