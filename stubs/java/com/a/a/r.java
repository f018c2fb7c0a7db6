package com.a.a;

import com.android.volley.RequestQueue;

/**
 * Stand-in for the request queue, wrapping Volley's RequestQueue.
 */
public final class r {

    private final RequestQueue queue;

    public r(RequestQueue queue) {
        this.queue = queue;
    }

    /** Adds the request to the queue. */
    public void a(com.a.a.a.l request) {
        queue.add(request);
    }
}
