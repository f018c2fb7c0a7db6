/*
 * POST request that sends unique_id and user_id, read from the activity's session store when
 * Volley builds the body. The method argument is ignored and Method.POST is always passed to
 * StringRequest.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class BalanceRequest extends StringRequest {
    private SpinTradeOptActivity activity;

    BalanceRequest(SpinTradeOptActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("unique_id", activity.sessionStore.getUniqueId());
        params.put("user_id", activity.sessionStore.getUserId());
        return params;
    }
}
