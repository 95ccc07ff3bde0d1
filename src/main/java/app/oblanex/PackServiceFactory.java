package app.oblanex;

import internal.ValueFactory;

import java.util.concurrent.Executor;

public final class PackServiceFactory implements ValueFactory {

    // 0 builds the background store, any other value the pack notifier
    public final int kind;
    public final ValueFactory<com.google.android.play.core.oblanex.c_2> assetPackService;
    public final ValueFactory<AssetPackStateUpdater> stateProvider;
    public final ValueFactory<PackStore> packProvider;
    public final ValueFactory<Executor> executorProvider;

    public PackServiceFactory(ValueFactory assetPackService, ValueFactory stateProvider, ValueFactory packProvider, ValueFactory executorProvider, int kind) {
        this.kind = kind;

        if(kind != 1){
            this.assetPackService = assetPackService;
            this.stateProvider = stateProvider;
            this.packProvider = packProvider;
            this.executorProvider = executorProvider;
        }else{
            this.assetPackService = assetPackService;
            this.stateProvider = stateProvider;
            this.packProvider = packProvider;
            this.executorProvider = executorProvider;
        }
    }

    @Override
    public final Object zza() {
        // Fields are reused by role.
        switch(kind){
            case 0:
                com.google.android.play.core.oblanex.c_2 assetPackService = this.assetPackService.zza();
                l4.t_2 stateProvider = l4.v_2.a(this.stateProvider);
                PackStore packStore = this.packProvider.zza();
                l4.t_2 executorProvider = l4.v_2.a(this.executorProvider);
                return new BackgroundStore(assetPackService, stateProvider, packStore, executorProvider);
            // For the notifier, assetPackService must yield a BackgroundStore, stateProvider the
            // service, packProvider a ChunkFileOpener and executorProvider a clock. Otherwise a
            // cast throws.
            default :
                Object backgroundStore = this.assetPackService.zza();
                Object assetPackService1 = this.stateProvider.zza();
                Object chunkFileOpener = this.packProvider.zza();
                Object clock = this.executorProvider.zza();
                return new PackNotifier((BackgroundStore) backgroundStore, (com.google.android.play.core.oblanex.c_2) assetPackService1, (ChunkFileOpener) chunkFileOpener, (i4.c_2) clock);
        }
    }
}
