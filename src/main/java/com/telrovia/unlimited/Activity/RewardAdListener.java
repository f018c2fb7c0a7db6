/*
 * Subclass of a_2 in which two of the five overrides, a(int) and c(), hand the d_2 given at
 * construction to MainActivity's interstitialAd.a. The other three, a(), b() and d(), do nothing.
 */
package com.telrovia.unlimited.Activity;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;

final class RewardAdListener extends a_2 {
    private d_2 interstitialAd;
    private MainActivity activity;
    RewardAdListener(MainActivity activity, d_2 interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(int errorCode) {
        this.activity.interstitialAd.a(interstitialAd);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
        this.activity.interstitialAd.a(interstitialAd);
    }

    @Override
    public final void d() {
    }
}
