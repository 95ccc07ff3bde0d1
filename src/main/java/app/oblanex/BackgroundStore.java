package app.oblanex;

import com.google.android.play.core.oblanex.c_2;

import java.util.concurrent.Executor;

/**
 * Keeps pack state in the storage, with the service and executor taken lazily.
 */
public final class BackgroundStore {
    public final c_2 storage;
    public final l4.t_2<AssetPackStateUpdater> stateUpdater;
    public final PackStore packStore;
    public final l4.t_2<Executor> executor;

    public BackgroundStore(c_2 storage, l4.t_2<AssetPackStateUpdater> stateUpdater, PackStore packStore, l4.t_2<Executor> executor) {
        this.storage = storage;
        this.stateUpdater = stateUpdater;
        this.packStore = packStore;
        this.executor = executor;
    }
}
