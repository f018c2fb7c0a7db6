/*
 * Runs the dashboard's share action when PermissionHelper reports a network; otherwise it builds
 * an n dialog with connection texts and an "OK" entry tied to FinishActivityClickListener, which
 * finishes the dashboard.
 */
package com.telrovia.unlimited.Activity;

import android.view.View;

import com.telrovia.unlimited.b.PermissionHelper;

final class InternetCheckClickListener implements View.OnClickListener {

    private DashboardActivity activity;

    InternetCheckClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (PermissionHelper.isNetworkAvailable(activity)) {
            DashboardActivity.shareApp(activity);
        } else {
            // The offline path never retries the share; the only handler attached here ends the
            // dashboard.
            android.support.v7.app.n dialog = new android.support.v7.app.n(activity);
            dialog.a("Internet Connection");
            dialog.b("Please Check your Internet Connection");
            dialog.a("OK", new FinishActivityClickListener(activity));
            dialog.b().show();
        }
    }
}
