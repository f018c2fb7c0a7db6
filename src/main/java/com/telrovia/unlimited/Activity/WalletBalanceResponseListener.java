package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the wallet screen from the balance reply. Only status "1" updates the views and the
 * session store; any other status shows the server's message. Every path closes the dialog.
 */
final class WalletBalanceResponseListener implements Response.Listener<String> {

    private WalletActivity activity;

    WalletBalanceResponseListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String userDump) {
        try {
            // Strip a UTF-8 byte order mark that was read as Latin-1 text
            JSONObject jsonObject = new JSONObject(userDump.replace("\u00ef\u00bb\u00bf", ""));
            activity.statusText = jsonObject.getString("status");
            activity.messageText = jsonObject.getString("message");
            if (activity.statusText.equals("1")) {
                activity.progressDialog.dismiss();
                JSONObject dataObject = jsonObject.getJSONObject("balance");
                activity.balanceView.setText(dataObject.getString("total"));
                activity.sessionStore.setBalance(dataObject.getString("total"));
                // paytm_amount is parsed as a float and rounded to the nearest whole number. For
                // example, "12.5" becomes 13 and "12.4" becomes 12.
                int paytmvalue = Math.round(Float.parseFloat(dataObject.getString("paytm_amount")));
                activity.redeemAmountInput.setText(String.valueOf(paytmvalue));
                activity.sessionStore.setPaytmAmount(String.valueOf(paytmvalue));
            } else {
                activity.progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.messageText, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {

            // Malformed JSON or a missing key lands here. The dialog is closed so the screen is
            // not left blocked.
            activity.progressDialog.dismiss();
            Toast.makeText(activity.getApplicationContext(), "Please Try again",
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
