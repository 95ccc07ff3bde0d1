/*
 * Builds either a BackgroundStore or a PackNotifier from four ValueFactory slots, chosen by kind
 * on each zza call. What each slot holds depends on kind. For kind 0 the slots are the storage,
 * state updater, pack store and executor. For any other kind they are the background store,
 * storage, chunk file opener and clock.
 */
package app.oblanex;

import internal.DoubleCheck;
import internal.Lazy;
import internal.ValueFactory;

import java.util.concurrent.Executor;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.internal.Clock;

public final class PackServiceFactory implements ValueFactory {

    // 0 builds the background store, any other value the pack notifier
    public final int kind;
    public final ValueFactory<AssetPackStorage> assetPackService;
    public final ValueFactory<AssetPackStateUpdater> stateProvider;
    public final ValueFactory<PackStore> packProvider;
    public final ValueFactory<Executor> executorProvider;

    /**
     * The parameters are raw so the same four slots can carry different types for each kind. The
     * generic types of the fields match only the kind 0 wiring.
     */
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
        switch(kind){
            case 0:
                AssetPackStorage assetPackService = this.assetPackService.zza();
                // The state updater and executor reach BackgroundStore wrapped by DoubleCheck.lazy
                // instead of being resolved now.
                Lazy stateProvider = DoubleCheck.lazy(this.stateProvider);
                PackStore packStore = this.packProvider.zza();
                Lazy executorProvider = DoubleCheck.lazy(this.executorProvider);
                return new BackgroundStore(assetPackService, stateProvider, packStore, executorProvider);
            default :
                // Each slot is resolved and then cast to the type this kind expects. Slots wired
                // for kind 0 would fail these casts with ClassCastException.
                Object backgroundStore = this.assetPackService.zza();
                Object assetPackService1 = this.stateProvider.zza();
                Object chunkFileOpener = this.packProvider.zza();
                Object clock = this.executorProvider.zza();
                return new PackNotifier((BackgroundStore) backgroundStore, (AssetPackStorage) assetPackService1, (ChunkFileOpener) chunkFileOpener, (Clock) clock);
        }
    }
}
