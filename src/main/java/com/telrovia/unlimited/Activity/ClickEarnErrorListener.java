/*
 * Handles a failed click-earn request by closing the activity's progress dialog and logging a
 * fixed line; the dump and other stored prefs keep their values.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ClickEarnErrorListener implements Response.ErrorListener {

    private ClickEarnActivity activity;

    ClickEarnErrorListener(ClickEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Log.e("Volley", "Error");

    }
}
