package com.telrovia.unlimited.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Vibrator;
import android.widget.Toast;

import com.google.android.gms.ads.a_2;

import java.util.List;

/**
 * Ad callbacks for the click-earn screen. a(int), b() and c() each load a new ad with
 * rewardAdRequest, so one is ready for the next click.
 */
final class ClickEarnAdListener extends a_2 {

    private ClickEarnActivity activity;

    ClickEarnAdListener(ClickEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void a(int errorCode) {
        activity.interstitialAd.a(activity.rewardAdRequest);

    }

    @Override
    public final void b() {
        activity.interstitialAd.a(activity.rewardAdRequest);
    }

    @Override
    public final void c() {


        // The reload comes first so the next ad is loading while the install check runs.
        activity.interstitialAd.a(activity.rewardAdRequest);

        // Count the apps that show up in the launcher
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> packages = activity.getPackageManager().queryIntentActivities(mainIntent, 0);
        activity.userPrefs.setNewAppInstalledInDevice(packages.size());

        // Success needs the count at the click below the count now. After a success, the count is
        // raised by one, the dump is set to "1", and the data is reloaded.
        if (activity.userPrefs.getTotalAppInstalledInDevice() < activity.userPrefs.getNewAppInstalledInDevice()) {
            Vibrator vibe = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(1500);
            Toast.makeText(activity.getApplicationContext(), "Install Task Done", Toast.LENGTH_LONG).show();
            activity.userPrefs.setDump("1");
            activity.userPrefs.setNewAppInstalledInDevice(activity.userPrefs.getNewAppInstalledInDevice() + 1);
            activity.loadClickEarnData();
        } else {
            // With no new install, the result depends on challengeAccepted. Only d() sets it, and
            // the settle path clears it.
            if (activity.challengeAccepted) {
                // Equal earned and required installs only show a message. Nothing changes and
                // nothing is reloaded.
                if (activity.userPrefs.getEarnInstall().equals(activity.userPrefs.getTotalInstallApi())) {
                    Toast.makeText(activity.getApplicationContext(), "Install Task already Completed", Toast.LENGTH_LONG).show();


                } else {

                    // Clearing the flag means the settle path runs at most once per opened ad. The
                    // dump is set to "2" before the reload.
                    activity.challengeAccepted = false;
                    activity.userPrefs.setDump("2");
                    activity.loadClickEarnData();
                    Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(1500);
                    Toast.makeText(activity.getApplicationContext(), "Install Task Settled", Toast.LENGTH_LONG).show();
                }
            } else {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(1500);
                Toast.makeText(activity.getApplicationContext(), "Install Task Not Done ", Toast.LENGTH_LONG).show();

            }

        }
    }

    @Override
    public final void d() {

        // Marks that an ad was shown, which the next c() call checks.
        activity.challengeAccepted = true;
        ClickEarnActivity.startCountDownTimer(activity);
    }
}
