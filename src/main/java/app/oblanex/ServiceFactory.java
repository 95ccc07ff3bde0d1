package app.oblanex;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements l4.w_2 {
    // 0 builds the extractor, any other value the pack data
    public final int switchId;

    public final l4.w_2<Context> contextProvider;
    public final l4.w_2<BackgroundStore> stateProvider;
    public final l4.w_2<AssetPackData> dataProvider;
    public final l4.w_2<AssetPackStateUpdater> storeProvider;
    public final l4.w_2<PackStore> packProvider;
    public final l4.w_2<ExtractionSink> sinkProvider;
    public final l4.w_2<Executor> executorProvider;
    public final l4.w_2<Executor> backgroundProvider;
    public final l4.w_2<com.google.android.play.core.oblanex.k_2> configProvider;


    /**
     * Both branches store the same fields. What each field means depends on switchId, as zza
     * shows.
     */
    public ServiceFactory(l4.w_2 contextProvider, l4.w_2 stateProvider, l4.w_2 dataProvider, l4.w_2 storeProvider, l4.w_2 packProvider, l4.w_2 sinkProvider, l4.w_2 executorProvider, l4.w_2 backgroundProvider, l4.w_2 configProvider, int switchId) {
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
