/*
 * Friend-list screen: onCreate starts a LegNetworkLoadTask with this activity and then places an
 * ad view in the adMobView layout. The ListView, adapter, status and four level lists are
 * package-private fields, so the task and other classes in this package that hold the activity can
 * reach them.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.google.android.gms.ads.d_2;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.a.NetworkAdapter;
import com.telrovia.unlimited.b.AppPreferences;

import java.util.ArrayList;

public class LegNetworkActivity extends android.support.v7.app.o
{

    ProgressDialog progressDialog;

    ListView networkListView;

    NetworkAdapter networkAdapter;

    String status;

    /**
     * One list per level, each created empty with the activity instance.
     */
    ArrayList levelOneIds = new ArrayList();
    ArrayList levelTwoIds = new ArrayList();
    ArrayList levelThreeIds = new ArrayList();
    ArrayList levelFourIds = new ArrayList();

    AppPreferences userPrefs;
    RequestQueue requestQueue;
    private View adMobView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leg_network);

        c().a("Friend List");
        c().a(true);

        userPrefs=new AppPreferences(this);

        networkListView = (ListView) findViewById(R.id.lvnetwork);

        // The task receives this activity, and the ad setup below runs after the task has been
        // started.
        new LegNetworkLoadTask(this).execute();

        adMobView = findViewById(R.id.adMobView);



        com.google.android.gms.ads.g mAdView = new com.google.android.gms.ads.g(LegNetworkActivity.this);
        mAdView.a(com.google.android.gms.ads.f.a);
        mAdView.a(userPrefs.getBanner1());

        ((RelativeLayout) adMobView).addView(mAdView);
        d_2 bannerAdRequest = new com.google.android.gms.ads.e().a();
        mAdView.a(bannerAdRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case android.R.id.home:
                // Up behaves like back, and returning true marks the item handled.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
