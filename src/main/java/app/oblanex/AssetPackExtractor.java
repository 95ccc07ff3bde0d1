package app.oblanex;

import android.content.Context;

import com.google.android.play.core.oblanex.k_2;

import java.util.concurrent.Executor;

/**
 * Extracts packs; as the state listener registry, AssetPackManager.setActive switches it on.
 */
public final class AssetPackExtractor extends m4.c_2 {
    public final BackgroundStore backgroundStore;
    public final AssetPackData packData;
    public final l4.t_2<AssetPackStateUpdater> stateUpdater;
    public final PackStore packStore;
    public final ExtractionSink sink;
    public final l4.t_2<Executor> executor;
    public final l4.t_2<Executor> mainExecutor;
    public final k_2 config;

    public AssetPackExtractor(Context context, BackgroundStore backgroundStore, AssetPackData packData, l4.t_2<AssetPackStateUpdater> stateUpdater,
                              PackStore packStore, ExtractionSink sink, l4.t_2<Executor> executor, l4.t_2<Executor> mainExecutor, k_2 config) {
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
