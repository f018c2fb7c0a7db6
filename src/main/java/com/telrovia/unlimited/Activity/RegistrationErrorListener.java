package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * Network failure path for signup.
 */
final class RegistrationErrorListener implements com.a.a.t {
    private Registration registration;

    RegistrationErrorListener(Registration registration) {
        this.registration = registration;
    }

    @Override
    public final void a() {
        // Without this, the wait dialog would stay open.
        registration.progressDialog.dismiss();
        Log.e("Volley", "Error");
    }
}
