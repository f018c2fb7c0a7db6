package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.view.View;

/**
 * Moves to Registration and finishes login, so Back does not return here.
 */
final class RegistrationClickListener2 implements View.OnClickListener {

    private LoginActivity activity;

    RegistrationClickListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        Intent intentRegistration = new Intent(activity, Registration.class);
        activity.startActivity(intentRegistration);
        activity.finish();
    }
}
