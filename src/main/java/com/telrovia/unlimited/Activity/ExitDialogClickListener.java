/*
 * Dialog button handler that finishes the SplashActivity it was built with, whichever button was
 * pressed.
 */
package com.telrovia.unlimited.Activity;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    private SplashActivity activity;

    ExitDialogClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
