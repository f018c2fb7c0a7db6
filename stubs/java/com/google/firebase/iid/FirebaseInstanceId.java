package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the instance ID: the token is a random UUID made once and kept for the process.
 */
public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    /** The instance. */
    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    /** This install's token. */
    public synchronized String d() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
