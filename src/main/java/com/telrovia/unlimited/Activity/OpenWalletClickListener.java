/*
 * Opens WalletActivity when PermissionHelper.isNetworkAvailable reports a connection; otherwise it
 * calls the activity's showConnectionError and does not navigate. The current activity stays open
 * underneath the new one.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.view.View;

import com.telrovia.unlimited.b.PermissionHelper;

final class OpenWalletClickListener implements View.OnClickListener {
    private SpinTradeOptActivity activity;

    OpenWalletClickListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (PermissionHelper.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, WalletActivity.class);
            activity.startActivity(intent);
        } else {
            activity.showConnectionError();
        }
    }
}
