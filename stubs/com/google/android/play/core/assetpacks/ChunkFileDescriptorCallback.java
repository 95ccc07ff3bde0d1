// Stand-in for Play Core's chunk-file callback: completes a chunk-file request with the descriptor that the
// store's service answers.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.oblanex.ServiceBridge;
import assetservice.AssetModuleCallback;
import tasks.TaskCallback;

public final class ChunkFileDescriptorCallback extends AssetModuleCallback {
    public final ServiceBridge bridge;
    public final TaskCallback callback;

    public ChunkFileDescriptorCallback(ServiceBridge bridge, TaskCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle chunk) {
        callback.setResult(chunk.<ParcelFileDescriptor>getParcelable("chunk_file_descriptor"));
    }

    @Override
    public void onError(Bundle error) {
        callback.setException(ServiceBridge.error(error));
    }
}
