/*
 * Validates the login form and, when it passes, shows a waiting dialog and queues one login POST
 * with the trimmed mobile number and password; the response or error listener closes the dialog.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

final class LoginClickListener implements View.OnClickListener {

    private LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // When there is no connection, no request is made and only a connection message is shown.
        if (new com.telrovia.unlimited.b.PermissionHelper(activity).isNetworkConnected()) {
            // The mobile must be exactly 10 characters after trimming; 9 or 11 sets the error on
            // that field and stops.
            if (activity.mobileInput.getText().toString().trim().length() != 10) {
                activity.mobileInput.setError("Enter Mobile Number");
                activity.mobileInput.requestFocus();
            } else if (activity.passwordInput.getText().toString().trim().length() < 5) {
                // Reached when the trimmed password has four or fewer characters; five or more
                // pass.
                activity.passwordInput.setError("Minimum 6 digit Password");
                activity.passwordInput.requestFocus();
            } else {

                // Both values are trimmed, so spaces around a 10-digit mobile are not sent.
                String password = activity.passwordInput.getText()
                        .toString().trim();
                String mobile = activity.mobileInput.getText().toString()
                        .trim();

                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage("Please wait...");
                activity.progressDialog.setIndeterminate(true);
                activity.progressDialog.show();
                // The queue is created once and reused by later taps.
                if (activity.requestQueue == null)
                    activity.requestQueue = Volley.newRequestQueue(activity);

                LoginRequest loginRequest = new LoginRequest(activity, Request.Method.POST, SplashActivity.baseUrl +
                        SplashActivity.loginPath,
                        new LoginResponseListener(activity), new LoginErrorListener(activity), mobile,
                        password);

                // A 20000 ms timeout with zero retries gives a slow server one attempt before the
                // error listener runs.
                loginRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                activity.requestQueue.add(loginRequest);

            }

        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "Please Check your Internet Connection", Toast.LENGTH_LONG).show();

        }
    }
}
