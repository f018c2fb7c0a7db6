package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * Ad fetch failures are only logged.
 */
final class AdsErrorListener implements com.a.a.t {
    AdsErrorListener(SpinTradeOptActivity activity) {}

    @Override
    public final void a() {
        Log.e("Volley", "Error");
    }
}
