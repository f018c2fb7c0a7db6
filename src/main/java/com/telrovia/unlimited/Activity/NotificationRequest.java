/*
 * Volley request that posts the stored unique id and user id for NotificationActivity; the reply
 * goes to whichever listeners the caller passes.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class NotificationRequest extends StringRequest {
    private NotificationActivity activity;
    NotificationRequest(NotificationActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Always POST, whatever method is passed in.
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }
    @Override
    protected final Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("unique_id", activity.userPrefs.getUniqueId());
        params.put("user_id", activity.userPrefs.getUserId());
        return params;
    }
}
