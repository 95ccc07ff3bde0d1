/*
 * Same fields as ChunkDownloadInfo, namely chunk number, length and slice id, with session and
 * pack name handed to the RefCountedTask constructor.
 */
package app.oblanex;

public final class ChunkTransferInfo extends RefCountedTask {
    public final int chunkNumber;
    public final long length;
    public final String sliceId;

    public ChunkTransferInfo(int sessionId, String packName, int chunkNumber, long length, String sliceId) {
        super(sessionId, packName);
        this.chunkNumber = chunkNumber;
        this.length = length;
        this.sliceId = sliceId;
    }
}
