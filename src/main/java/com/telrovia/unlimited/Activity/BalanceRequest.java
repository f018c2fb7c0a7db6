package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Balance request body with unique_id and user_id read from sessionStore.
 */
final class BalanceRequest extends com.a.a.a.l {
    private SpinTradeOptActivity activity;

    BalanceRequest(SpinTradeOptActivity activity, int method, String url, com.a.a.u listener, com.a.a.t errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map i() {
        Map params = new HashMap();
        params.put("unique_id", activity.sessionStore.getUniqueId());
        params.put("user_id", activity.sessionStore.getUserId());
        return params;
    }
}
