/*
 * Firebase instance-ID service whose only callback, a(), reads a token through
 * FirebaseInstanceId.a().d() into the local refreshToken.
 */
package com.telrovia.unlimited.Activity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FCM_Token extends FirebaseInstanceIdService {

    private static final String TAG = FCM_Token.class.getSimpleName();

    @Override
    public final void a() {

        String refreshToken = FirebaseInstanceId.a().d();
    }


}
