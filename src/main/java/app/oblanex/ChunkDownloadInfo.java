/*
 * Describes one chunk of a pack within a session by number, length and slice id; session and pack
 * name go to RefCountedTask.
 */
package app.oblanex;

public final class ChunkDownloadInfo extends RefCountedTask {
    public final int chunkNumber;
    public final long length;
    public final String sliceId;

    public ChunkDownloadInfo(int sessionId, String packName, int chunkNumber, long length, String sliceId) {
        super(sessionId, packName);
        this.chunkNumber = chunkNumber;
        this.length = length;
        this.sliceId = sliceId;
    }
}
