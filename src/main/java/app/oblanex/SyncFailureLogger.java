package app.oblanex;

import tasks.AsyncResult;

/**
 * Logs a failed sync of the installed packs with the store's service.
 */
public final class SyncFailureLogger implements AsyncResult.FailureListener {
    /**
     * Holds no state, so this one instance serves every sync.
     */
    public static final SyncFailureLogger INSTANCE = new SyncFailureLogger();

    @Override
    public void onFailure(Exception e) {
        AssetPackManager.LOGGER.error(e, "Could not sync active asset packs.");
    }
}
