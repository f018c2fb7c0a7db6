package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

final class SpinRequest extends com.a.a.a.l {
    private MainActivity activity;

    SpinRequest(MainActivity mainActivity, int method, String url, com.a.a.u listener, com.a.a.t errorListener)
    {
        super(1, url, listener, errorListener);
        this.activity = mainActivity;
    }

    @Override
    protected final Map i()
    {
        Map params = new HashMap();
        params.put("unique_id", activity.userPrefs.getUniqueId());
        params.put("user_id", activity.userPrefs.getUserId());
        params.put("referral", activity.userPrefs.getReferral());
        params.put("points", Integer.toString(this.activity.spinCount));
        return params;
    }
}
