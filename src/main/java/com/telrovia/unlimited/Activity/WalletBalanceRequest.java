/*
 * Builds the balance POST body from the unique id and user id held in the activity's sessionStore,
 * not userPrefs.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class WalletBalanceRequest extends StringRequest {

    private WalletActivity activity;

    WalletBalanceRequest(WalletActivity activity, int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        // The method argument is ignored; POST is always used.
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map userLoginParameters = new HashMap();
        userLoginParameters.put("unique_id", activity.sessionStore.getUniqueId());
        userLoginParameters.put("user_id", activity.sessionStore.getUserId());

        return userLoginParameters;
    }
}
