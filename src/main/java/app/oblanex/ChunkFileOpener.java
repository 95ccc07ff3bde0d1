/*
 * Turns a chunk request into a readable stream. It asks the PackService from the provider for the
 * chunk's file descriptor and waits for that result on the calling thread. Every failure surfaces
 * as a ChunkException tagged with the session id.
 */
package app.oblanex;

import android.os.ParcelFileDescriptor;

import internal.ValueSource;
import tasks.AsyncResult;
import tasks.AsyncResults;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ChunkFileOpener {
    public final ValueSource<PackService> provider;

    public ChunkFileOpener(ValueSource<PackService> provider) {
        this.provider = provider;
    }

    public final InputStream openChunk(int sessionId, String packName, String sliceId, int chunkNumber) {
        // provider.get() is called on each request, so each chunk asks whichever PackService the
        // source returns at that moment.
        AsyncResult future = provider.get().getChunkFileDescriptor(sessionId, packName, sliceId, chunkNumber);
        try {
            ParcelFileDescriptor pfd = (ParcelFileDescriptor) AsyncResults.await(future);
            if (pfd != null && pfd.getFileDescriptor() != null) {
                // AutoCloseInputStream closes the descriptor when the stream is closed, so the
                // caller owns the returned stream and must close it.
                return new ParcelFileDescriptor.AutoCloseInputStream(pfd);
            }
            // A null descriptor, or one without an underlying FileDescriptor, is reported as
            // corrupted rather than returned.
            throw new ChunkException(
                    String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s",
                            sessionId, packName, sliceId, chunkNumber),
                    sessionId);
        } catch (ExecutionException e) {
            throw new ChunkException(
                    String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s",
                            sessionId, packName, sliceId, chunkNumber),
                    e,
                    sessionId);
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes a ChunkException that keeps the
            // InterruptedException as its cause.
            throw new ChunkException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
        }
    }
}
