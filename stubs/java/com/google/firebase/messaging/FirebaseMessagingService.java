package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the messaging service: an Intent that starts it is one message, whose data map is
 * the Intent's string extras, handed to a(b). The extra NOTIFICATION_BODY, as the host delivers
 * it, is the notification part's text instead.
 */
public class FirebaseMessagingService extends Service {

    static final String NOTIFICATION_BODY = "gcm.notification.body";

    /** Called once per message. */
    public void a(b message) {
    }

    @SuppressWarnings("deprecation")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Map<String, String> data = new HashMap<String, String>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String && !key.equals(NOTIFICATION_BODY)) {
                        data.put(key, (String) value);
                    }
                }
            }
            String body = extras == null ? null : extras.getString(NOTIFICATION_BODY);
            a(new b(data, body == null ? null : new b.a(body)));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
