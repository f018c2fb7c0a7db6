/*
 * Dialog button handler that finishes the SpinTradeOptActivity it was built with, whichever button
 * was pressed.
 */
package com.telrovia.unlimited.Activity;

import android.content.DialogInterface;

final class FinishDialogClickListener implements DialogInterface.OnClickListener {
    private SpinTradeOptActivity activity;

    FinishDialogClickListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
