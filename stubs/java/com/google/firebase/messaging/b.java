package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for an incoming message: a data map and no notification part.
 */
public final class b {

    private final Map<String, String> data;

    public b(Map<String, String> data) {
        this.data = data;
    }

    /** The message's data map. */
    public Map<String, String> a() {
        return data;
    }

    /** The notification part; these messages carry data only, so there is none. */
    public Object b() {
        return null;
    }
}
