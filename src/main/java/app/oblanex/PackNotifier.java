package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.internal.Clock;

/**
 * Tells the service about transferred chunks, which it opens through the chunk file opener.
 */
public final class PackNotifier {
    public final BackgroundStore backgroundStore;
    /**
     * Despite its name, this is the AssetPackStorage.
     */
    public final AssetPackStorage service;
    public final ChunkFileOpener chunkFileOpener;
    public final Clock clock;

    public PackNotifier(BackgroundStore backgroundStore, AssetPackStorage service, ChunkFileOpener chunkFileOpener, Clock clock) {
        this.backgroundStore = backgroundStore;
        this.service = service;
        this.chunkFileOpener = chunkFileOpener;
        this.clock = clock;
    }
}
