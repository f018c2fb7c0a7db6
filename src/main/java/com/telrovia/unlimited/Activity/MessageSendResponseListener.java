/*
 * Handles the send reply: status "1" confirms and reloads the list, "3" shows the server message,
 * and any other status a fixed failure toast; all paths close the dialog.
 */
package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class MessageSendResponseListener implements Response.Listener<String> {

    private CommunicationActivity activity;

    MessageSendResponseListener(CommunicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String userDump) {
        try {
            // Unlike the other reply parsers here, no byte order mark is stripped, so the reply
            // must start as valid JSON.
            JSONObject jsonObject = new JSONObject(userDump);
            activity.status = jsonObject.getString("status");
            activity.message = jsonObject.getString("message");
            if (activity.status.equals("1")) {
                Toast.makeText(activity.getApplicationContext(), "Message Sent",
                        Toast.LENGTH_SHORT).show();
                activity.progressDialog.dismiss();
                activity.loadMessages();

            } else if (activity.status.equals("3")) {

                // On status "3" and other failures the cleared input is not refilled; only
                // MessageSendErrorListener puts the text back.
                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.message,
                        Toast.LENGTH_SHORT).show();

            } else {
                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), "Message Not Sent",
                        Toast.LENGTH_SHORT).show();

            }

        } catch (JSONException e) {
            // A malformed reply closes the dialog and asks the user to retry.
            activity.progressDialog.dismiss();
            Toast.makeText(activity.getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
