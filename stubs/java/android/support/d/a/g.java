package android.support.d.a;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/**
 * Stand-in for the request queue factory, handing on to Volley.
 */
public final class g {

    private g() {
    }

    /** Makes a new request queue; the HTTP stack argument is always null, so Volley picks its own. */
    public static com.a.a.r a(Context context, com.a.a.a.i stack) {
        return new com.a.a.r(Volley.newRequestQueue(context));
    }
}
