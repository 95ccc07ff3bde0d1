package app.oblanex;

import android.content.Context;

import internal.ValueFactory;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ValueFactory {
    // 0 builds the extractor, any other value the pack data
    public final int switchId;

    public final ValueFactory<Context> contextProvider;
    public final ValueFactory<BackgroundStore> stateProvider;
    public final ValueFactory<AssetPackData> dataProvider;
    public final ValueFactory<AssetPackStateUpdater> storeProvider;
    public final ValueFactory<PackStore> packProvider;
    public final ValueFactory<ExtractionSink> sinkProvider;
    public final ValueFactory<Executor> executorProvider;
    public final ValueFactory<Executor> backgroundProvider;
    public final ValueFactory<com.google.android.play.core.oblanex.k_2> configProvider;


    /**
     * Both branches store the same fields. What each field means depends on switchId, as zza
     * shows.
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
                // contextProvider must be a ContextSupplier, or the cast throws
                // ClassCastException.
                Context context = ((ContextSupplier)this.contextProvider).getContext();
                BackgroundStore backgroundStore = this.stateProvider.zza();
                AssetPackData packData = this.dataProvider.zza();
                l4.t_2 updaterProvider = l4.v_2.a(this.storeProvider);
                PackStore packStore = this.packProvider.zza();
                ExtractionSink sink = this.sinkProvider.zza();
                // Despite the local names, the seventh and eighth extractor arguments are
                // executorProvider and backgroundProvider, wrapped.
                l4.t_2 sinkProvider = l4.v_2.a(this.executorProvider);
                l4.t_2 storeProvider = l4.v_2.a(this.backgroundProvider);
                com.google.android.play.core.oblanex.k_2 config = this.configProvider.zza();
                return new AssetPackExtractor(context, backgroundStore, packData, updaterProvider, packStore, sink, sinkProvider, storeProvider, config);
            // Fields are reused for other roles here. contextProvider must yield a
            // BackgroundStore, dataProvider a PackLocator, and storeProvider through
            // configProvider the verifier, downloader, installer, remover, updater and notifier in
            // that order. Any other type throws ClassCastException.
            default:
                Object store = this.contextProvider.zza();
                l4.t_2 packService = l4.v_2.a(this.stateProvider);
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
