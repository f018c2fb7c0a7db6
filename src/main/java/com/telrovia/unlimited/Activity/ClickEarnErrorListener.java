package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * A network failure closes the dialog and logs. The user sees no message.
 */
final class ClickEarnErrorListener implements com.a.a.t {

    private ClickEarnActivity activity;

    ClickEarnErrorListener(ClickEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.progressDialog.dismiss();
        Log.e("Volley", "Error");

    }
}
