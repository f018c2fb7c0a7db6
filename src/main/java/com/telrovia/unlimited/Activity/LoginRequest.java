package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

final class LoginRequest extends com.a.a.a.l {
    private LoginActivity activity;
    private String mobile;
    private String password;

    LoginRequest(LoginActivity loginActivity, int method, String url, com.a.a.u listener, com.a.a.t errorListener, String mobile, String password)
    {
        super(1, url, listener, errorListener);
        this.activity = loginActivity;
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    protected final Map i() {
        Map params = new HashMap();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("imei", activity.deviceId);
        params.put("token", activity.userPrefs.getFirebaseToken());
        return params;
    }
}
