/*
 * Volley error callback for notification requests that only writes a fixed error log line; nothing
 * on screen changes when the request fails.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NotificationErrorListener implements Response.ErrorListener {
    NotificationErrorListener(NotificationActivity activity) {
    }
    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("Volley", "Error");
    }
}
