package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The "dump" value is read from sessionStore when getParams() runs, so it reflects any reset made before
 * sending.
 */
final class DumpRequest extends StringRequest {
    private SpinTradeOptActivity activity;

    DumpRequest(SpinTradeOptActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("user_id", activity.sessionStore.getUserId());
        params.put("unique_id", activity.sessionStore.getUniqueId());
        params.put("dump", activity.sessionStore.getDump());
        return params;
    }
}
