package com.telrovia.unlimited.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests the message list for the current user. The method argument is ignored and 1 is always
 * used.
 */
final class MessageListRequest extends com.a.a.a.l {

    private CommunicationActivity activity;

    MessageListRequest(CommunicationActivity activity, int method, String url, com.a.a.u listener,
                       com.a.a.t errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }


    @Override
    protected final Map i() {
        Map loginParameters = new HashMap();

        loginParameters.put("unique_id", activity.userPrefs.getUniqueId());
        loginParameters.put("user_id", activity.userPrefs.getUserId());

        return loginParameters;
    }
}
