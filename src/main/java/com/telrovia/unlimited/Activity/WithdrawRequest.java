/*
 * POST request for a withdrawal. It sends unique_id, user_id and mobile from the session store,
 * the amount the user typed and the stored barcode, with payment_by always set to "PAYTM".
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal request body. Values are read when getParams() runs.
 */
final class WithdrawRequest extends StringRequest {
    private WalletActivity activity;

    WithdrawRequest(WalletActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("unique_id", activity.sessionStore.getUniqueId());
        params.put("user_id", activity.sessionStore.getUserId());
        params.put("mobile", activity.sessionStore.getMobileNo());
        params.put("payment_by", "PAYTM");
        // amount comes from imageBase64, which WithdrawClickListener fills with the typed amount.
        params.put("amount", activity.imageBase64);
        params.put("barcode", activity.sessionStore.getBarcode());
        return params;
    }
}
