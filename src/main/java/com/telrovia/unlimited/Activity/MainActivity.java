/*
 * Spin-the-wheel screen: onCreate fills prizeList with ten wheel items and hands the list to a
 * LuckyWheelView. It wires the play button to SpinClickListener and the wheel's callback to
 * WheelResultListener. The stored spin count and daily spin points are shown from AppPreferences
 * when the screen is created. The interstitial gets RewardAdListener, which receives the same
 * request object as SpinClickListener. showInterstitial calls b() only when a() passes.
 * randomPrizeIndex is static and draws an index from prizeList for any caller holding the
 * activity.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.android.gms.ads.d_2;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.b.AppPreferences;
import peldelio.library.LuckyWheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends android.support.v7.app.o
{
    AppPreferences userPrefs;
    AppPreferences appPrefs;
    private View adMobView;
    String status;
    String[] wheelPrizes;
    TextView pointsView,spinCountView;
    Button playButton,installButton;
    String message;
    RequestQueue requestQueue;
    ProgressDialog progressDialog;
    List prizeList = new ArrayList();
    com.google.android.gms.ads.i interstitialAd;
    MediaPlayer spinSound;
    int spinCount =0;

    // Picks a random wheel index, excluding the last item
    static int randomPrizeIndex(MainActivity activity) {
        // With the ten items below the bound is 9, which gives 0 to 8. The list needs at least two
        // items, since nextInt throws IllegalArgumentException for a bound of zero.
        return new Random().nextInt(activity.prizeList.size() - 1);
    }

    static void showInterstitial(MainActivity activity) {
        // b() is called only when a() on the same object returns true; otherwise the call has no
        // effect.
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        c().a("Spin & Earn");
        c().a(true);

        userPrefs=new AppPreferences(this);
        appPrefs=new AppPreferences(this);

        //initializing the string array
        wheelPrizes = getResources().getStringArray(R.array.paisa);

        //referencing objects
        LuckyWheelView luckyWheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        pointsView=(TextView)findViewById(R.id.tvSpinPoints);
        spinCountView=(TextView)findViewById(R.id.tvSpin);
        playButton=(Button) findViewById(R.id.play);
        installButton=(Button) findViewById(R.id.install);



        // Shown once at creation; nothing in this class refreshes these views from preferences.
        spinCountView.setText(userPrefs.getSpin());
        pointsView.setText(userPrefs.getDailySpinPoint());


        adMobView = findViewById(R.id.adMobView);

        com.google.android.gms.ads.g mAdView = new com.google.android.gms.ads.g(MainActivity.this);
        mAdView.a(com.google.android.gms.ads.f.a);
        mAdView.a( userPrefs.getBanner1());
        ((RelativeLayout) adMobView).addView(mAdView);
        d_2 bannerAdRequest = new com.google.android.gms.ads.e().a();
        mAdView.a(bannerAdRequest);

        interstitialAd=new com.google.android.gms.ads.i(this);
        interstitialAd.a(userPrefs.getInterstitial());
        // The same request object goes to the interstitial, SpinClickListener and
        // RewardAdListener.
        final d_2 rewardAdRequest = new com.google.android.gms.ads.e().a();
        interstitialAd.a(rewardAdRequest);

        installButton.setOnClickListener(new MainNavigationListener(MainActivity.this));

        /*
         * Wheel items: text, icon and colour of each segment
         * */
        peldelio.library.a.a biscuit = new peldelio.library.a.a();
        // Items are added in this order, so an item's index in prizeList is its position here:
        // "10" is 0, "-10" is 3, "0" is 6 and "-20" is 9. Index 9 is the one randomPrizeIndex
        // never returns.
        biscuit.a = "10";
        biscuit.b = R.drawable.ten;
        biscuit.c = getResources().getColor(R.color.a1);
        prizeList.add(biscuit);

        peldelio.library.a.a candy = new peldelio.library.a.a();
        candy.a = "20";
        candy.b = R.drawable.twenty;
        candy.c = getResources().getColor(R.color.b1);
        prizeList.add(candy);


      peldelio.library.a.a cake = new peldelio.library.a.a();
       cake.a = "30";
       cake.b = R.drawable.thirty;
       cake.c = getResources().getColor(R.color.c1);
       prizeList.add(cake);

      peldelio.library.a.a cheesy = new peldelio.library.a.a();
      cheesy.a = "-10";
      cheesy.b = R.drawable.dang;
      cheesy.c = getResources().getColor(R.color.d1);
      prizeList.add(cheesy);

      peldelio.library.a.a sweet = new peldelio.library.a.a();
      sweet.a = "40";
      sweet.b = R.drawable.forty;
      sweet.c = getResources().getColor(R.color.a1);
      prizeList.add(sweet);

      peldelio.library.a.a fruity = new peldelio.library.a.a();
      fruity.b = R.drawable.fifty;
      fruity.a = "50";
      fruity.c = getResources().getColor(R.color.b1);
      prizeList.add(fruity);

      peldelio.library.a.a energy = new peldelio.library.a.a();
      energy.a = "0";
      energy.b = R.drawable.dan;
      energy.c = getResources().getColor(R.color.c1);
      prizeList.add(energy);

      peldelio.library.a.a smile = new peldelio.library.a.a();
      smile.a = "60";
      smile.b = R.drawable.sixty;
      smile.c = getResources().getColor(R.color.a1);
      prizeList.add(smile);

      peldelio.library.a.a discount = new peldelio.library.a.a();
      discount.a = "70";
      discount.b = R.drawable.seventy;
      discount.c = getResources().getColor(R.color.b1);
      prizeList.add(discount);

      peldelio.library.a.a smile1 = new peldelio.library.a.a();
      smile1.a = "-20";
      smile1.b = R.drawable.danger;
      smile1.c = getResources().getColor(R.color.c1);
      prizeList.add(smile1);


      // Called only after all ten items have been added.
      luckyWheelView.a(prizeList);

      // The argument ranges from 9 to 18, since nextInt(10) gives 0 to 9.
      luckyWheelView.b(new Random().nextInt(10) + 9);

      // SpinClickListener gets the activity, the shared request and the wheel itself.
      playButton.setOnClickListener(new SpinClickListener(this, rewardAdRequest,luckyWheelView));

      luckyWheelView.a(new WheelResultListener(this));
      interstitialAd.a(new RewardAdListener(this, rewardAdRequest));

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
