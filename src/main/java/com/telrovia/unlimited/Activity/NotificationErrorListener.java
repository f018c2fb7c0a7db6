package com.telrovia.unlimited.Activity;

import android.util.Log;

final class NotificationErrorListener implements com.a.a.t {
    NotificationErrorListener(NotificationActivity activity) {
    }
    @Override
    public final void a() {
        Log.e("Volley", "Error");
    }
}
