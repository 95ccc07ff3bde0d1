/*
 * Holds the one pack storage that verification reads, set once by the constructor.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStorage;

/**
 * Verifies packs in the storage.
 */
public final class PackVerifier {
    public final AssetPackStorage storage;

    public PackVerifier(AssetPackStorage storage) {
        this.storage = storage;
    }
}
