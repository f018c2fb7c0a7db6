/*
 * Click handler on MainActivity. With a network it opens ClickEarnActivity and finishes
 * MainActivity; otherwise it shows a dialog whose OK, through ExitDialogListener, finishes
 * MainActivity instead.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.view.View;

import com.telrovia.unlimited.b.PermissionHelper;

final class MainNavigationListener implements View.OnClickListener {
    private MainActivity activity;
    MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        if (PermissionHelper.isNetworkAvailable(this.activity)) {
            Intent intent = new Intent(activity, ClickEarnActivity.class);
            activity.startActivity(intent);
            // Finishing takes MainActivity off the back stack, so pressing back in
            // ClickEarnActivity does not return to it.
            activity.finish();
            return;
        }
        android.support.v7.app.n alertDialogBuilder = new android.support.v7.app.n(this.activity);
        alertDialogBuilder.a("Internet Connection");
        alertDialogBuilder.b("Please Check your Internet Connection");
        alertDialogBuilder.a("OK", new ExitDialogListener(this.activity));
        alertDialogBuilder.b().show();
    }
}
