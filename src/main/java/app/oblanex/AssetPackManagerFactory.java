package app.oblanex;

import internal.ValueFactory;

import java.util.concurrent.Executor;

/*
 * This factory creates the asset pack manager from its providers.
 * */
public final class AssetPackManagerFactory implements ValueFactory {

    public final ValueFactory<com.google.android.play.core.oblanex.c_2> assetPackService;

    public final ValueFactory<AssetPackStateUpdater> stateUpdater;

    public final ValueFactory<AssetPackExtractor> extractor;

    public final ValueFactory<p4.a_2> appStateSource;

    public final ValueFactory<BackgroundStore> backgroundStore;

    public final ValueFactory<PackStore> packStore;

    public final ValueFactory<ExtractionSink> extractionSink;

    public final ValueFactory<Executor> executor;

    public final ValueFactory<i4.c_2> clock;

    public final ValueFactory<com.google.android.play.core.oblanex.k_2> appConfig;

    /**
     * Holds all ten providers and resolves none until zza. The argument order matches
     * AssetPackManager's constructor.
     */
    public AssetPackManagerFactory(ValueFactory<com.google.android.play.core.oblanex.c_2> assetPackService, ValueFactory<AssetPackStateUpdater> stateUpdater, ValueFactory<AssetPackExtractor> extractor, ValueFactory<p4.a_2> appStateSource, ValueFactory<BackgroundStore> backgroundStore, ValueFactory<PackStore> packStore, ValueFactory<ExtractionSink> extractionSink, ValueFactory<Executor> executor, ValueFactory<i4.c_2> clock, ValueFactory<com.google.android.play.core.oblanex.k_2> appConfig) {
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
