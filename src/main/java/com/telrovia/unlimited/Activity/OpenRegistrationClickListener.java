/*
 * Opens the Registration screen and finishes the login screen, so the login form is not kept
 * behind it.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.view.View;

final class OpenRegistrationClickListener implements View.OnClickListener {

    private LoginActivity activity;

    OpenRegistrationClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        Intent intentRegistration = new Intent(activity, Registration.class);
        activity.startActivity(intentRegistration);
        activity.finish();
    }
}
