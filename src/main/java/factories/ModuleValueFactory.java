package factories;

import app.oblanex.LocalTestingConfig;
import internal.ValueFactory;

/**
 * Yields what the asset-pack module provides from its configuration: the application context.
 */
public final class ModuleValueFactory implements ValueFactory {
    public final ValueFactory module;
    public final int kind;

    public ModuleValueFactory(ValueFactory module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        // Asks module on each call and yields the configuration's own context reference.
        return ((LocalTestingConfig) module.zza()).context;
    }
}
