package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Signup request body.
 */
final class RegistrationRequest extends com.a.a.a.l {
    private Registration registration;
    private String username;
    private String password;
    private String mobile;

    RegistrationRequest(Registration registration, int method, String url, com.a.a.u listener, com.a.a.t errorListener, String username, String password, String mobile) {
        super(1, url, listener, errorListener);
        this.registration = registration;
        this.username = username;
        this.password = password;
        this.mobile = mobile;
    }

    @Override
    protected final Map i() {
        Map params = new HashMap();
        // digits, deviceId and the token are read from the activity when i() runs, not at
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
