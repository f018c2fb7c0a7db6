package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener base; every callback does nothing unless overridden.
 */
public abstract class a_2 {

    /** The ad loaded. */
    public void a() {
    }

    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** The user left the app from the ad. */
    public void b() {
    }

    /** The ad was closed. */
    public void c() {
    }

    /** The ad was opened. */
    public void d() {
    }
}
