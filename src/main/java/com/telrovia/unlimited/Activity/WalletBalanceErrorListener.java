package com.telrovia.unlimited.Activity;

import android.util.Log;
import android.widget.Toast;

/**
 * Any request failure closes the progress dialog and asks the user to retry. No error detail is
 * kept beyond the log line.
 */
final class WalletBalanceErrorListener implements com.a.a.t {

    private WalletActivity activity;

    WalletBalanceErrorListener(WalletActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a() {

        activity.progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Please Try again",
                Toast.LENGTH_SHORT).show();

        Log.e("Volley", "Error");

    }
}
