/*
 * Home screen showing the balance, username, mobile number and referral count stored in
 * AppPreferences, with one ad view and two tappable rows that lead to OpenLegNetworkClickListener
 * and InternetCheckClickListener. Values are read once in onCreate, so changes made while the
 * screen stays open appear only when it is created again. shareApp is static and takes the
 * activity; it builds a plain-text share of a referral message.
 */
package com.telrovia.unlimited.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.d_2;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.b.AppPreferences;

public class DashboardActivity extends android.support.v7.app.o
{
    AppPreferences userPrefs;
    private View adMobView;
    private TextView usernameView;
    private TextView mobileView;
    private TextView networkView;
    private TextView balanceView;

    private LinearLayout networkLayout;
    private LinearLayout rateUsLayout;
     AppPreferences appPrefs;

    // Opens a share chooser with the referral message and store link
    static void shareApp(DashboardActivity activity) {
        // The referral code in the text is the stored mobile number, and the store link ends in
        // the app's package name, so a package x.y gives ...details?id=x.y; createChooser shows
        // the picker each time instead of a remembered default app.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Power Spin");
        intent.putExtra("android.intent.extra.TEXT",
                "Power Spin.\n\nEarn Money by Spinning wheel.\n\nUse Referral Code : " + activity.userPrefs.getMobileNo()
                + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName()
                + "\n\nLearn more by installing this Greate App.");
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

       appPrefs=new AppPreferences(this);

        userPrefs=new AppPreferences(this);

        c().a("Home");
        c().a(true);

        adMobView = findViewById(R.id.adMobView);

        com.google.android.gms.ads.g mAdView = new com.google.android.gms.ads.g(DashboardActivity.this);
        mAdView.a(com.google.android.gms.ads.f.a);
        mAdView.a(userPrefs.getBanner1());

        ((RelativeLayout) adMobView).addView(mAdView);
        d_2 bannerAdRequest = new com.google.android.gms.ads.e().a();
        mAdView.a(bannerAdRequest);

        // userPrefs now points at a new AppPreferences object, and the views below read from it.
        userPrefs=new AppPreferences(this);

        usernameView=(TextView)findViewById(R.id.tvusername);
        mobileView=(TextView)findViewById(R.id.tvmono);
        networkView=(TextView)findViewById(R.id.tvnetwork);
        balanceView=(TextView)findViewById(R.id.tvbalance);
        networkLayout=(LinearLayout)findViewById(R.id.llNetwork);
        rateUsLayout=(LinearLayout)findViewById(R.id.llRateus);

        balanceView.setText(userPrefs.getBalance());
        // toString() is called on the username, mobile number and referral count, so each of those
        // getters must return non-null or onCreate throws a NullPointerException; the balance goes
        // to setText directly.
        usernameView.setText(userPrefs.getUsername().toString());
        mobileView.setText(userPrefs.getMobileNo().toString());
        networkView.setText(userPrefs.getReferralCount().toString());

        networkLayout.setOnClickListener(new OpenLegNetworkClickListener(this));
        rateUsLayout.setOnClickListener(new InternetCheckClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case android.R.id.home:
                // Up behaves like back, and returning true consumes the item.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
