/*
 * On a failed network-list request it logs a fixed line and closes the progress dialog opened by
 * LegNetworkLoadTask; the lists and adapter are left as they were.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LegNetworkErrorListener implements Response.ErrorListener {

    private LegNetworkActivity activity;

    LegNetworkErrorListener(LegNetworkActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onErrorResponse(VolleyError error) {

        Log.e("Volley", "Error");
        activity.progressDialog.dismiss();

    }
}
