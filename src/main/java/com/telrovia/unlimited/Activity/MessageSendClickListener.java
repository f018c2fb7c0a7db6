/*
 * Reads the typed text into the activity's messageText, which MessageSendRequest sends and
 * MessageSendErrorListener restores, then shows a dialog and queues one send POST; empty text only
 * shows a prompt.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

final class MessageSendClickListener implements View.OnClickListener {


    private CommunicationActivity activity;

    MessageSendClickListener(CommunicationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // messageText must be set before queueing, because getParams reads it when the body is
        // built.
        activity.messageText = activity.messageInput.getText().toString();
        // Text is not trimmed, so a message of only spaces passes and is sent.
        if (activity.messageText.equals("") || activity.messageText.length() == 0) {

            Toast.makeText(activity, " Enter Your Problem ", Toast.LENGTH_LONG).show();

        } else {

            if (activity.messageText.length() > 0) {

                // The input is cleared before sending; the error listener puts the text back.
                activity.messageInput.setText("");
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage("Please Wait");
                activity.progressDialog.show();

                // The queue is created once and reused by later sends.
                if (activity.requestQueue == null)
                    activity.requestQueue = Volley.newRequestQueue(activity);

                MessageSendRequest messageSendRequest = new MessageSendRequest(activity, Request.Method.POST, SplashActivity.baseUrl +
                        SplashActivity.sendCommunicationPath,
                        new MessageSendResponseListener(activity), new MessageSendErrorListener(activity));

                // A 5000 ms timeout with zero retries gives one attempt before the error listener
                // runs.
                messageSendRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                activity.requestQueue.add(messageSendRequest);
            }
        }

    }
}
