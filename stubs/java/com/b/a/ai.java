package com.b.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the picture loader entry point, handing on to Picasso.
 */
public final class ai {

    private final Picasso picasso;

    private ai(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The loader for this context. */
    public static ai a(Context context) {
        return new ai(Picasso.with(context));
    }

    /** Starts a load of the picture at this URL. */
    public ImageLoad a(String url) {
        return new ImageLoad(picasso.load(url));
    }
}
