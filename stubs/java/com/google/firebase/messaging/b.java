package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for an incoming message: a data map and, when the sender gave one, a notification part.
 */
public final class b {

    /** The notification part: the text to show. */
    public static final class a {
        private final String body;

        public a(String body) {
            this.body = body;
        }

        /** The notification's text. */
        public String a() {
            return body;
        }
    }

    private final Map<String, String> data;
    private final a notification;

    public b(Map<String, String> data, a notification) {
        this.data = data;
        this.notification = notification;
    }

    /** The message's data map. */
    public Map<String, String> a() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public a b() {
        return notification;
    }
}
