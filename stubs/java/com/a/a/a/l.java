package com.a.a.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Stand-in for the string request, built on Volley's StringRequest. Subclasses give the posted
 * form fields through i().
 */
public class l extends StringRequest {

    public l(int method, String url, final com.a.a.u listener, final com.a.a.t errorListener) {
        super(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    listener.a(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorListener != null) {
                    errorListener.a();
                }
            }
        });
    }

    /** The form fields to post; none by default. */
    protected Map i() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Map<String, String> getParams() {
        return (Map<String, String>) i();
    }

    /** Sets the retry policy. */
    public void a(com.a.a.f policy) {
        setRetryPolicy(policy);
    }

    /** Turns the response cache on or off. */
    public void a(boolean shouldCache) {
        setShouldCache(shouldCache);
    }
}
