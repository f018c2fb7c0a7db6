/*
 * Parses the click-earn reply, copies its counts into the screen and userPrefs, and closes the
 * progress dialog on every outcome, including a reply that fails to parse.
 */
package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the click-earn reply. Statuses "1" and "2" both store the install value and reset the
 * task number and the dump to "0"; "2" also shows the server message.
 */
final class ClickEarnResponseListener implements Response.Listener<String> {

    private ClickEarnActivity activity;

    ClickEarnResponseListener(ClickEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String userDump) {
        try {
            // Strip a UTF-8 byte order mark that was read as Latin-1 text
            JSONObject jsonObject = new JSONObject(userDump.replace("\u00ef\u00bb\u00bf", ""));
            activity.status = jsonObject.getString("status");
            activity.message = jsonObject.getString("message");
            // total_install is shown and stored before the status is checked, so even an unknown
            // status updates it; a reply without that key throws and only the dialog is closed.
            activity.totalInstallView.setText(jsonObject.getString("total_install"));
            activity.userPrefs.setTotalInstallApi(jsonObject.getString("total_install"));
            if (activity.status.equals("1")) {

                activity.progressDialog.dismiss();
                // With the dump back at "0", the next click-earn request sends dump 0 unless
                // ClickEarnAdListener sets it again first.
                activity.userPrefs.setTaskNo("0");
                activity.userPrefs.setDump("0");
                // A missing data object throws after the task number and dump were already reset,
                // so those resets stay.
                JSONObject dataObject = jsonObject.getJSONObject("data");
                activity.userPrefs.setEarnInstall(dataObject.getString("install"));

                activity.installDoneView.setText(dataObject.getString("install"));


            } else if (activity.status.equals("2")) {

                activity.progressDialog.dismiss();
                activity.userPrefs.setTaskNo("0");
                activity.userPrefs.setDump("0");
                JSONObject dataObject = jsonObject.getJSONObject("data");

                activity.userPrefs.setEarnInstall(dataObject.getString("install"));

                activity.installDoneView.setText(dataObject.getString("install"));
                Toast.makeText(activity.getApplicationContext(), activity.message,
                        Toast.LENGTH_LONG).show();

            } else {
                // Any other status leaves the earned install count and the dump untouched and just
                // shows the server message.
                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.message,
                        Toast.LENGTH_LONG).show();
            }


        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();

        }
    }

}
