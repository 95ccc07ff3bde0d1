/*
 * Holds the storage, the pack store, the lazy service and the lazy executor, all set once in the
 * constructor; it does no work itself.
 */
package app.oblanex;

import java.util.concurrent.Executor;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import internal.Lazy;

/**
 * Keeps pack state in the storage, with the service and executor taken lazily.
 */
public final class BackgroundStore {
    public final AssetPackStorage storage;
    /**
     * Held as Lazy, so the service is reached only through the wrapper, not when this store is
     * made.
     */
    public final Lazy<AssetPackStateUpdater> stateUpdater;
    public final PackStore packStore;
    public final Lazy<Executor> executor;

    public BackgroundStore(AssetPackStorage storage, Lazy<AssetPackStateUpdater> stateUpdater, PackStore packStore, Lazy<Executor> executor) {
        this.storage = storage;
        this.stateUpdater = stateUpdater;
        this.packStore = packStore;
        this.executor = executor;
    }
}
