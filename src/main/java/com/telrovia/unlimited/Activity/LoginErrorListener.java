/*
 * On a failed login request it closes the progress dialog opened by LoginClickListener and logs a
 * fixed line; nothing is stored and the user stays on the form.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LoginErrorListener implements Response.ErrorListener {
    private LoginActivity activity;

    LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();

        Log.e("Volley", "Error");

    }
}
