// Stand-in for Firebase messaging (push is a host service that is not rebuilt): g() syncs the
// token, a random id made on first use, and getToken answers with it; g.b() tells whether
// auto-init is on.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import messaging.TokenResult;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final a_2 g = new a_2();
    public String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void g() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
    }

    public Task<TokenResult> getToken() {
        g();
        return Tasks.forResult(new TokenResult(token));
    }

    /** Auto-init: whether the token is synced without being asked for. */
    public static class a_2 {
        public boolean enabled = true;

        public boolean b() {
            return enabled;
        }
    }
}
