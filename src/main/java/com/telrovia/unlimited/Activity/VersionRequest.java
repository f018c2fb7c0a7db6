package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends only the version string.
 */
final class VersionRequest extends com.a.a.a.l {
    private String version;

    VersionRequest(SpinTradeOptActivity activity, int method, String url, com.a.a.u listener, com.a.a.t errorListener, String version) {
        super(1, url, listener, errorListener);
        this.version = version;
    }

    @Override
    protected final Map i() {
        Map params = new HashMap();
        // Concatenation turns a null version into the text "null".
        params.put("version", "" + version);
        return params;
    }
}
