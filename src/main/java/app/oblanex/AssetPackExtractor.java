/*
 * Stores the pack data, the stores, the sink, the configuration and two lazily reached executors
 * as final fields. It passes the context up to StateListenerRegistry and inherits that class's
 * behaviour unchanged.
 */
package app.oblanex;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.play.core.assetpacks.AssetPackConfig;
import com.google.android.play.core.listener.StateListenerRegistry;

import internal.Lazy;

/**
 * Extracts packs; as the state listener registry, AssetPackManager.setActive switches it on.
 */
public final class AssetPackExtractor extends StateListenerRegistry {
    public final BackgroundStore backgroundStore;
    public final AssetPackData packData;
    public final Lazy<AssetPackStateUpdater> stateUpdater;
    public final PackStore packStore;
    public final ExtractionSink sink;
    /**
     * Both executors are Lazy, so neither has to exist when the extractor is built; mainExecutor
     * is kept apart from the background one.
     */
    public final Lazy<Executor> executor;
    public final Lazy<Executor> mainExecutor;
    public final AssetPackConfig config;

    public AssetPackExtractor(Context context, BackgroundStore backgroundStore, AssetPackData packData, Lazy<AssetPackStateUpdater> stateUpdater,
                              PackStore packStore, ExtractionSink sink, Lazy<Executor> executor, Lazy<Executor> mainExecutor, AssetPackConfig config) {
        // Java requires the superclass constructor to run first, so the registry gets its context
        // before any field here is assigned.
        super(context);
        this.backgroundStore = backgroundStore;
        this.packData = packData;
        this.stateUpdater = stateUpdater;
        this.packStore = packStore;
        this.sink = sink;
        this.executor = executor;
        this.mainExecutor = mainExecutor;
        this.config = config;
    }
}
