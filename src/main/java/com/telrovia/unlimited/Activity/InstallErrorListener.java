package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * Failure path for DumpRequest. It dismisses the dialog opened in AdsResponseListener.
 */
final class InstallErrorListener implements com.a.a.t {
    private SpinTradeOptActivity activity;

    InstallErrorListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.progressDialog.dismiss();
        Log.e("Volley", "Error");
    }
}
