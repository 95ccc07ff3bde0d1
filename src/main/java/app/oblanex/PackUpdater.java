/*
 * Bundles what updating packs needs: the storage, a lazily built state updater, the background
 * store, an executor and the pack store, all final and set once by the constructor.
 */
package app.oblanex;

import java.util.concurrent.Executor;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import internal.Lazy;

/**
 * Updates packs in the storage on the executor.
 */
public final class PackUpdater {
    public final AssetPackStorage storage;
    /**
     * A Lazy, so the state updater is resolved on its first zza rather than when this object is
     * built.
     */
    public final Lazy<AssetPackStateUpdater> service;
    public final BackgroundStore backgroundStore;
    public final Executor executor;
    public final PackStore packStore;

    public PackUpdater(AssetPackStorage storage, Lazy<AssetPackStateUpdater> service, BackgroundStore backgroundStore, Executor executor, PackStore packStore) {
        this.storage = storage;
        this.service = service;
        this.backgroundStore = backgroundStore;
        this.executor = executor;
        this.packStore = packStore;
    }
}
