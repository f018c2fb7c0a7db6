package com.google.firebase.c;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holder for one lazily created shared instance of this class.
 */
public final class a {

    /**
     * Uninstantiable.
     */
    private a() {
    }

    private static final AtomicReference a = new AtomicReference();

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static a a(Context context) {
        // Only the first stored instance is kept; later calls build an instance that is dropped.
        a.compareAndSet(null, new a());
        return (a) a.get();
    }

    public static void a() {
    }
}
