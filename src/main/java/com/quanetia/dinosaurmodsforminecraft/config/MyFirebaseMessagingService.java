package com.quanetia.dinosaurmodsforminecraft.config;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Collections;

import l1.j_2;

import m1.u_2;

import n5.z_2;

/**
 * Logs each message. A data payload enqueues one run of MyWorker, and a notification payload is
 * only logged.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void c(z_2 remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.a.getString("from"));

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            // Enqueue our Worker
            j_2 workRequest = new j_2.a_2(MyWorker.class)
                    .a();
            u_2 workManager = u_2.e();
            if (workManager == null) {
                throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
            }
            // The request carries only the worker class, so every data message adds another
            // independent run.
            workManager.d(Collections.singletonList(workRequest)).a();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.i0() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.i0().a);
        }
    }

    @Override
    public void d(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }
}
