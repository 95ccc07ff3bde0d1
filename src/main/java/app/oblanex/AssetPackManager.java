package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final i1.q_2 LOGGER = new i1.q_2("AssetPackManager");

    public final com.google.android.play.core.oblanex.c_2 assetPackService;
    public final l4.t_2<AssetPackStateUpdater> stateUpdater;
    public final AssetPackExtractor extractor;

    public final l4.t_2<Executor> executor;

    public AssetPackManager(com.google.android.play.core.oblanex.c_2 assetPackService, l4.t_2<AssetPackStateUpdater> stateUpdater, AssetPackExtractor extractor, p4.a_2 appStateSource, BackgroundStore backgroundStore, PackStore packStore, ExtractionSink extractionSink, l4.t_2<Executor> executor, i4.c_2 clock, com.google.android.play.core.oblanex.k_2 appConfig) {
        this.assetPackService = assetPackService;
        this.stateUpdater = stateUpdater;
        this.extractor = extractor;
        this.executor = executor;
        new Handler(Looper.getMainLooper());
    }

    /**
     * registered is read before f changes, so the runnable is queued only when e was null before
     * this call.
     */
    public final void setActive(boolean active) {
        m4.c_2 registry = extractor;
        boolean registered;
        synchronized (registry) {
            registered = registry.e != null;
        }
        synchronized (registry) {
            registry.f = active;
            registry.b();
        }
        // start work only when nothing was registered before
        if (active && !registered) {
            // The executor is taken from its provider on each activating call.
            executor.zza().execute(new PackRunnable(this));
        }
    }

}
