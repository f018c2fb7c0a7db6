/*
 * Handles the withdrawal reply and closes the wait dialog on every path. On status "1" it shows a
 * success toast and clears the stored barcode, so WithdrawClickListener rejects the next
 * withdrawal until a new one is stored. Any other status shows the server's message.
 */
package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class WithdrawResponseListener implements Response.Listener<String> {
    private WalletActivity activity;

    WithdrawResponseListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString.replace("\u00EF\u00BB\u00BF", ""));
            // statusText and messageText are activity fields, so they keep this reply's values
            // after the method returns.
            activity.statusText = jsonObject.getString("status");
            activity.messageText = jsonObject.getString("message");
            if (activity.statusText.equals("1")) {
                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), "Your Request Sent", Toast.LENGTH_LONG).show();
                activity.sessionStore.setBarcode("");

            } else {

                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.messageText, Toast.LENGTH_LONG).show();
            }
            // The balance reload runs after both success and failure, but not for malformed JSON,
            // because the catch skips it.
            new WalletBalanceLoadTask(activity).execute();

        }catch (JSONException e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity.getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
