/*
 * Publishes the remaining seconds and a button-disabled flag through static fields of
 * ClickEarnActivity while counting down, and clears the flag when the count ends.
 */
package com.telrovia.unlimited.Activity;

import android.os.CountDownTimer;
import android.util.Log;

final class InterstitialCountdownTimer extends CountDownTimer {

    // Always counts down three minutes in one-second steps; the passed durations are ignored
    InterstitialCountdownTimer(ClickEarnActivity clickEarnActivity, long millisInFuture, long countDownInterval) {
        super(3 * 60 * 1000, 1000);
    }

    @Override
    public final void onFinish() {
        ClickEarnActivity.buttonDisabled = false;


    }

    @Override
    public final void onTick(long millisUntilFinished) {

        // Integer division drops the fraction, e.g. 179400 ms left gives 179 seconds.
        ClickEarnActivity.clickTimeout = millisUntilFinished / 1000;
        Log.e("remain time in inte", ClickEarnActivity.clickTimeout + "seconds");
        ClickEarnActivity.buttonDisabled = true;


    }
}
