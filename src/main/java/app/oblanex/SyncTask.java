/*
 * Runs one of two remote calls through the bridge, and the constructor used decides which. A List
 * of module names gives mode 0 and cancels their downloads, while a Map gives mode 1 and syncs
 * pack state. The switch's case 0 only breaks, so the cancel path is the code after the switch,
 * and the default branch returns once it has started the sync.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteTask;
import tasks.TaskCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class SyncTask extends RemoteTask {
    public final ServiceBridge bridge;
    public final Object payload;
    public final TaskCallback callback;
    public final int mode;

    public SyncTask(ServiceBridge bridge, TaskCallback superCallback, List payload, TaskCallback callback) {
        super(superCallback);
        mode = 0;
        this.bridge = bridge;
        this.payload = payload;
        this.callback = callback;
    }

    public SyncTask(ServiceBridge bridge, TaskCallback superCallback, Map payload, TaskCallback callback) {
        super(superCallback);
        mode = 1;
        this.bridge = bridge;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                break;
            default:
                try {
                    // The map is turned into bundles by createPackBundles, and a RemoteException
                    // is logged and passed to callback as a RuntimeException.
                    bridge.connection.service.syncPacks(bridge.packageName, ServiceBridge.createPackBundles((Map) payload),
                            new SyncPacksCallback(bridge, callback, 0));
                } catch (RemoteException e) {
                    ServiceBridge.logger.error(e, "syncPacks");
                    callback.setException(new RuntimeException(e));
                }
                return;
        }
        Collection<String> moduleNames = (Collection<String>) payload;
        ArrayList<Bundle> bundles = new ArrayList<Bundle>(moduleNames.size());
        // Builds one Bundle per name under the key "module_name"; for example, a and b become two
        // bundles in that order.
        for (String moduleName : moduleNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", moduleName);
            bundles.add(bundle);
        }
        try {
            bridge.connection.service.cancelDownloads(bridge.packageName, bundles, ServiceBridge.buildOptions(),
                    new CancelDownloadsCallback(bridge, callback, 0));
        } catch (RemoteException e) {
            // Unlike the sync path, a failure here is only logged, and callback is left untouched.
            ServiceBridge.logger.error(e, "cancelDownloads(%s)", payload);
        }
    }
}
