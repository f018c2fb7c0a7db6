package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * A network failure closes the dialog and logs. No message is shown to the user.
 */
final class LoginErrorListener implements com.a.a.t {
    private LoginActivity activity;

    LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a() {
        activity.progressDialog.dismiss();

        Log.e("Volley", "Error");

    }
}
