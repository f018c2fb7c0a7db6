package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the banner ad view: a thin grey bar with the word "Ad" once loaded; nothing is
 * fetched.
 */
public final class g extends TextView {

    private String unitId;

    public g(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        a(f.a);
    }

    /** Sets the banner size; the bar takes it. */
    public void a(f size) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth(Math.round(size.widthDp * density));
        setMinHeight(Math.round(size.heightDp * density));
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Loads the banner: shows the placeholder. */
    public void a(d_2 request) {
        setText("Ad");
    }
}
