package com.google.android.gms.ads;

/**
 * Stand-in for an ad request: a plain object, nothing in it.
 */
public final class d_2 {

    d_2() {
    }
}
