package com.a.a;

import com.android.volley.DefaultRetryPolicy;

/**
 * Stand-in for the retry policy, built on Volley's DefaultRetryPolicy.
 */
public class f extends DefaultRetryPolicy {

    public f(int timeoutMs, int retries, float backoff) {
        super(timeoutMs, retries, backoff);
    }
}
