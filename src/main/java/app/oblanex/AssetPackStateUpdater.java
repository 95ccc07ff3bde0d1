/*
 * Each PackService method creates a TaskCallback, hands the bridge a task that carries it, and
 * returns the callback's result at once. That result completes later, when the task's callback is
 * set.
 */
package app.oblanex;

import android.content.Context;

import java.util.Map;

import tasks.AsyncResult;
import tasks.TaskCallback;

import com.google.android.play.core.listener.StateListenerRegistry;

/**
 * The PackService: each call runs as a task on the bridge to the store's service and answers
 * through its callback.
 */
public final class AssetPackStateUpdater implements PackService {
    public final Context context;
    public final ServiceBridge bridge;
    public final StateListenerRegistry listeners;

    public AssetPackStateUpdater(Context context, ServiceBridge bridge, StateListenerRegistry listeners) {
        this.context = context;
        this.bridge = bridge;
        this.listeners = listeners;
    }

    @Override
    public AsyncResult syncPacks(Map<String, Long> installedVersions) {
        TaskCallback callback = new TaskCallback();
        bridge.run(new SyncTask(bridge, callback, installedVersions, callback));
        // The result goes back before the task has answered, so callers must wait on it rather
        // than read a value now.
        return callback.result;
    }

    @Override
    public AsyncResult getChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber) {
        TaskCallback callback = new TaskCallback();
        bridge.run(new ChunkNotifyTask(bridge, callback, sessionId, packName, sliceId, chunkNumber, callback, 1));
        return callback.result;
    }
}
