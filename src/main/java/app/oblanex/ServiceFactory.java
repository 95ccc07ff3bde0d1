/*
 * Builds either an AssetPackExtractor or an AssetPackData from nine ValueFactory slots, chosen by
 * switchId on each zza call. The slots are raw, so their real types depend on switchId. For 0 they
 * hold a context supplier, background store, pack data, state updater, pack store, extraction
 * sink, two executors and config. For any other value they hold a background store, a slot that is
 * wrapped lazily, a locator, verifier, downloader, installer, remover, updater and notifier. In
 * both cases some slots are resolved right away and others are wrapped with DoubleCheck.lazy.
 */
package app.oblanex;

import android.content.Context;

import internal.DoubleCheck;
import internal.Lazy;
import internal.ValueFactory;

import java.util.concurrent.Executor;

import com.google.android.play.core.assetpacks.AssetPackConfig;

public final class ServiceFactory implements ValueFactory {
    // 0 builds the extractor, any other value the pack data
    public final int switchId;

    /**
     * The declared generic types describe only the switchId 0 wiring; for other values, zza casts
     * each slot to a different type.
     */
    public final ValueFactory<Context> contextProvider;
    public final ValueFactory<BackgroundStore> stateProvider;
    public final ValueFactory<AssetPackData> dataProvider;
    public final ValueFactory<AssetPackStateUpdater> storeProvider;
    public final ValueFactory<PackStore> packProvider;
    public final ValueFactory<ExtractionSink> sinkProvider;
    public final ValueFactory<Executor> executorProvider;
    public final ValueFactory<Executor> backgroundProvider;
    public final ValueFactory<AssetPackConfig> configProvider;

    /**
     * Both branches store every slot the same way, so only switchId changes how the slots are read
     * later.
     */
    public ServiceFactory(ValueFactory contextProvider, ValueFactory stateProvider, ValueFactory dataProvider, ValueFactory storeProvider, ValueFactory packProvider, ValueFactory sinkProvider, ValueFactory executorProvider, ValueFactory backgroundProvider, ValueFactory configProvider, int switchId) {
        this.switchId = switchId;

        if (switchId != 1) {
            this.contextProvider = contextProvider;
            this.stateProvider = stateProvider;
            this.dataProvider = dataProvider;
            this.storeProvider = storeProvider;
            this.packProvider = packProvider;
            this.sinkProvider = sinkProvider;
            this.executorProvider = executorProvider;
            this.backgroundProvider = backgroundProvider;
            this.configProvider = configProvider;
        } else {
            this.contextProvider = contextProvider;
            this.stateProvider = stateProvider;
            this.dataProvider = dataProvider;
            this.storeProvider = storeProvider;
            this.packProvider = packProvider;
            this.sinkProvider = sinkProvider;
            this.executorProvider = executorProvider;
            this.backgroundProvider = backgroundProvider;
            this.configProvider = configProvider;
        }
    }

    @Override
    public final Object zza() {
        switch (switchId) {
            case 0:
                // This slot is cast to ContextSupplier and read with getContext instead of zza, so
                // it must be a ContextSupplier or the cast throws ClassCastException.
                Context context = ((ContextSupplier)this.contextProvider).getContext();
                BackgroundStore backgroundStore = this.stateProvider.zza();
                AssetPackData packData = this.dataProvider.zza();
                // The state updater and both executor slots are passed as Lazy values. Here the
                // local names sinkProvider and storeProvider hold the two executor Lazy values.
                Lazy updaterProvider = DoubleCheck.lazy(this.storeProvider);
                PackStore packStore = this.packProvider.zza();
                ExtractionSink sink = this.sinkProvider.zza();
                Lazy sinkProvider = DoubleCheck.lazy(this.executorProvider);
                Lazy storeProvider = DoubleCheck.lazy(this.backgroundProvider);
                AssetPackConfig config = this.configProvider.zza();
                // Arguments follow the AssetPackExtractor constructor order. Both executor values
                // are raw Lazy, so swapping them would still compile.
                return new AssetPackExtractor(context, backgroundStore, packData, updaterProvider, packStore, sink, sinkProvider, storeProvider, config);
            default:
                // Here the first slot is resolved and cast to BackgroundStore and the second is
                // wrapped in Lazy. The remaining slots are resolved and cast when passed to the
                // constructor, which throws ClassCastException if they were wired for switchId 0.
                Object store = this.contextProvider.zza();
                Lazy packService = DoubleCheck.lazy(this.stateProvider);
                Object pack = this.dataProvider.zza();
                Object verifier = this.storeProvider.zza();
                Object downloader = this.packProvider.zza();
                Object installer = this.sinkProvider.zza();
                Object remover = this.executorProvider.zza();
                Object updater = this.backgroundProvider.zza();
                Object notifier = this.configProvider.zza();
                return new AssetPackData((BackgroundStore) store, packService, (PackLocator) pack, (PackVerifier) verifier, (PackDownloader) downloader, (PackInstaller) installer, (PackRemover) remover, (PackUpdater) updater, (PackNotifier) notifier);
        }
    }
}
