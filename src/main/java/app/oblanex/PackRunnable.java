/*
 * Combines five unrelated background jobs in one Runnable. Each constructor stores its argument as
 * payload and fixes kind, and run() casts payload back and performs the matching job. Kind 0
 * prunes installed pack folders and marks stale versions, and kind 1 rescans installed packs and
 * syncs their versions through the pack service. Kind 2 starts messaging sync, kind 3 saves a
 * preference-backed queue, and any other kind warns about a slow intent and finishes it.
 */
package app.oblanex;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.firebase.messaging.FirebaseMessaging;

import listeners.PackStorageUpdater;
import messaging.PreferenceBackedQueue;
import messaging.ServiceConnectionHolder;
import tasks.AsyncResult;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PackRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    public PackRunnable(AssetPackStorage store) {
        kind = 0;
        this.payload = store;
    }

    public PackRunnable(AssetPackManager manager) {
        kind = 1;
        this.payload = manager;
    }

    public PackRunnable(FirebaseMessaging messaging) {
        kind = 2;
        this.payload = messaging;
    }

    public PackRunnable(PreferenceBackedQueue holder) {
        kind = 3;
        this.payload = holder;
    }

    public PackRunnable(ServiceConnectionHolder.IntentRequest wrapper) {
        kind = 4;
        this.payload = wrapper;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AssetPackStorage store = (AssetPackStorage)payload;
                Iterator<File> iterator = store.installedPacks().iterator();
                while (iterator.hasNext()) {
                    File dir = iterator.next();
                    // A null listing means the entry is not a readable directory, so it is skipped
                    // entirely.
                    if (dir.listFiles() != null) {
                        AssetPackStorage.deleteEmptyFolders(dir);
                        long versionCode = AssetPackStorage.highestVersion(dir, false);
                        // When the directory's version differs from the app's, a stale.tmp
                        // marker goes into the subdirectory named after that version.
                        if (store.appVersion.versionCode() != versionCode) {
                            // If the folder for that version does not exist, createNewFile throws
                            // IOException, which is only logged. An existing marker is left as it
                            // is, because createNewFile then just returns false.
                            File markerParent = new File(dir, String.valueOf(versionCode));
                            File marker = new File(markerParent, "stale.tmp");
                            try {
                                marker.createNewFile();
                            } catch (IOException e) {
                                AssetPackStorage.LOGGER.error("Could not write staleness marker.");
                            }
                        }
                        // Listed again after the cleanup and marker write, so each child seen here
                        // reflects them.
                        File[] children = dir.listFiles();
                        for (int i = 0, count = children.length; i < count; i++) {
                            AssetPackStorage.deleteEmptyFolders(children[i]);
                        }
                    }
                }
                return;
            }
            case 1: {
                AssetPackManager manager = (AssetPackManager)payload;
                PackService plugin = manager.stateUpdater.zza();
                AssetPackStorage store = manager.assetPackService;
                Map<String, Long> statuses = new HashMap<>();
                Map<String, PackLocation> entries = new HashMap<>();
                try {
                    Iterator<File> iterator = store.installedPacks().iterator();
                    while (iterator.hasNext()) {
                        File file = iterator.next();
                        // Packs with no installed version path get no entry, so they are not sent
                        // in the sync below.
                        String location = store.installedVersionPath(file.getName());
                        PackLocation value = null;
                        if (location != null) {
                            File source = new File(location, "assets");
                            // A pack whose version folder lacks an assets directory is logged and
                            // left out, and the scan goes on with the next pack.
                            if (!source.isDirectory()) {
                                AssetPackStorage.LOGGER.error("Failed to find assets directory: %s", source);
                            } else {
                                String path = source.getCanonicalPath();
                                value = new PackLocation(0, location, path);
                            }
                        }
                        if (value != null) {
                            entries.put(file.getName(), value);
                        }
                    }
                } catch (IOException e) {
                    // An IOException from getCanonicalPath ends the whole scan, but the packs
                    // collected before it are still synced.
                    AssetPackStorage.LOGGER.error("Could not process directory while scanning installed packs: %s", e);
                }
                // Only the keys of entries are used, so statuses maps each pack that has a valid
                // assets directory to its installed version.
                for (String key : entries.keySet()) {
                    statuses.put(key, Long.valueOf(store.installedVersion(key)));
                }
                AsyncResult task = plugin.syncPacks(statuses);
                Executor executor = manager.executor.zza();
                AssetPackStorage target = manager.assetPackService;
                // The success listener writes the results back into the same storage the scan
                // read. Each listener gets its executor from its own call to
                // manager.executor.zza().
                task.addOnSuccessListener(executor, new PackStorageUpdater(target));
                task.addOnFailureListener(manager.executor.zza(), SyncFailureLogger.INSTANCE);
                return;
            }
            case 2: {
                FirebaseMessaging messaging = (FirebaseMessaging)payload;
                // Sync starts only when auto-init is enabled; otherwise this job does nothing.
                if (messaging.isAutoInitEnabled()) {
                    messaging.startSyncIfNecessary();
                }
                return;
            }
            case 3: {
                PreferenceBackedQueue storage = (PreferenceBackedQueue)payload;
                // Holding the queue's monitor while iterating stops other code that synchronizes
                // on the same queue from changing it during the snapshot.
                synchronized (storage.queue) {
                    SharedPreferences.Editor editor = storage.preferences.edit();
                    String key = storage.queueName;
                    // join the queued items, each followed by the separator
                    StringBuilder builder = new StringBuilder();
                    for (String item : storage.queue) {
                        builder.append(item);
                        builder.append(storage.separator);
                    }
                    // commit() writes synchronously; for example, items a and b with separator ","
                    // are stored as "a,b," under queueName.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            default: {
                ServiceConnectionHolder.IntentRequest wrapper = (ServiceConnectionHolder.IntentRequest)payload;
                String action = wrapper.intent.getAction();
                // String.valueOf makes a null action count as "null", which matches what append
                // writes; the 61 is the combined length of the two fixed texts, 41 plus 20.
                int length = String.valueOf(action).length();
                String message = new StringBuilder(length + 61)
                        .append("Service took too long to process intent: ")
                        .append(action)
                        .append(" App may get closed.")
                        .toString();
                Log.w("FirebaseMessaging", message);
                // The request is finished only after the warning has been logged.
                wrapper.finish();
                return;
            }
        }
    }
}
