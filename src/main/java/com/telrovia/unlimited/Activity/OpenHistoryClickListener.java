/*
 * Opens HistoryActivity when PermissionHelper.isNetworkAvailable reports a connection; otherwise
 * it calls the activity's showConnectionError and does not navigate. The current activity stays
 * open underneath the new one.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.view.View;

import com.telrovia.unlimited.b.PermissionHelper;

final class OpenHistoryClickListener implements View.OnClickListener {
    private SpinTradeOptActivity activity;

    OpenHistoryClickListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (PermissionHelper.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, HistoryActivity.class);
            activity.startActivity(intent);
        } else {
            activity.showConnectionError();
        }
    }
}
