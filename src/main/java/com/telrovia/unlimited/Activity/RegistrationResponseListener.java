/*
 * Handles the sign-up reply. It stores status and message in the Registration activity and closes
 * the wait dialog on every path. Status "1" shows the server message, opens LoginActivity and
 * finishes the form; any other status shows the message and keeps the form open for another try.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class RegistrationResponseListener implements Response.Listener<String> {
    private Registration registration;

    RegistrationResponseListener(Registration registration) {
        this.registration = registration;
    }

    @Override
    public final void onResponse(String responseString) {
        try {
            // The replace drops a UTF-8 byte order mark read as three single-byte characters,
            // which would otherwise make the JSON parse fail.
            JSONObject jsonObject = new JSONObject(responseString.replace("\u00EF\u00BB\u00BF", ""));

            registration.status = jsonObject.getString("status");
            registration.message = jsonObject.getString("message");

            if (registration.status.equals("1")) {

                registration.progressDialog.dismiss();
                Toast.makeText(registration.getApplicationContext(), registration.message, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(registration, LoginActivity.class);
                registration.startActivity(intent);
                // Finishing removes the form from the back stack, so Back from LoginActivity does
                // not return to it.
                registration.finish();

            } else {

                registration.progressDialog.dismiss();
                Toast.makeText(registration.getApplicationContext(), registration.message, Toast.LENGTH_LONG).show();

            }

        } catch (JSONException e) {
            // On a malformed reply the dialog is closed and the user is asked to retry.
            registration.progressDialog.dismiss();
            Toast.makeText(registration.getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
