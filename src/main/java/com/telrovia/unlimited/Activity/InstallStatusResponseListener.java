/*
 * Handles the reply to the POST queued by AdsResponseListener. It records the server's
 * total_install value and closes the wait dialog on every path, including malformed JSON. Status
 * "1" also resets dump and stores the earned install count; any other status shows the server
 * message as a toast.
 */
package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class InstallStatusResponseListener implements Response.Listener<String> {
    private SpinTradeOptActivity activity;

    InstallStatusResponseListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseString) {

        try {
            // Strip a UTF-8 byte order mark that was decoded as single-byte characters
            JSONObject jsonObject = new JSONObject(responseString.replace("\u00EF\u00BB\u00BF", ""));
            activity.status = jsonObject.getString("status");
            activity.message = jsonObject.getString("message");

            // total_install is read before the status check, so a reply without it throws and goes
            // straight to the catch.
            activity.sessionStore.setTotalInstallApi(jsonObject.getString("total_install"));

            if (activity.status.equals("1")) {

                activity.progressDialog.dismiss();

                // DumpRequest reads dump when it builds its body, so the next one sends "0".
                activity.sessionStore.setDump("0");

                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                activity.sessionStore.setEarnInstall(jsonObject1.getString("install"));

            } else if (activity.status.equals("2")) {

                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.message, Toast.LENGTH_LONG).show();

            } else {

                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.message, Toast.LENGTH_LONG).show();

            }

        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
