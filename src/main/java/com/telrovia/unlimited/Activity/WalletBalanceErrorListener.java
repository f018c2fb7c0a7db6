/*
 * On a failed balance request it closes the progress dialog from WalletBalanceLoadTask, asks the
 * user to try again and logs a fixed line; the shown balance is left as it was.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WalletBalanceErrorListener implements Response.ErrorListener {

    private WalletActivity activity;

    WalletBalanceErrorListener(WalletActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onErrorResponse(VolleyError error) {

        activity.progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Please Try again",
                Toast.LENGTH_SHORT).show();

        Log.e("Volley", "Error");

    }
}
