/*
 * Each zza call asks all ten stored ValueFactory instances for values, in constructor order, and
 * hands them to a new AssetPackManager. Repeated calls therefore give distinct managers, each with
 * its own Lazy wrappers. Whether the dependencies inside are shared depends on the factories
 * supplied.
 */
package app.oblanex;

import internal.DoubleCheck;
import internal.Lazy;
import internal.ValueFactory;

import java.util.concurrent.Executor;

import com.google.android.play.core.assetpacks.AssetPackConfig;
import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.internal.AppVersion;
import com.google.android.play.core.internal.Clock;

/*
 * This factory creates the asset pack manager from its providers.
 * */
public final class AssetPackManagerFactory implements ValueFactory {

    /**
     * Each field supplies one constructor argument of AssetPackManager and is read only in zza.
     */
    public final ValueFactory<AssetPackStorage> assetPackService;

    public final ValueFactory<AssetPackStateUpdater> stateUpdater;

    public final ValueFactory<AssetPackExtractor> extractor;

    public final ValueFactory<AppVersion> appStateSource;

    public final ValueFactory<BackgroundStore> backgroundStore;

    public final ValueFactory<PackStore> packStore;

    public final ValueFactory<ExtractionSink> extractionSink;

    public final ValueFactory<Executor> executor;

    public final ValueFactory<Clock> clock;

    public final ValueFactory<AssetPackConfig> appConfig;

    /**
     * Arguments are stored as given with no null check, so a null one shows up only when zza
     * dereferences it.
     */
    public AssetPackManagerFactory(ValueFactory<AssetPackStorage> assetPackService, ValueFactory<AssetPackStateUpdater> stateUpdater, ValueFactory<AssetPackExtractor> extractor, ValueFactory<AppVersion> appStateSource, ValueFactory<BackgroundStore> backgroundStore, ValueFactory<PackStore> packStore, ValueFactory<ExtractionSink> extractionSink, ValueFactory<Executor> executor, ValueFactory<Clock> clock, ValueFactory<AssetPackConfig> appConfig) {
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
     * Factories are queried in the same order as the constructor parameters, so any factory with
     * side effects sees that order on every call.
     */
    @Override
    public final Object zza() {
        AssetPackStorage assetpackService = this.assetPackService.zza();
        // The state updater and executor are passed on as Lazy values made by DoubleCheck.lazy, not
        // resolved here. The manager fetches the executor with zza on each activating setActive.
        Lazy<AssetPackStateUpdater> stateUpdaterProvider = DoubleCheck.lazy(this.stateUpdater);
        AssetPackExtractor assetExtractor = this.extractor.zza();
        AppVersion appStateSource = this.appStateSource.zza();
        BackgroundStore backgroundStore = this.backgroundStore.zza();
        PackStore packStore = this.packStore.zza();
        ExtractionSink extractionSink = this.extractionSink.zza();
        Lazy<Executor> executorProvider = DoubleCheck.lazy(this.executor);
        Clock clock = this.clock.zza();
        AssetPackConfig appConfig = this.appConfig.zza();
        // Of these arguments, the manager keeps only the storage, the state updater Lazy, the
        // extractor and the executor Lazy in fields.
        return new AssetPackManager(assetpackService, stateUpdaterProvider, assetExtractor, appStateSource, backgroundStore, packStore, extractionSink, executorProvider, clock, appConfig);
    }
}
