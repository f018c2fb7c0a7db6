/*
 * Sign-up button handler for the Registration screen. It checks connectivity, then validates
 * username, password and mobile in that order, stopping at the first failure with an inline error.
 * After that it stores the referral code, shows a wait dialog and queues a RegistrationRequest
 * whose listeners close that dialog.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

final class RegistrationClickListener implements View.OnClickListener {
    private Registration registration;

    RegistrationClickListener(Registration registration) {
        this.registration = registration;
    }

    @Override
    public final void onClick(final View v) {
        if (new com.telrovia.unlimited.b.PermissionHelper(registration).isNetworkConnected()) {
            if (registration.usernameInput.getText().toString().trim().isEmpty()) {
                registration.usernameInput.setError("Enter Username");
                registration.usernameInput.requestFocus();
                return;
            } else if (registration.passwordInput.getText().toString().trim().length() < 6) {
                registration.passwordInput.setError("Minimum 6 digit Password");
                registration.passwordInput.requestFocus();
                return;
            } else if (!(registration.mobileInput.getText().toString().trim().length() == 10)) {
                registration.mobileInput.setError("Enter Mobile Number");
                registration.mobileInput.requestFocus();
                return;
            }
            // RegistrationRequest reads digits as its referral field, so an empty referral input
            // sends the fixed string "0123456789".
            if (registration.referralInput.getText().toString().trim().isEmpty()) {
                registration.digits = "0123456789";
            } else {
                registration.digits = registration.referralInput.getText().toString().trim();
            }
            // These values are captured now and passed into the request, so edits after tapping do
            // not change what is sent.
            final String name = registration.usernameInput.getText().toString().trim();
            final String pass = registration.passwordInput.getText().toString().trim();
            final String mobile = registration.mobileInput.getText().toString().trim();
            registration.progressDialog = new ProgressDialog(registration);
            registration.progressDialog.setMessage("Please wait...");
            registration.progressDialog.setIndeterminate(true);
            registration.progressDialog.show();
            if (registration.requestQueue == null)
                registration.requestQueue = Volley.newRequestQueue(registration);
            StringRequest request = new RegistrationRequest(registration, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.signupPath, new RegistrationResponseListener(registration), new RegistrationErrorListener(registration), name, pass, mobile);
            // One attempt with a 20 000 ms timeout; on failure RegistrationErrorListener closes
            // the dialog.
            request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            registration.requestQueue.add(request);
        } else {
            // The literal 1 is the value of Toast.LENGTH_LONG.
            Toast.makeText(registration.getApplicationContext(), "Please Check your Internet Connection", 1).show();
        }
    }
}
