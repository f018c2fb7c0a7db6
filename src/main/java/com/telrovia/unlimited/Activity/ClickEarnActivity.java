/*
 * Screen that asks the server for today's click-and-earn data as soon as it is created, with a
 * progress dialog showing while the POST request is out. It places ad views at the top and bottom
 * and sets up an interstitial whose events go to ClickEarnAdListener. Clicks on the accept button
 * go to ClickEarnClickListener, and whether the button starts enabled depends on the static
 * buttonDisabled flag, which each creation of the screen reads and clears. startCountDownTimer is
 * static and takes the activity, so code outside an instance can start the timer on it.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.d_2;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.b.AppPreferences;

public class ClickEarnActivity extends android.support.v7.app.o
{
    AppPreferences userPrefs;
    AppPreferences appPrefs;
    TextView totalInstallView,installDoneView;
    Button acceptChallengeButton;
    ProgressDialog progressDialog;
    String message,status;
    com.google.android.gms.ads.i interstitialAd;
    d_2 rewardAdRequest;
    private View adMobViewTop, adMobViewBottom;
    private d_2 bannerAdRequestTop,bannerAdRequestBottom;

    private RequestQueue requestQueue;
    /**
     * Static, so the value outlives any one screen instance and is shared by every
     * ClickEarnActivity in the process.
     */
    public static long clickTimeout = 0;
    boolean challengeAccepted;
    /**
     * Static, so a value set while no screen exists is still seen by the next onCreate.
     */
    public static boolean buttonDisabled = false;
    CountDownTimer countDownTimer;

    // Starts a three-minute countdown ticking every second
    static void startCountDownTimer(ClickEarnActivity activity) {
        // 180000 ms at 1000 ms intervals gives about 180 ticks; the field keeps only the newest
        // timer.
        activity.countDownTimer = new InterstitialCountdownTimer(activity, 180000L, 1000L);
        activity.countDownTimer.start();
    }

    /**
     * Shows the progress dialog before the request goes out, on the screen's one request queue.
     */
    public final void loadClickEarnData(){
        progressDialog= new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();

        //initialize request queue for request send
        if (requestQueue == null)
            requestQueue= Volley.newRequestQueue(this);
            // request method 1 (POST)
            ClickEarnRequest clickEarnRequest = new ClickEarnRequest(
                    this, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.todayClickPath, new ClickEarnResponseListener(this), new ClickEarnErrorListener(this));
        // The if above guards only the queue assignment, so a new request is built and queued on
        // every call; its outcome goes to the response and error listeners given this activity.
        requestQueue.add(clickEarnRequest);

    }

    @Override
    public void onBackPressed() {

        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_earn);

        c().a("Click & Earn");
        c().a(true);
        //initialize user preference object
        userPrefs = new AppPreferences(this);
        appPrefs = new AppPreferences(this);
        // Each creation of the screen resets the stored task number to "0" through userPrefs.
        userPrefs.setTaskNo("0");

        adMobViewTop = findViewById(R.id.adMobView);

        com.google.android.gms.ads.g mAdView = new com.google.android.gms.ads.g(ClickEarnActivity.this);
        mAdView.a(com.google.android.gms.ads.f.a);
        // The top view takes the first banner setting from preferences, and the bottom one at 125
        // takes the second.
        mAdView.a( userPrefs.getBanner1());
        ((RelativeLayout) adMobViewTop).addView(mAdView);
        bannerAdRequestTop = new com.google.android.gms.ads.e().a();
        mAdView.a(bannerAdRequestTop);

        adMobViewBottom = findViewById(R.id.adMobView1);

        com.google.android.gms.ads.g mAdView1 = new com.google.android.gms.ads.g(ClickEarnActivity.this);
        mAdView1.a(com.google.android.gms.ads.f.a);
        mAdView1.a(userPrefs.getBanner2());
        ((RelativeLayout) adMobViewBottom).addView(mAdView1);
        bannerAdRequestBottom = new com.google.android.gms.ads.e().a();
        mAdView1.a(bannerAdRequestBottom);


        //initialize text views
        findViewById(R.id.tvchallengenumber);
        totalInstallView=(TextView)findViewById(R.id.tvTotalInstall);
        findViewById(R.id.tvClickDone);
        installDoneView=(TextView)findViewById(R.id.tvInstallDone);

        //initialize button
        acceptChallengeButton = (Button) findViewById(R.id.btnAcceptChallenge);

        // Volley delivers the reply asynchronously to the listeners set in loadClickEarnData, so
        // this runs ahead of the interstitial and button setup below.
        loadClickEarnData();

        interstitialAd=new com.google.android.gms.ads.i(this);
        interstitialAd.a(userPrefs.getInterstitial());
        rewardAdRequest = new com.google.android.gms.ads.e().a();
        interstitialAd.a(rewardAdRequest);
        // One-shot use of the flag: if it was set true before you open the screen, the button
        // starts disabled and the flag is cleared, so the next time the screen opens the button is
        // enabled.
        if(buttonDisabled){
            buttonDisabled = false;
            acceptChallengeButton.setEnabled(false);
        } else {
            acceptChallengeButton.setEnabled(true);
        }


        acceptChallengeButton.setOnClickListener(new ClickEarnClickListener(this));
        interstitialAd.a(new ClickEarnAdListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
               // Unlike the back key, which only finishes, Up also opens SpinTradeOptActivity;
               // onBackPressed has already called finish, and returning true marks the item
               // handled.
               startActivity(new Intent(this,SpinTradeOptActivity.class));
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
