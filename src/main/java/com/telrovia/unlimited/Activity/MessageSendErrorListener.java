package com.telrovia.unlimited.Activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A network failure closes the dialog, puts the unsent text back in the input and says so.
 */
final class MessageSendErrorListener implements Response.ErrorListener {

    private CommunicationActivity activity;

    MessageSendErrorListener(CommunicationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.messageInput.setText(activity.messageText);
        Toast.makeText(activity.getApplicationContext(), "Message Not Sent", Toast.LENGTH_SHORT).show();

        Log.e("Volley", "Error");

    }
}
