package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "dump" value is read from sessionStore when i() runs, so it reflects any reset made before
 * sending.
 */
final class DumpRequest extends com.a.a.a.l {
    private SpinTradeOptActivity activity;

    DumpRequest(SpinTradeOptActivity activity, int method, String url, com.a.a.u listener, com.a.a.t errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map i() {
        Map params = new HashMap();
        params.put("user_id", activity.sessionStore.getUserId());
        params.put("unique_id", activity.sessionStore.getUniqueId());
        params.put("dump", activity.sessionStore.getDump());
        return params;
    }
}
