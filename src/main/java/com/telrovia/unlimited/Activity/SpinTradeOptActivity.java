/*
 * Hub screen. onCreate queues an ads request and a version check, sets the stored task number to
 * "0", fills two banner containers and wires six text buttons to their own listeners. onResume
 * queues a balance request each time the screen comes back to the foreground. Every URL is
 * SplashActivity.baseUrl plus an endpoint path, so SplashActivity must have set baseUrl in the
 * same process first. requestQueue, sessionStore, progressDialog, message and status are
 * package-private, which lets the listener classes in this package read and write them.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.telrovia.unlimited.R;

public class SpinTradeOptActivity extends android.support.v7.app.o
{

    /**
     * Number of trailing characters SplashActivity strips from the native key before decoding the
     * base URL; changing it changes the decoded URL.
     */
    public static int suffixLength = 8;
    com.telrovia.unlimited.b.AppPreferences sessionStore;
    RequestQueue requestQueue;
    ProgressDialog progressDialog;
    com.telrovia.unlimited.b.PermissionHelper prefs;
    private TextView spinButton, logoutButton, messageButton,
            accountButton, transactionButton, homeButton;
    private View adContainerTop,adContainerBottom;
    String message,status;

    /**
     * Static and given the activity explicitly. Update goes to UpdateDialogClickListener and
     * Cancel to DismissDialogClickListener, and the builder's a(false) and c() calls come last,
     * after both buttons are set.
     */
    static void showUpdateDialog(SpinTradeOptActivity activity)
    {
        android.support.v7.app.n alertDialogBuilder = new android.support.v7.app.n(activity);
        alertDialogBuilder.a(R.drawable.logo);
        alertDialogBuilder.a("New Update Available");
        alertDialogBuilder.b("Download the latest update to get latest improvements and bug fixes of Money Spin.");
        alertDialogBuilder.a("Update", new UpdateDialogClickListener(activity));
        alertDialogBuilder.b("Cancel", new DismissDialogClickListener(activity));
        alertDialogBuilder.a(false);
        alertDialogBuilder.c();
    }

    /**
     * OK on this dialog goes to FinishDialogClickListener.
     */
    public final void showConnectionError()
    {
        android.support.v7.app.n alertDialogBuilder = new android.support.v7.app.n(this);
        alertDialogBuilder.a("Internet Connection");
        alertDialogBuilder.b("Please Check your Internet Connection");
        alertDialogBuilder.a("OK", new FinishDialogClickListener(this));
        alertDialogBuilder.b().show();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_trade_opt);

        sessionStore = new com.telrovia.unlimited.b.AppPreferences(this);
        requestQueue = Volley.newRequestQueue(this);

        // The ads reply is delivered asynchronously and cannot be handled before onCreate returns.
        // So the getBanner1 and getBanner2 values read below are whatever was stored before this
        // request, not its result.
        UniqueUserRequest adsRequest = new UniqueUserRequest(this, Request.Method.POST,
                SplashActivity.baseUrl + SplashActivity.adsPath,
                new AdsResponseListener(this),
                new AdsErrorListener(this));
        requestQueue.add(adsRequest);

        prefs = new com.telrovia.unlimited.b.PermissionHelper(this);
        // Resets the stored task number to "0" each time this screen is created.
        sessionStore.setTaskNo("0");

        spinButton = (TextView) findViewById(R.id.btnSpin);
        logoutButton = (TextView) findViewById(R.id.btnLogout);
        messageButton = (TextView) findViewById(R.id.btnMessage);
        accountButton = (TextView) findViewById(R.id.btnAccount);
        transactionButton = (TextView) findViewById(R.id.btnTransaction);
        homeButton = (TextView) findViewById(R.id.btnHome);
        adContainerTop = findViewById(R.id.adMobView);
        // The top and bottom containers get the same setup, with getBanner1 and getBanner2
        // respectively. Both adMobView containers must be RelativeLayouts, or the casts throw
        // ClassCastException.
        com.google.android.gms.ads.g topAdView = new com.google.android.gms.ads.g(this);
        topAdView.a(com.google.android.gms.ads.f.a);

        topAdView.a(sessionStore.getBanner1());
        ((RelativeLayout) adContainerTop).addView(topAdView);
        topAdView.a(new com.google.android.gms.ads.e().a());

        adContainerBottom = findViewById(R.id.adMobView1);
        com.google.android.gms.ads.g bottomAdView = new com.google.android.gms.ads.g(this);
        bottomAdView.a(com.google.android.gms.ads.f.a);
        bottomAdView.a(sessionStore.getBanner2());
        ((RelativeLayout) adContainerBottom).addView(bottomAdView);
        bottomAdView.a(new com.google.android.gms.ads.e().a());
        try
        {
            // The versionName of this app's own package is sent with the version check. If the
            // lookup fails, the check is skipped and only a stack trace is printed.
            PackageInfo version = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            String appVersion = version.versionName;
            StringRequest versionRequest = new VersionRequest(this, Request.Method.POST,
                    SplashActivity.baseUrl + SplashActivity.versionPath,
                    new StatusCheckResponseListener(this),
                    new EmptyErrorListener(this),appVersion);
            // Turns off Volley's response cache for this request, so a stored reply is never
            // reused for the check.
            versionRequest.setShouldCache(false);
            requestQueue.add(versionRequest);
        }

        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        spinButton.setOnClickListener(new OpenMainClickListener(this));
        homeButton.setOnClickListener(new OpenDashboardClickListener(this));
        accountButton.setOnClickListener(new OpenWalletClickListener(this));
        transactionButton.setOnClickListener(new OpenHistoryClickListener(this));
        messageButton.setOnClickListener(new OpenCommunicationClickListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Recreates the queue if it was cleared; in the normal lifecycle onCreate has already made
        // it.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        // A new balance request is built on every resume, so each return to this screen costs one
        // more network call.
        StringRequest balanceRequest = new BalanceRequest(this, Request.Method.POST,
                SplashActivity.baseUrl + SplashActivity.balancePath,
                new BalanceResponseListener(this),
                new BalanceErrorListener(this));

        // 20 s timeout, no retries
        balanceRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(balanceRequest);

    }
}
