/*
 * Builds a new StatusSource on each zza, taking its context from the resolved configuration and
 * its pack storage from the storage factory.
 */
package factories;

import app.oblanex.LocalTestingConfig;
import app.oblanex.StatusSource;
import internal.ValueFactory;

import com.google.android.play.core.assetpacks.AssetPackStorage;

/**
 * Builds the status source from the configuration and the pack storage.
 */
public final class StatusSourceFactory implements ValueFactory {
    public final ValueFactory config;
    public final ValueFactory storage;
    public final int kind;

    public StatusSourceFactory(ValueFactory config, ValueFactory storage, int kind) {
        this.config = config;
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        // The configuration factory must yield a LocalTestingConfig, and anything else fails the
        // cast with a ClassCastException.
        return new StatusSource(((LocalTestingConfig) config.zza()).context, (AssetPackStorage) storage.zza());
    }
}
