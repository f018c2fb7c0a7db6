package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telrovia.unlimited.Activity.CommunicationActivity;
import com.telrovia.unlimited.Activity.FCM_Token;
import com.telrovia.unlimited.Activity.HistoryActivity;
import com.telrovia.unlimited.Activity.MyFirebaseMessagingService;
import com.telrovia.unlimited.Activity.NotificationActivity;
import com.telrovia.unlimited.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 12 to 15: chat, notifications, push messages and token refresh. */
public class MessagesTest extends AppTest {

    /** Texts of the list's rows; a chat row gives its user part, or "admin:" and the admin part. */
    private static List<String> rows(Activity screen, int listId) {
        ListView list = screen.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            View user = row.findViewById(R.id.user);
            rows.add(user == null ? ((TextView) row.findViewById(R.id.tvMessage)).getText().toString()
                    : user.getVisibility() == View.VISIBLE ? ((TextView) row.findViewById(R.id.text)).getText().toString()
                    : "admin:" + ((TextView) row.findViewById(R.id.text1)).getText());
        }
        return rows;
    }

    private static void send(Activity chat, String text) {
        type(chat, R.id.editText1, text);
        click(chat, R.id.button1);
    }

    @Test
    public void chatListsSendsAndReloadsMessages() {
        loggedInUser("9876500012");
        CommunicationActivity chat = open(CommunicationActivity.class);
        waitUntil(() -> ((ListView) chat.findViewById(R.id.lvMessage)).getAdapter() != null);
        assertEquals(List.of(), rows(chat, R.id.lvMessage));

        send(chat, "");
        assertEquals("Enter Your Problem", ShadowToast.getTextOfLatestToast().trim());
        send(chat, "My spins are missing");
        assertEquals("", text(chat, R.id.editText1));
        waitForToast("Message Sent");
        waitUntil(() -> rows(chat, R.id.lvMessage).equals(List.of("My spins are missing")));

        // A new visit lists what the server holds; a second send reloads the whole list once.
        CommunicationActivity again = open(CommunicationActivity.class);
        waitUntil(() -> rows(again, R.id.lvMessage).equals(List.of("My spins are missing")));
        send(again, "Still missing");
        waitUntil(() -> rows(again, R.id.lvMessage).size() == 2);
        assertEquals(List.of("My spins are missing", "Still missing"), rows(again, R.id.lvMessage));
    }

    @Test
    public void chatShowsServerRefusals() {
        loggedInUser("9876500013");
        CommunicationActivity chat = open(CommunicationActivity.class);
        waitUntil(() -> ((ListView) chat.findViewById(R.id.lvMessage)).getAdapter() != null);
        // Blank text passes the app's check; the server refuses it with its own message (status 3).
        send(chat, "   ");
        waitForToast("Enter Your Problem");
        assertEquals(List.of(), rows(chat, R.id.lvMessage));

        // The server can't be reached: the send fails and its text is back in the input.
        String url = SplashActivity.baseUrl;
        SplashActivity.baseUrl = "http://127.0.0.1:1";
        try {
            send(chat, "Where is my payout");
            waitForToast("Message Not Sent");
            assertEquals("Where is my payout", text(chat, R.id.editText1));
        } finally {
            SplashActivity.baseUrl = url;
        }

        // A user the server doesn't know: the list and the send both fail (status 0).
        prefs().setUniqueId("stale");
        CommunicationActivity stale = open(CommunicationActivity.class);
        waitForToast("Message Not Send");
        send(stale, "hello");
        waitForToast("Message Not Sent");
    }

    @Test
    public void notificationsListTheRegistrationNotice() {
        loggedInUser("9876500014");
        NotificationActivity notices = open(NotificationActivity.class);
        waitUntil(() -> !rows(notices, R.id.lvNotification).isEmpty());
        assertEquals(List.of("Welcome user014, your account is ready"), rows(notices, R.id.lvNotification));
    }

    /** A data message, sent to the service the manifest names for the action, as the host does. */
    private Notification push(MyFirebaseMessagingService service, String message, String key) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager()
                .queryIntentServices(intent, 0).get(0).serviceInfo.name);
        intent.putExtra("message", message);
        if (key != null) {
            intent.putExtra("key123", key);
        }
        service.onStartCommand(intent, 0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    private static String target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void pushMessageNotifiesAndOpensChatOrTransactions() {
        Intent first = new Intent().putExtra("message", "Support replied").putExtra("key123", "comm");
        MyFirebaseMessagingService service =
                Robolectric.buildService(MyFirebaseMessagingService.class, first).create().startCommand(0, 1).get();
        Notification chat = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Support replied", chat.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(CommunicationActivity.class.getName(), target(chat));

        // A message with a notification part only: its own text, and Transactions.
        service.onStartCommand(new Intent().putExtra("gcm.notification.body", "Bonus credited"), 0, 2);
        Notification note = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Bonus credited", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(HistoryActivity.class.getName(), target(note));

        // The next message on the same running service: no key opens Transactions.
        Notification other = push(service, "Withdrawal paid", null);
        assertEquals("Withdrawal paid", other.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(HistoryActivity.class.getName(), target(other));
        assertEquals(HistoryActivity.class.getName(), target(push(service, "x", "offer")));
    }

    /** Job 15: the host finds the refresh service by its action and starts it; the token it reads stays inside. */
    @Test
    public void tokenRefreshServiceStarts() {
        Intent intent = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        assertEquals(FCM_Token.class.getName(), app.getPackageManager()
                .queryIntentServices(intent, 0).get(0).serviceInfo.name);
        Robolectric.buildService(FCM_Token.class, intent).create().startCommand(0, 1).destroy();
    }
}
