// Stand-in for Firebase messaging (push is a host service that is not rebuilt): getToken answers
// with this install's token, a random id made on first use.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import messaging.TokenResult;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<TokenResult> getToken() {
        return Tasks.forResult(new TokenResult(token));
    }
}
