package com.google.android.gms.ads;

/**
 * Stand-in for the ad size type; a is the standard banner size.
 */
public final class f {

    /** The banner size, 320 x 50 dp. */
    public static final f a = new f(320, 50);

    final int widthDp;
    final int heightDp;

    private f(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
