package app.oblanex;

import internal.ValueFactory;

/**
 * One static factory of the pack store.
 */
public final class CrashDataCollectorHolder {
    /**
     * Each call to the factory builds a new PackStore.
     */
    public static final ValueFactory<PackStore> PROVIDER = PackStore::new;
}
