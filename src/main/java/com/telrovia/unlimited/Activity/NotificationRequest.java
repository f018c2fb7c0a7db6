package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

final class NotificationRequest extends com.a.a.a.l {
    private NotificationActivity activity;
    NotificationRequest(NotificationActivity activity, int method, String url, com.a.a.u listener, com.a.a.t errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }
    @Override
    protected final Map i() {
        Map params = new HashMap();
        params.put("unique_id", activity.userPrefs.getUniqueId());
        params.put("user_id", activity.userPrefs.getUserId());
        return params;
    }
}
