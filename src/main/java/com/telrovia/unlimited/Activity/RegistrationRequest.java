package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Signup request body.
 */
final class RegistrationRequest extends StringRequest {
    private Registration registration;
    private String username;
    private String password;
    private String mobile;

    RegistrationRequest(Registration registration, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String password, String mobile) {
        super(Method.POST, url, listener, errorListener);
        this.registration = registration;
        this.username = username;
        this.password = password;
        this.mobile = mobile;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map params = new HashMap();
        // digits, deviceId and the token are read from the activity when getParams() runs, not at
        // construction. The user fields are fixed when the request is built.
        params.put("referral", registration.digits);
        params.put("username", username);
        params.put("password", password);
        params.put("mobile", mobile);
        params.put("imei", registration.deviceId);
        params.put("token", registration.userPrefs.getFirebaseToken());
        return params;
    }
}
