package app.oblanex;

import com.google.android.play.core.oblanex.c_2;

import java.util.concurrent.Executor;

/**
 * Updates packs in the storage on the executor.
 */
public final class PackUpdater {
    public final c_2 storage;
    public final l4.t_2<AssetPackStateUpdater> service;
    public final BackgroundStore backgroundStore;
    public final Executor executor;
    public final PackStore packStore;

    public PackUpdater(c_2 storage, l4.t_2<AssetPackStateUpdater> service, BackgroundStore backgroundStore, Executor executor, PackStore packStore) {
        this.storage = storage;
        this.service = service;
        this.backgroundStore = backgroundStore;
        this.executor = executor;
        this.packStore = packStore;
    }
}
