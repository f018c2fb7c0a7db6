/*
 * Spin button handler for MainActivity. It disables the play and install buttons and refuses with
 * a toast when the stored spin value is "0". Otherwise it plays the spin sound, calls
 * interstitialAd.a, and passes a prize index from MainActivity.randomPrizeIndex to the wheel's
 * c(). On that path the buttons stay disabled until WheelResultListener.a re-enables them.
 */
package com.telrovia.unlimited.Activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.d_2;
import com.telrovia.unlimited.R;

import peldelio.library.LuckyWheelView;

final class SpinClickListener implements View.OnClickListener {
    private MainActivity activity;
    private d_2 interstitialAd;
    private LuckyWheelView wheelView;
    SpinClickListener(MainActivity activity, d_2 interstitialAd, LuckyWheelView wheelView)
    {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.wheelView = wheelView;
    }

    @Override
    public final void onClick(View view)
    {
        activity.playButton.setEnabled(false);
        activity.installButton.setEnabled(false);
        if (activity.userPrefs.getSpin().equals("0"))
        {
            Toast.makeText(activity.getApplicationContext(), "Your Today Spins are Over", Toast.LENGTH_SHORT).show();
            // The refusal path re-enables both buttons itself, since the wheel is not started.
            activity.playButton.setEnabled(true);
            activity.installButton.setEnabled(true);
            return;
        }
        // The previous MediaPlayer is released before a new one replaces it, so repeated spins do
        // not leave old players holding resources.
        if (activity.spinSound != null)
            activity.spinSound.release();
        activity.spinSound = MediaPlayer.create(activity, R.raw.spinvoice);
        activity.spinSound.start();
        activity.interstitialAd.a(interstitialAd);
        int prize = MainActivity.randomPrizeIndex(activity);
        wheelView.c(prize);
        // Shows the stored spin value as it is now; SpinResponseListener overwrites it after the
        // server replies.
        activity.spinCountView.setText(activity.userPrefs.getSpin());
    }
}
