package app.oblanex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import assetservice.AssetModuleService;
import internal.RemoteTask;

import com.google.android.play.core.internal.Logger;

/**
 * Binds the store's asset-pack service and runs tasks on it; tasks wait until it is bound. It also
 * makes the bundles that the service is sent.
 */
public final class ServiceBridge {
    public static final Logger logger = new Logger("AssetPackServiceBridge");
    /** The version of this client, sent with each request's options. */
    public static final int CLIENT_VERSION = 1;

    public final Context context;
    public final String packageName;
    public final Connection connection = new Connection();
    private final List<RemoteTask> pending = new ArrayList<>();
    /**
     * True from the first run until a connect or disconnect resets it, so only one bind is asked
     * for at a time.
     */
    private boolean binding;

    public ServiceBridge(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    /** Runs the task once the service is bound, binding it first if need be. */
    public void run(RemoteTask task) {
        boolean bind;
        synchronized (this) {
            pending.add(task);
            // Only the caller that finds no service and no bind in progress binds; later callers
            // just queue.
            bind = connection.service == null && !binding;
            binding = true;
        }
        // Already bound: drain the queue now, because no connect callback will come to do it.
        if (connection.service != null) {
            connection.runPending();
        } else if (bind && !context.bindService(new Intent(AssetModuleService.BIND_ACTION).setPackage(AssetModuleService.STORE_PACKAGE),
                connection, Context.BIND_AUTO_CREATE)) {
            // No service to bind: the waiting tasks run and fail on it.
            connection.onServiceConnected(null, null);
        }
    }

    public final class Connection implements ServiceConnection {
        public volatile AssetModuleService service;

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (ServiceBridge.this) {
                service = (AssetModuleService) binder;
                // A null binder leaves binding false, so the next run tries to bind again.
                binding = service != null;
            }
            runPending();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ServiceBridge.this) {
                // Tasks queued from now wait for a new bind, which the next run starts.
                service = null;
                binding = false;
            }
        }

        /**
         * Copies and clears under the lock, then runs outside it, so each task runs once and other
         * callers are not blocked.
         */
        void runPending() {
            List<RemoteTask> ready;
            synchronized (ServiceBridge.this) {
                ready = new ArrayList<>(pending);
                pending.clear();
            }
            for (RemoteTask task : ready) {
                // With no service, execute fails; RemoteTask.run turns a RuntimeException into a
                // failed callback.
                task.run();
            }
        }
    }

    public static Bundle createChunkBundle(int sessionId, String packName, String sliceId, int chunkNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", packName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkNumber);
        return bundle;
    }

    public static Bundle buildOptions() {
        Bundle options = new Bundle();
        options.putInt("client_version", CLIENT_VERSION);
        return options;
    }

    /** One bundle per pack: its name and installed version. */
    public static ArrayList<Bundle> createPackBundles(Map<String, Long> installedVersions) {
        ArrayList<Bundle> bundles = new ArrayList<>(installedVersions.size());
        for (Map.Entry<String, Long> pack : installedVersions.entrySet()) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", pack.getKey());
            bundle.putLong("version_code", pack.getValue());
            bundles.add(bundle);
        }
        return bundles;
    }

    /** The pack names of the service's answer. */
    public static List<String> packNames(List<Bundle> packs) {
        List<String> names = new ArrayList<>(packs.size());
        // A bundle without module_name adds null.
        for (Bundle pack : packs) {
            names.add(pack.getString("module_name"));
        }
        return names;
    }

    /** The exception for the service's error answer. */
    public static Exception error(Bundle error) {
        // A missing error_code reads as 0.
        return new IllegalStateException("Asset pack service error " + error.getInt("error_code"));
    }
}
