/*
 * Handles a tap on ClickEarnActivity's accept button through three gates in order: the stored spin
 * value must be "0", the static ClickEarnActivity.buttonDisabled flag must be false, and a network
 * must be available. Only when all three pass is the button blanked and disabled and
 * EnableButtonRunnable posted after 5000 ms. Each failed gate shows its own toast instead.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telrovia.unlimited.b.PermissionHelper;

import java.util.List;

final class ClickEarnClickListener implements View.OnClickListener {
    final ClickEarnActivity activity;
    ClickEarnClickListener(ClickEarnActivity earnActivity) {
        this.activity = earnActivity;
    }
    @Override
    public final void onClick(View view) {
        // "0" is the same stored value at which SpinClickListener refuses to spin, so this path
        // opens only once spinning is no longer possible.
        if (this.activity.userPrefs.getSpin().equals("0")) {
            // buttonDisabled is static, so one value is shared by every ClickEarnActivity instance
            // rather than kept per screen.
            if (!ClickEarnActivity.buttonDisabled) {
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                // Counts ResolveInfo entries for MAIN/LAUNCHER activities, so an app with two
                // launcher activities adds two. The count is stored before the network check, so
                // it is saved even when offline.
                List<ResolveInfo> launcherApps = this.activity.getPackageManager().queryIntentActivities(intent, 0);
                this.activity.userPrefs.setTotalAppInstalledInDevice(launcherApps.size());
                if (!PermissionHelper.isNetworkAvailable(this.activity))
                {
                    Toast.makeText(this.activity.getApplicationContext(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this.activity.getApplicationContext(), "Please Wait 5 Seconds.", Toast.LENGTH_SHORT).show();
                // Nothing in this listener re-enables the button, so repeat taps are blocked
                // during the 5000 ms wait.
                this.activity.acceptChallengeButton.setBackgroundResource(0);
                this.activity.acceptChallengeButton.setEnabled(false);
                new Handler().postDelayed(new EnableButtonRunnable(this), 5000L);
                return;
            }
            Toast.makeText(this.activity.getApplicationContext(), "Try After 3 Minutes.", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Complete Spin First", Toast.LENGTH_SHORT).show();
    }
}
