/*
 * Volley error callback that does nothing, so a failed request ends silently with no log or
 * message.
 */
package com.telrovia.unlimited.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmptyErrorListener implements Response.ErrorListener {
    EmptyErrorListener(SpinTradeOptActivity activity) {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
