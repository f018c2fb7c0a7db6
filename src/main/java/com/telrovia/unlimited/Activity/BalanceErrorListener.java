package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * Balance failures are only logged. Nothing is shown to the user.
 */
final class BalanceErrorListener implements com.a.a.t {
    BalanceErrorListener(SpinTradeOptActivity activity) {
    }

    @Override
    public final void a() {
        Log.e("Volley", "Error");
    }
}
