/*
 * Receives Firebase messages and turns each one into a notification. The body text and a routing
 * key come from the message's map when it has entries, or from remoteMessage.b() otherwise. A key
 * of "comm" opens CommunicationActivity on tap, and any other key, including the "Key" default,
 * opens HistoryActivity.
 */
package com.telrovia.unlimited.Activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.telrovia.unlimited.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService 
{

	static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    private String messageKey;
    private String messageBody;
	@Override
	public final void a(com.google.firebase.messaging.b remoteMessage)
	{
		// A message without data shows its notification part's text and leads to the history screen.
		if (remoteMessage.a().size() > 0)
		{
			messageBody = (String) remoteMessage.a().get("message");
			messageKey = (String) remoteMessage.a().get("key123");
			// A missing, empty or literal "null" value for key123 falls back to "Key", which
			// routes to HistoryActivity below.
			if(messageKey==null || messageKey.isEmpty() || messageKey.equals("null")){
				messageKey="Key";
			}



		}
		else
		{
			messageBody = remoteMessage.b() != null ? remoteMessage.b().a() : null;
			messageKey = "Key";
		}

		remoteMessage.b();


        String message = (String) remoteMessage.a().get("message");

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Exact, case-sensitive match, so a key of "Comm" goes to HistoryActivity.
        if("comm".equals(messageKey))
            intent = new Intent(getApplicationContext(), CommunicationActivity.class);

        else
            intent = new Intent(getApplicationContext(), HistoryActivity.class);


		// The cast needs R.drawable.logo to be a BitmapDrawable; any other drawable type throws
		// ClassCastException.
		Bitmap bmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.logo)).getBitmap();

		// FLAG_ONE_SHOT lets this PendingIntent be sent only once.
		PendingIntent contentIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		android.support.v4.app.bu notificationBuilder = new android.support.v4.app.bu(this)
				.a(R.drawable.ic_noti)
				.a(bmp)
				.a(true)
				.b(getResources().getColor(R.color.colorAccent))
                .b(messageBody)
				.a((CharSequence) null)
				.b(true)
				.a(soundUri)
				.a(contentIntent);


		// Every notification is posted with ID 0, so a new message replaces the one still showing
		// instead of adding another.
		NotificationManager notificationManager = (NotificationManager) getSystemService(
				Context.NOTIFICATION_SERVICE);


		// Build the notification and issues it with notification manager.
		notificationManager.notify(0, notificationBuilder.a());

	}

}
