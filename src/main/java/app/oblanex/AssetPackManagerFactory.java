package app.oblanex;

import java.util.concurrent.Executor;

/*
 * This factory creates the asset pack manager from its providers.
 * */
public final class AssetPackManagerFactory implements l4.w_2 {

    public final l4.w_2<com.google.android.play.core.oblanex.c_2> assetPackService;

    public final l4.w_2<AssetPackStateUpdater> stateUpdater;

    public final l4.w_2<AssetPackExtractor> extractor;

    public final l4.w_2<p4.a_2> appStateSource;

    public final l4.w_2<BackgroundStore> backgroundStore;

    public final l4.w_2<PackStore> packStore;

    public final l4.w_2<ExtractionSink> extractionSink;

    public final l4.w_2<Executor> executor;

    public final l4.w_2<i4.c_2> clock;

    public final l4.w_2<com.google.android.play.core.oblanex.k_2> appConfig;

    /**
     * Holds all ten providers and resolves none until zza. The argument order matches
     * AssetPackManager's constructor.
     */
    public AssetPackManagerFactory(l4.w_2<com.google.android.play.core.oblanex.c_2> assetPackService, l4.w_2<AssetPackStateUpdater> stateUpdater, l4.w_2<AssetPackExtractor> extractor, l4.w_2<p4.a_2> appStateSource, l4.w_2<BackgroundStore> backgroundStore, l4.w_2<PackStore> packStore, l4.w_2<ExtractionSink> extractionSink, l4.w_2<Executor> executor, l4.w_2<i4.c_2> clock, l4.w_2<com.google.android.play.core.oblanex.k_2> appConfig) {
        this.assetPackService = assetPackService;
        this.stateUpdater = stateUpdater;
        this.extractor = extractor;
        this.appStateSource = appStateSource;
        this.backgroundStore = backgroundStore;
        this.packStore = packStore;
        this.extractionSink = extractionSink;
        this.executor = executor;
        this.clock = clock;
        this.appConfig = appConfig;
    }

    /**
     * Every call builds a new AssetPackManager.
     */
    @Override
    public final Object zza() {
        com.google.android.play.core.oblanex.c_2 assetpackService = this.assetPackService.zza();
        // The state updater and executor are passed on as l4.t_2 values made by l4.v_2.a, not
        // resolved here. The manager fetches the executor with zza on each activating setActive.
        l4.t_2 stateUpdaterProvider = l4.v_2.a(this.stateUpdater);
        AssetPackExtractor assetExtractor = this.extractor.zza();
        // The other providers are resolved now, in constructor order, so any failure in them
        // surfaces from this call.
        p4.a_2 appStateSource = this.appStateSource.zza();
        BackgroundStore backgroundStore = this.backgroundStore.zza();
        PackStore packStore = this.packStore.zza();
        ExtractionSink extractionSink = this.extractionSink.zza();
        l4.t_2 executorProvider = l4.v_2.a(this.executor);
        i4.c_2 clock = this.clock.zza();
        com.google.android.play.core.oblanex.k_2 appConfig = this.appConfig.zza();
        return new AssetPackManager((com.google.android.play.core.oblanex.c_2)assetpackService, stateUpdaterProvider, (AssetPackExtractor)assetExtractor, (p4.a_2)appStateSource, (BackgroundStore)backgroundStore, (PackStore)packStore, (ExtractionSink)extractionSink, (l4.t_2)executorProvider, (i4.c_2)clock, (com.google.android.play.core.oblanex.k_2)appConfig);
    }
}
