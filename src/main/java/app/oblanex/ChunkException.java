package app.oblanex;

/**
 * A chunk file could not be opened; sessionId names the session it belongs to.
 */
public final class ChunkException extends RuntimeException {
    /**
     * This is a RuntimeException, so callers need not declare it. sessionId tells the handler
     * which session to act on.
     */
    public final int sessionId;

    public ChunkException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }

    public ChunkException(String message, Throwable cause, int sessionId) {
        super(message, cause);
        this.sessionId = sessionId;
    }
}
