package com.telrovia.unlimited.Activity;

import android.util.Log;
import android.widget.Toast;

/**
 * A network failure closes the dialog, puts the unsent text back in the input and says so.
 */
final class MessageSendErrorListener implements com.a.a.t {

    private CommunicationActivity activity;

    MessageSendErrorListener(CommunicationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a() {
        activity.progressDialog.dismiss();
        activity.messageInput.setText(activity.messageText);
        Toast.makeText(activity.getApplicationContext(), "Message Not Sent", Toast.LENGTH_SHORT).show();

        Log.e("Volley", "Error");

    }
}
