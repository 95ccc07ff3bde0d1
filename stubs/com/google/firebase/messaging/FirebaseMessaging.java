// Stand-in for Firebase messaging (push is a host service that is not rebuilt):
// startSyncIfNecessary() syncs the token, a random id made on first use, and getToken answers with
// it; isAutoInitEnabled() tells whether auto-init is on.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import messaging.TokenResult;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /** Auto-init: whether the token is synced without being asked for. */
    public boolean autoInitEnabled = true;
    public String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void startSyncIfNecessary() {
        if (token == null) {
            // Made locally here; Firebase fetches its token from its servers.
            token = UUID.randomUUID().toString();
        }
    }

    public Task<TokenResult> getToken() {
        startSyncIfNecessary();
        return Tasks.forResult(new TokenResult(token));
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
