/*
 * Dialog button handler that finishes the MainActivity it was built with; dialog and which are
 * ignored, so any button has the same effect.
 */
package com.telrovia.unlimited.Activity;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
