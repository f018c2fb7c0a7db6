/*
 * POST request that sends only a version string fixed at construction; the activity and method
 * arguments are neither kept nor used.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class VersionRequest extends StringRequest {
    private String version;

    VersionRequest(SpinTradeOptActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String version) {
        super(Method.POST, url, listener, errorListener);
        this.version = version;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map params = new HashMap();
        // Concatenating with "" turns a null version into the text "null" rather than a null map
        // value.
        params.put("version", "" + version);
        return params;
    }
}
