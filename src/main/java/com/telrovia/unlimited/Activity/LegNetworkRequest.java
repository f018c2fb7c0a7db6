/*
 * Builds the network-list POST body from the stored unique id, user id and mobile number, read
 * each time the body is built.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class LegNetworkRequest extends StringRequest {

    private LegNetworkActivity activity;

    LegNetworkRequest(LegNetworkActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The method argument is ignored; POST is always used.
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }


    @Override
    protected final Map<String, String> getParams() {
        Map loginParameters = new HashMap();

        loginParameters.put("unique_id", activity.userPrefs.getUniqueId());
        loginParameters.put("user_id", activity.userPrefs.getUserId());
        loginParameters.put("mobile", activity.userPrefs.getMobileNo());

        return loginParameters;
    }
}
