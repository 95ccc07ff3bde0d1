/*
 * Runs one remote call about a single chunk through the bridge's connected service, and mode
 * chooses the call: 0 reports the chunk as transferred, and any other value, such as 1, requests
 * its file descriptor. Both calls send a bundle built from session, pack, slice and chunk number,
 * plus default options. Each result goes to a callback that wraps the bridge and the caller's
 * TaskCallback, while superCallback goes only to RemoteTask.
 */
package app.oblanex;

import android.os.RemoteException;

import internal.RemoteTask;
import tasks.TaskCallback;

import com.google.android.play.core.assetpacks.ChunkFileDescriptorCallback;

public final class ChunkNotifyTask extends RemoteTask {
    public final ServiceBridge bridge;
    public final TaskCallback callback;
    public final int sessionId;
    public final String packName;
    public final String sliceId;
    public final int chunkNumber;
    public final int mode;

    public ChunkNotifyTask(ServiceBridge bridge, TaskCallback superCallback, int sessionId, String packName, String sliceId, int chunkNumber, TaskCallback callback, int mode) {
        super(superCallback);
        this.mode = mode;
        this.bridge = bridge;
        this.sessionId = sessionId;
        this.packName = packName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                try {
                    bridge.connection.service.notifyChunkTransferred(bridge.packageName,
                            ServiceBridge.createChunkBundle(sessionId, packName, this.sliceId, chunkNumber),
                            ServiceBridge.buildOptions(),
                            new ChunkTransferredCallback(bridge, callback));
                } catch (RemoteException e) {
                    // On this path a RemoteException is only logged, and callback receives
                    // nothing.
                    ServiceBridge.logger.error(e, "notifyChunkTransferred");
                }
                return;
            default:
                try {
                    bridge.connection.service.getChunkFileDescriptor(bridge.packageName,
                            ServiceBridge.createChunkBundle(sessionId, packName, sliceId, chunkNumber),
                            ServiceBridge.buildOptions(),
                            new ChunkFileDescriptorCallback(bridge, callback));
                } catch (RemoteException e) {
                    ServiceBridge.logger.error("getChunkFileDescriptor(%s, %s, %d, session=%d)", packName, sliceId, chunkNumber, sessionId);
                    // On this path the failure is also pushed into callback as a RuntimeException,
                    // so anything waiting on that callback sees an error instead of a descriptor.
                    callback.setException(new RuntimeException(e));
                }
                return;
        }
    }
}
