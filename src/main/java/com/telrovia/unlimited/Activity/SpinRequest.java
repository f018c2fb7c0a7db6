/*
 * Volley request that posts the user's unique id, user id, referral and won points;
 * WheelResultListener chooses the worksheet URL when it builds it.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class SpinRequest extends StringRequest {
    private MainActivity activity;

    SpinRequest(MainActivity mainActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        // Always POST; the method argument is dropped.
        super(Method.POST, url, listener, errorListener);
        this.activity = mainActivity;
    }

    @Override
    protected final Map<String, String> getParams()
    {
        Map params = new HashMap();
        params.put("unique_id", activity.userPrefs.getUniqueId());
        params.put("user_id", activity.userPrefs.getUserId());
        params.put("referral", activity.userPrefs.getReferral());
        // spinCount is set by WheelResultListener before this request is queued, so a prize of
        // "25" goes out as points "25".
        params.put("points", Integer.toString(this.activity.spinCount));
        return params;
    }
}
