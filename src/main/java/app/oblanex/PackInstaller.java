/*
 * Holds what installing needs: storage, lazy service, background store, executor, pack store,
 * clock and configuration, all set once in the constructor and never changed.
 */
package app.oblanex;

import java.util.concurrent.Executor;

import com.google.android.play.core.assetpacks.AssetPackConfig;
import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.internal.Clock;

import internal.Lazy;

/**
 * Installs packs into the storage on the executor.
 */
public final class PackInstaller {
    public final AssetPackStorage storage;
    public final Lazy<AssetPackStateUpdater> service;
    public final BackgroundStore backgroundStore;
    /**
     * Unlike the service, the executor is taken directly rather than as Lazy, so it must exist
     * when the installer is built.
     */
    public final Executor executor;
    public final PackStore packStore;
    public final Clock clock;
    public final AssetPackConfig config;

    public PackInstaller(AssetPackStorage storage, Lazy<AssetPackStateUpdater> service, BackgroundStore backgroundStore, Executor executor,
                         PackStore packStore, Clock clock, AssetPackConfig config) {
        this.storage = storage;
        this.service = service;
        this.backgroundStore = backgroundStore;
        this.executor = executor;
        this.packStore = packStore;
        this.clock = clock;
        this.config = config;
    }
}
