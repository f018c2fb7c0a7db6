/*
 * Builds the message-list POST body from the stored unique id and user id, read each time the body
 * is built.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class MessageListRequest extends StringRequest {

    private CommunicationActivity activity;

    MessageListRequest(CommunicationActivity activity, int method, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        // The method argument is ignored; POST is always used.
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }


    @Override
    protected final Map<String, String> getParams() {
        Map loginParameters = new HashMap();

        loginParameters.put("unique_id", activity.userPrefs.getUniqueId());
        loginParameters.put("user_id", activity.userPrefs.getUserId());

        return loginParameters;
    }
}
