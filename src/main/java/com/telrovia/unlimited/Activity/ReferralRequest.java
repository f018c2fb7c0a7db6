package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Referral count request body. The values are read from sessionStore when i() runs.
 */
final class ReferralRequest extends com.a.a.a.l {
    private SpinTradeOptActivity activity;

    ReferralRequest(SpinTradeOptActivity activity, int method, String url, com.a.a.u listener, com.a.a.t errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map i() {
        Map params = new HashMap();
        params.put("unique_id", activity.sessionStore.getUniqueId());
        params.put("user_id", activity.sessionStore.getUserId());
        params.put("mobile", activity.sessionStore.getMobileNo());
        return params;
    }
}
