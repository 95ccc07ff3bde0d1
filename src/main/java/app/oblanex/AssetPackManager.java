/*
 * Holds the asset pack storage, a lazily resolved state updater, the extractor and a lazily
 * resolved executor, and switches the extractor's listener registration on or off. Turning it on
 * when no receiver was registered also queues a PackRunnable for this manager on the executor.
 */
package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import com.google.android.play.core.assetpacks.AssetPackConfig;
import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.internal.AppVersion;
import com.google.android.play.core.internal.Clock;
import com.google.android.play.core.internal.Logger;
import com.google.android.play.core.listener.StateListenerRegistry;

import internal.Lazy;

public final class AssetPackManager {
    public static final Logger LOGGER = new Logger("AssetPackManager");

    public final AssetPackStorage assetPackService;
    /**
     * Wrapped in Lazy, so the updater is resolved on use and not at construction.
     */
    public final Lazy<AssetPackStateUpdater> stateUpdater;
    public final AssetPackExtractor extractor;

    public final Lazy<Executor> executor;

    public AssetPackManager(AssetPackStorage assetPackService, Lazy<AssetPackStateUpdater> stateUpdater, AssetPackExtractor extractor, AppVersion appStateSource, BackgroundStore backgroundStore, PackStore packStore, ExtractionSink extractionSink, Lazy<Executor> executor, Clock clock, AssetPackConfig appConfig) {
        this.assetPackService = assetPackService;
        this.stateUpdater = stateUpdater;
        this.extractor = extractor;
        this.executor = executor;
        new Handler(Looper.getMainLooper());
    }

    /**
     * registered is read first, so the runnable is queued only when no receiver was set before
     * this call.
     */
    public final void setActive(boolean active) {
        // The extractor is handled through its StateListenerRegistry type, and that same object is
        // the lock for both blocks below.
        StateListenerRegistry registry = extractor;
        boolean registered;
        synchronized (registry) {
            registered = registry.receiver != null;
        }
        // The flag write and updateRegistration run together under the registry's lock, so other
        // code that takes that lock sees them as one step.
        synchronized (registry) {
            registry.active = active;
            registry.updateRegistration();
        }
        // start work only when nothing was registered before
        if (active && !registered) {
            // Resolving the Lazy may build the executor on first use. setActive(false) never
            // queues work.
            executor.zza().execute(new PackRunnable(this));
        }
    }

}
