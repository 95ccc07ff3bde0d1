package app.oblanex;

import java.util.concurrent.Executor;

public final class PackServiceFactory implements l4.w_2 {

    // 0 builds the background store, any other value the pack notifier
    public final int kind;
    public final l4.w_2<com.google.android.play.core.oblanex.c_2> assetPackService;
    public final l4.w_2<AssetPackStateUpdater> stateProvider;
    public final l4.w_2<PackStore> packProvider;
    public final l4.w_2<Executor> executorProvider;

    public PackServiceFactory(l4.w_2 assetPackService, l4.w_2 stateProvider, l4.w_2 packProvider, l4.w_2 executorProvider, int kind) {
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
