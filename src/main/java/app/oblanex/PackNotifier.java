package app.oblanex;

import com.google.android.play.core.oblanex.c_2;

/**
 * Tells the service about transferred chunks, which it opens through the chunk file opener.
 */
public final class PackNotifier {
    public final BackgroundStore backgroundStore;
    public final c_2 service;
    public final ChunkFileOpener chunkFileOpener;
    public final i4.c_2 clock;

    public PackNotifier(BackgroundStore backgroundStore, c_2 service, ChunkFileOpener chunkFileOpener, i4.c_2 clock) {
        this.backgroundStore = backgroundStore;
        this.service = service;
        this.chunkFileOpener = chunkFileOpener;
        this.clock = clock;
    }
}
