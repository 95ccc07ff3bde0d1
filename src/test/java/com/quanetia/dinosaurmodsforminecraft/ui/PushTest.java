/*
 * Delivers intents to MyFirebaseMessagingService by building it with Robolectric and calling
 * startCommand. It then checks the log lines captured by ShadowLog and the worker runs recorded in
 * WorkManagerImpl.getInstance().runs. A data message with a notification body yields one
 * successful MyWorker run and three log lines, a message with no data adds no run, and a new-token
 * intent logs the token. The main screen logs one token line, and FcmTokenCompleteListener given a
 * failed task logs nothing.
 */
package com.quanetia.dinosaurmodsforminecraft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.quanetia.dinosaurmodsforminecraft.config.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.download.FcmTokenCompleteListener;

/** Push messages: the service, its worker and the token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Only the message texts, in logging order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static void deliver(Intent intent) {
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aDataMessageRunsMyWorkerAndANotificationBodyIsLogged() throws Exception {
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("from", "sender")
                .putExtra("dino", "rex").putExtra("gcm.notification.body", "New mods!"));
        List<java.util.concurrent.Future<ListenableWorker.Result>> runs = WorkManagerImpl.getInstance().runs;
        assertEquals(1, runs.size());
        // Blocks for up to ten seconds on the worker's result.
        assertTrue(runs.get(0).get(10, TimeUnit.SECONDS) instanceof ListenableWorker.Result.Success);
        assertTrue(logs("MyWorker").contains("Performing long running task in scheduled job"));
        assertEquals(List.of("From: sender", "Message data payload: {dino=rex}", "Message Notification Body: New mods!"),
                logs("MyFirebaseMsgService"));

        // Without a data extra, no second worker run is added.
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("from", "sender"));
        assertEquals(1, runs.size());
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t-1"));
        assertTrue(logs("MyFirebaseMsgService").contains("Refreshed token: t-1"));
    }

    @Test
    public void theMainScreenLogsItsPushTokenAndAFailedRequestLogsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> logged = logs("MainActivity");
        assertEquals(1, logged.size());
        // Thirty-six characters of lowercase hex and hyphens, the length and alphabet of a UUID
        // string.
        assertTrue(logged.get(0).matches("FCM registration token: [0-9a-f-]{36}"));

        new FcmTokenCompleteListener(main).onComplete(Tasks.forException(new IllegalStateException("offline")));
        // Equal to the earlier snapshot, so the failed task added no log line.
        assertEquals(logged, logs("MainActivity"));
    }
}
