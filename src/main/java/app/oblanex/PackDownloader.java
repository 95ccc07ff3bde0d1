/*
 * Holds only the storage it was given; no download step is defined here.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStorage;

/**
 * Downloads packs into the storage.
 */
public final class PackDownloader {
    public final AssetPackStorage storage;

    public PackDownloader(AssetPackStorage storage) {
        this.storage = storage;
    }
}
