/*
 * Posts the user's unique id and user id as form fields, read from the fragment's preferences at
 * the moment Volley builds the request body.
 */
package com.telrovia.unlimited.withdraw;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class TransactionRequest extends StringRequest {

    private TransactionFragment fragment;

    TransactionRequest(TransactionFragment fragment, int methodType, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Always sent as POST, whatever methodType says
        super(Method.POST, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Volley calls this while building the body, so fragment.session must already be set; the map
     * holds only the keys unique_id and user_id.
     */
    @Override
    protected final Map<String, String> getParams() {
        Map map = new HashMap();
        map.put("unique_id", fragment.session.getUniqueId());
        map.put("user_id",fragment.session.getUserId());
        return map;
    }
}
