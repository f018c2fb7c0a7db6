/*
 * Logs out by setting the session's logged-in flag to false, then opens LoginActivity and finishes
 * the current activity so it is not left on the back stack.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.view.View;

final class LogoutClickListener implements View.OnClickListener {
    private SpinTradeOptActivity activity;

    LogoutClickListener(SpinTradeOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.sessionStore.setLoggedIn(Boolean.valueOf(false));
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
