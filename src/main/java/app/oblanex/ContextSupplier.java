package app.oblanex;

import android.content.Context;

/**
 * Supplies the application context.
 */
public interface ContextSupplier {
    /**
     * Returns the application context.
     */
    Context getContext();
}
