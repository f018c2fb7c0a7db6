/*
 * Volley string request that posts login credentials together with the LoginActivity's device id
 * and stored token.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class LoginRequest extends StringRequest {
    private LoginActivity activity;
    private String mobile;
    private String password;

    /**
     * The method argument is not passed on; super always receives Method.POST.
     */
    LoginRequest(LoginActivity loginActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String mobile, String password)
    {
        super(Method.POST, url, listener, errorListener);
        this.activity = loginActivity;
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("imei", activity.deviceId);
        params.put("token", activity.userPrefs.getFirebaseToken());
        return params;
    }
}
