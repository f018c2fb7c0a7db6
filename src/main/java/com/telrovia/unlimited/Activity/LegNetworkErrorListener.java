package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * A network failure logs and closes the dialog. The list is left as it was.
 */
final class LegNetworkErrorListener implements com.a.a.t {

    private LegNetworkActivity activity;

    LegNetworkErrorListener(LegNetworkActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a() {

        Log.e("Volley", "Error");
        activity.progressDialog.dismiss();

    }
}
