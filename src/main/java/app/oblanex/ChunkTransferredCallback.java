/*
 * Completes the callback once per answer: a success hands back the service's bundle unchanged, and
 * an error bundle becomes an exception through ServiceBridge.error.
 */
package app.oblanex;

import android.os.Bundle;

import assetservice.AssetModuleCallback;
import tasks.TaskCallback;

/**
 * Completes a chunk-transferred notice with the chunk the service acknowledged.
 */
public final class ChunkTransferredCallback extends AssetModuleCallback {
    public final ServiceBridge bridge;
    public final TaskCallback callback;

    public ChunkTransferredCallback(ServiceBridge bridge, TaskCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void onNotifyChunkTransferred(Bundle chunk) {
        // The raw bundle is the result; none of its fields is read here.
        callback.setResult(chunk);
    }

    @Override
    public void onError(Bundle error) {
        callback.setException(ServiceBridge.error(error));
    }
}
