/*
 * Dialog click handler that finishes the dashboard whichever button index is passed;
 * InternetCheckClickListener attaches it to its offline dialog.
 */
package com.telrovia.unlimited.Activity;

import android.content.DialogInterface;

final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    private DashboardActivity activity;

    FinishActivityClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
