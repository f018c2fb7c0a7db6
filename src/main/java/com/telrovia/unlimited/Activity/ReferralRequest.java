/*
 * POST request that sends unique_id, user_id and mobile from the activity's session store; the
 * method argument is ignored and Method.POST is always used.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Referral count request body. The values are read from sessionStore when getParams() runs.
 */
final class ReferralRequest extends StringRequest {
    private SpinTradeOptActivity activity;

    ReferralRequest(SpinTradeOptActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // BalanceResponseListener sets a 20 000 ms, no-retry policy on this request after building
        // it.
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("unique_id", activity.sessionStore.getUniqueId());
        params.put("user_id", activity.sessionStore.getUserId());
        params.put("mobile", activity.sessionStore.getMobileNo());
        return params;
    }
}
