package com.telrovia.unlimited.Activity;

import android.util.Log;

/**
 * Referral count failures are only logged.
 */
final class ReferralErrorListener implements com.a.a.t {
    ReferralErrorListener(SpinTradeOptActivity activity) {
    }

    @Override
    public final void a() {
        Log.e("Volley", "Error");
    }
}
