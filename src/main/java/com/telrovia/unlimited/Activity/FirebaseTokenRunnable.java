/*
 * Deferred task that calls FirebaseInstanceId.a().d() three times, putting the result in the
 * activity's label field, in the "token" extra of a LoginActivity intent and in the session store.
 * It then starts LoginActivity and finishes SplashActivity.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

final class FirebaseTokenRunnable implements Runnable {
    private SplashActivity activity;

    FirebaseTokenRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.label = FirebaseInstanceId.a().d();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("token", FirebaseInstanceId.a().d());
        activity.sessionStore.setFirebaseToken(FirebaseInstanceId.a().d());
        activity.startActivity(intent);
        activity.finish();
    }
}
