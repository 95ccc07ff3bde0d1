package app.oblanex;

import com.google.android.play.core.oblanex.c_2;
import com.google.android.play.core.oblanex.k_2;

/**
 * Locates packs in the storage for the service and the extractor.
 */
public final class PackLocator {
    public final c_2 storage;
    public final l4.t_2<AssetPackStateUpdater> service;
    public final l4.t_2<AssetPackExtractor> extractor;
    public final PackStore packStore;
    public final k_2 config;

    public PackLocator(c_2 storage, l4.t_2<AssetPackStateUpdater> service, l4.t_2<AssetPackExtractor> extractor, PackStore packStore, k_2 config) {
        this.storage = storage;
        this.service = service;
        this.extractor = extractor;
        this.packStore = packStore;
        this.config = config;
    }
}
