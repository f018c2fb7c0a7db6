/*
 * Chat screen that on creation shows an ad view, posts a request for the message list, and hands
 * send-button clicks to MessageSendClickListener. loadMessages is the one place a list request is
 * built. It shows a progress dialog, creates the Volley queue once per activity, and queues a
 * MessageListRequest whose success and failure go to the two listeners given this activity. The
 * four ArrayList fields and chatAdapter are package-private, so classes in this package that hold
 * the activity can reach them.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.d_2;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.ChatAdapter;
import com.telrovia.unlimited.b.AppPreferences;

import java.util.ArrayList;

public class CommunicationActivity extends android.support.v7.app.o
{
	private View adMobView;
	private Button sendButton;

    String messageText;
    String message;
    String status;

    ProgressDialog progressDialog;

    ChatAdapter chatAdapter;

    /**
     * Four lists that start empty with each activity instance; nothing in this class clears them.
     */
    ArrayList messageIds = new ArrayList();
    ArrayList senderNames = new ArrayList();
    ArrayList messageDates = new ArrayList();
    ArrayList messageBodies = new ArrayList();

    AppPreferences userPrefs;

    EditText messageInput;
	ListView messageList;

	RequestQueue requestQueue;

	/**
	 * Shows a progress dialog and posts one request on the screen's request queue.
	 */
	public final void loadMessages()
	{
        // Each call makes a new dialog, so the field refers to the one from the latest call.
        progressDialog= new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();

        //initialize request queue for request send
        if (requestQueue == null)
            requestQueue= Volley.newRequestQueue(this);

       // request method 1 (POST)
       StringRequest messageListRequest = new MessageListRequest(
                this, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.getCommunicationPath, new MessageListResponseListener(this), new MessageListErrorListener(this));

		// 5 second timeout, no retries
		messageListRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // With zero retries the backoff multiplier never applies: one 5000 ms timeout ends the
        // request, and the failure goes to MessageListErrorListener.
        requestQueue.add(messageListRequest);

	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication);

        c().a("Chat");
		c().a(true);

        userPrefs=new AppPreferences(this);

        adMobView = findViewById(R.id.adMobView);

        com.google.android.gms.ads.g mAdView = new com.google.android.gms.ads.g(CommunicationActivity.this);
        mAdView.a(com.google.android.gms.ads.f.a);
        mAdView.a(userPrefs.getBanner1());
        ((RelativeLayout) adMobView).addView(mAdView);
        d_2 bannerAdRequest = new com.google.android.gms.ads.e().a();
        mAdView.a(bannerAdRequest);

        sendButton = (Button) findViewById(R.id.button1);
        messageInput = (EditText) findViewById(R.id.editText1);
        messageList = (ListView) findViewById(R.id.lvMessage);

		// The list request is asynchronous and the send listener is attached right after, so a
		// send click can happen while the list is still loading.
		loadMessages();

        sendButton.setOnClickListener(new MessageSendClickListener(this));
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case android.R.id.home:
                // Up does the same as back, and returning true marks the item as handled.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
