/*
 * Deferred task that re-enables the activity's accept-challenge button and restores its bordered
 * background, then checks interstitialAd.a().
 */
package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.telrovia.unlimited.R;

final class EnableButtonRunnable implements Runnable {
    private ClickEarnClickListener target;

    EnableButtonRunnable(ClickEarnClickListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.activity.acceptChallengeButton.setEnabled(true);
        target.activity.acceptChallengeButton.setBackground(target.activity.getResources().getDrawable(R.drawable.edittext_border));
        // When interstitialAd.a() returns false, b() is not called and a toast asks the user to
        // try again.
        if (target.activity.interstitialAd.a()) {
            target.activity.interstitialAd.b();
        } else {
            Toast.makeText(target.activity.getApplicationContext(), "Ad not Loaded.Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
