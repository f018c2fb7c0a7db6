/*
 * Builds the form body for the click-earn POST from three stored prefs: user id, unique id and the
 * dump flag.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Click-earn request; its body values are read from userPrefs each time getParams() builds them.
 */
final class ClickEarnRequest extends StringRequest {

    private ClickEarnActivity activity;

    ClickEarnRequest(ClickEarnActivity activity, int method, String url, Response.Listener<String> listener,
                     Response.ErrorListener errorListener) {
        // The method argument is not used; the request is always sent as POST.
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map clickParameters = new HashMap();
        clickParameters.put("user_id", activity.userPrefs.getUserId());
        clickParameters.put("unique_id", activity.userPrefs.getUniqueId());
        // The dump goes out as stored: ClickEarnAdListener sets it to "1" or "2", and the response
        // listener resets it to "0" on status 1 or 2.
        clickParameters.put("dump", activity.userPrefs.getDump());
        return clickParameters;
    }
}
