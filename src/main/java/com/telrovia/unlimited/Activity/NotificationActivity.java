/*
 * Notifications screen that shows an ad view and, in onCreate, posts one NotificationRequest to
 * the address built from SplashActivity's base URL and notification path. Success and failure are
 * handled by NotificationResponseListener and NotificationErrorListener, which are both given this
 * activity. The ListView, adapter, status and two lists are package-private fields, so those
 * classes can reach them.
 */
package com.telrovia.unlimited.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.d_2;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.NotificationAdapter;
import com.telrovia.unlimited.b.AppPreferences;

import java.util.ArrayList;

public class NotificationActivity extends android.support.v7.app.o
{
	ListView notificationListView;

	NotificationAdapter notificationAdapter;

	/**
	 * Two lists, each created empty with the activity instance.
	 */
	ArrayList notificationIds = new ArrayList();
	ArrayList notificationBodies = new ArrayList();

	String status;

	private RequestQueue requestQueue;

	private View adMobView;

	AppPreferences userPrefs;

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_notification);

		c().a("Notifications");
		c().a(true);

		userPrefs=new AppPreferences(this);


		adMobView = findViewById(R.id.adMobView);

		com.google.android.gms.ads.g mAdView = new com.google.android.gms.ads.g(NotificationActivity.this);
		mAdView.a(com.google.android.gms.ads.f.a);
		mAdView.a( userPrefs.getBanner1());
		((RelativeLayout) adMobView).addView(mAdView);
		d_2 bannerAdRequest = new com.google.android.gms.ads.e().a();
		mAdView.a(bannerAdRequest);

		notificationListView = (ListView) findViewById(R.id.lvNotification);

		// A new queue for each activity instance; onCreate runs once per instance, so this queue
		// serves the single request below.
		requestQueue= Volley.newRequestQueue(this);

		// request method 1 (POST)
		NotificationRequest notificationRequest = new NotificationRequest(
				this, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.notificationPath, new NotificationResponseListener(this), new NotificationErrorListener(this));

		requestQueue.add(notificationRequest);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch(item.getItemId())
		{
			case android.R.id.home:
				// Up behaves like back, which closes the screen, and returning true marks the item
				// handled.
				onBackPressed();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}


}
