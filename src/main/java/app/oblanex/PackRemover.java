/*
 * Keeps the two things pack removal works with, the pack storage and the state updater, both fixed
 * at construction.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import internal.Lazy;

/**
 * Removes packs from the storage, telling the service.
 */
public final class PackRemover {
    public final AssetPackStorage storage;
    /**
     * Taken lazily, so the updater is built only when it is first asked for.
     */
    public final Lazy<AssetPackStateUpdater> service;

    public PackRemover(AssetPackStorage storage, Lazy<AssetPackStateUpdater> service) {
        this.storage = storage;
        this.service = service;
    }
}
