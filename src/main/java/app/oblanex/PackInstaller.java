package app.oblanex;

import com.google.android.play.core.oblanex.c_2;
import com.google.android.play.core.oblanex.k_2;

import java.util.concurrent.Executor;

/**
 * Installs packs into the storage on the executor.
 */
public final class PackInstaller {
    public final c_2 storage;
    public final l4.t_2<AssetPackStateUpdater> service;
    public final BackgroundStore backgroundStore;
    public final Executor executor;
    public final PackStore packStore;
    public final i4.c_2 clock;
    public final k_2 config;

    public PackInstaller(c_2 storage, l4.t_2<AssetPackStateUpdater> service, BackgroundStore backgroundStore, Executor executor,
                         PackStore packStore, i4.c_2 clock, k_2 config) {
        this.storage = storage;
        this.service = service;
        this.backgroundStore = backgroundStore;
        this.executor = executor;
        this.packStore = packStore;
        this.clock = clock;
        this.config = config;
    }
}
