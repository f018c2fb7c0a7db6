package com.b.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * Stand-in for the picture load request, wrapping Picasso's RequestCreator.
 */
public final class ImageLoad {

    private final RequestCreator creator;

    ImageLoad(RequestCreator creator) {
        this.creator = creator;
    }

    /** Loads the picture into the view; the callback may be null. */
    public void a(ImageView view, Callback callback) {
        creator.into(view, callback);
    }
}
