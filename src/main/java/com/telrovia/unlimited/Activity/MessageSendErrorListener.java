package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * A network failure only closes the dialog and logs. No toast is shown.
 */
final class MessageSendErrorListener implements com.a.a.t {

    private CommunicationActivity activity;

    MessageSendErrorListener(CommunicationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a() {
        activity.progressDialog.dismiss();

        Log.e("Volley", "Error");

    }
}
