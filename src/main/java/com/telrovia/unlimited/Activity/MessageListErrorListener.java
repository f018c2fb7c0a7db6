package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * A network failure closes the dialog and logs. The list keeps its previous contents.
 */
final class MessageListErrorListener implements com.a.a.t {


    private CommunicationActivity activity;

    MessageListErrorListener(CommunicationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a() {

        activity.progressDialog.dismiss();
        Log.e("Volley", "Error");

    }
}
