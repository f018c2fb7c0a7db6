/*
 * Volley error callback for the spin request. It dismisses the progress dialog that
 * WheelResultListener showed, then logs a fixed message; without the dismiss the indeterminate
 * dialog would stay on screen.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SpinErrorListener implements Response.ErrorListener {
    private MainActivity activity;
    SpinErrorListener(MainActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onErrorResponse(VolleyError error)
    {
        this.activity.progressDialog.dismiss();
        Log.e("Volley", "Error");
    }
}
