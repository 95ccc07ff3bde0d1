/*
 * Receives Firebase Cloud Messaging callbacks. For each message it logs the sender, and when the
 * data payload is non-empty it enqueues one MyWorker run through WorkManager. A notification body
 * is only logged, and a refreshed token is logged and sent nowhere.
 */
package com.quanetia.dinosaurmodsforminecraft.config;

import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            // Enqueue our Worker
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                    .build();
            // getInstance returns null when WorkManager has not been initialized, so this fails
            // loudly instead of silently dropping the job.
            WorkManagerImpl workManager = WorkManagerImpl.getInstance();
            if (workManager == null) {
                throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
            }
            // A one-item chain built with no constraints, so it can run as soon as WorkManager
            // schedules it.
            workManager.beginWith(Collections.singletonList(workRequest)).enqueue();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }
}
