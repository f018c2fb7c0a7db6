/*
 * Error callback for the withdrawal POST; it dismisses the activity's wait dialog, shows a short
 * retry toast and logs a fixed error line.
 */
package com.telrovia.unlimited.Activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WithdrawErrorListener implements Response.ErrorListener {
    private WalletActivity activity;

    WithdrawErrorListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
        Log.e("Volley", "Error");
    }
}
