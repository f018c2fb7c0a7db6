/*
 * Pressing the dialog button starts an ACTION_VIEW intent for a store details page. The page's id
 * is taken from getPackageName at click time, so it always names the installed package, whatever
 * that package is.
 */
package com.telrovia.unlimited.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page, the same address the share message gives.
 */
final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    private SpinTradeOptActivity activity;

    UpdateDialogClickListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
