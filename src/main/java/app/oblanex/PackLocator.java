/*
 * Keeps the storage, the pack store and the configuration together with a lazily reached service
 * and extractor, all final and set once.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackConfig;
import com.google.android.play.core.assetpacks.AssetPackStorage;

import internal.Lazy;

/**
 * Locates packs in the storage for the service and the extractor.
 */
public final class PackLocator {
    public final AssetPackStorage storage;
    public final Lazy<AssetPackStateUpdater> service;
    /**
     * The extractor holds AssetPackData, which in turn holds a PackLocator. Taking the extractor
     * as Lazy means it is not needed when this locator is built.
     */
    public final Lazy<AssetPackExtractor> extractor;
    public final PackStore packStore;
    public final AssetPackConfig config;

    public PackLocator(AssetPackStorage storage, Lazy<AssetPackStateUpdater> service, Lazy<AssetPackExtractor> extractor, PackStore packStore, AssetPackConfig config) {
        this.storage = storage;
        this.service = service;
        this.extractor = extractor;
        this.packStore = packStore;
        this.config = config;
    }
}
