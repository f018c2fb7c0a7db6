/*
 * On a failed message-list request it closes the progress dialog and logs a fixed line, leaving
 * the current lists and adapter as they were.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class MessageListErrorListener implements Response.ErrorListener {


    private CommunicationActivity activity;

    MessageListErrorListener(CommunicationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onErrorResponse(VolleyError error) {

        activity.progressDialog.dismiss();
        Log.e("Volley", "Error");

    }
}
