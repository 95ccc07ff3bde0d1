/*
 * Turns the service's two possible answers into a single completion of the callback: a success
 * carrying pack names, or an exception built from the error bundle.
 */
package app.oblanex;

import android.os.Bundle;

import java.util.List;

import assetservice.AssetModuleCallback;
import tasks.TaskCallback;

/**
 * Completes a cancel request with the names of the packs whose downloads stopped.
 */
public final class CancelDownloadsCallback extends AssetModuleCallback {
    public final ServiceBridge bridge;
    public final TaskCallback callback;
    public final int kind;

    public CancelDownloadsCallback(ServiceBridge bridge, TaskCallback callback, int kind) {
        this.bridge = bridge;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onCancelDownloads(List<Bundle> packs) {
        // ServiceBridge.packNames converts the bundle list, so callers get names rather than
        // bundles.
        callback.setResult(ServiceBridge.packNames(packs));
    }

    @Override
    public void onError(Bundle error) {
        callback.setException(ServiceBridge.error(error));
    }
}
