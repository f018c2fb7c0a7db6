/*
 * Parses the login reply: status "1" stores the user's id, name, mobile and unique id, marks the
 * user logged in, opens SpinTradeOptActivity and closes the login screen; other statuses show the
 * server message.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResponseListener implements Response.Listener<String> {

    private LoginActivity activity;

    LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String userDump) {
        try {
            // Strip a UTF-8 byte order mark that was read as Latin-1 text
            JSONObject jsonObject = new JSONObject(userDump.replace("\u00ef\u00bb\u00bf", ""));
            activity.status = jsonObject.getString("status");
            activity.message = jsonObject.getString("message");
            if (activity.status.equals("1")) {
                // Each field is stored as it is read, so if a later key is missing the earlier
                // ones stay stored while the catch path runs and the logged-in flag is not set.
                JSONObject userObject = jsonObject.getJSONObject("user_data");
                activity.userPrefs.setUserId(userObject.getString("user_id"));
                activity.userPrefs.setUsername(userObject.getString("username"));
                activity.userPrefs.setMobileNo(userObject.getString("mobile"));

                activity.userPrefs.setUniqueId(userObject.getString("unique_id"));
                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.message,
                        Toast.LENGTH_LONG).show();
                // The flag is set only after all four values are stored, and before the next
                // screen starts.
                activity.userPrefs.setLoggedIn(true);

                Intent named = new Intent(activity, SpinTradeOptActivity.class);
                activity.startActivity(named);

                // Finishing removes the login screen so back does not return to it.
                activity.finish();

            } else {

                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.message,
                        Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A malformed reply closes the dialog and asks the user to retry.
            activity.progressDialog.dismiss();
            Toast.makeText(activity.getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
