/*
 * Error callback for the sign-up POST; it dismisses the wait dialog and logs a fixed line, leaving
 * the user on the form with no message.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RegistrationErrorListener implements Response.ErrorListener {
    private Registration registration;

    RegistrationErrorListener(Registration registration) {
        this.registration = registration;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        registration.progressDialog.dismiss();
        Log.e("Volley", "Error");
    }
}
