// Stand-in for the support library's notification builder, over the platform one.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

/**
 * Notification builder. Each setter returns this so calls can be chained. From Android 8 on a
 * notification needs a channel, so one default channel is created the first time.
 */
public class bu {

    private static final String CHANNEL_ID = "messages";

    private final Notification.Builder builder;

    public bu(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(
                        CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
    }

    /** Small icon, from a drawable resource id. */
    public bu a(int iconId) {
        builder.setSmallIcon(iconId);
        return this;
    }

    /** Large icon. */
    public bu a(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /** Whether a tap on the notification also removes it. */
    public bu a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** Accent colour. */
    public bu b(int color) {
        builder.setColor(color);
        return this;
    }

    /** Content text. */
    public bu b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Title; may be null (callers cast null to CharSequence to pick this overload). */
    public bu a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /**
     * Only-alert-once: the caller posts every push message under the same id and also sets
     * auto-cancel, so this is a dismissable message notification (not an ongoing one) whose
     * sound and vibration play when it is first shown, not again for each update.
     */
    public bu b(boolean onlyAlertOnce) {
        builder.setOnlyAlertOnce(onlyAlertOnce);
        return this;
    }

    /** Sound (before Android 8; later the channel's sound plays). */
    public bu a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** What opens when the notification is tapped. */
    public bu a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.build();
    }
}
