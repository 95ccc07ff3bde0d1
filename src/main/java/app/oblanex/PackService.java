package app.oblanex;

import tasks.AsyncResult;

/**
 * The store's asset-pack service as the client calls it.
 */
public interface PackService {
    /** Sends the installed packs with their versions; answers with the names the service keeps. */
    AsyncResult syncPacks(java.util.Map<String, Long> installedVersions);

    /** Answers with a ParcelFileDescriptor of one chunk file. */
    AsyncResult getChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber);
}
