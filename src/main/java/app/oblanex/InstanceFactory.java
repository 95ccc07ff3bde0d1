package app.oblanex;

import android.content.Context;

import internal.ValueFactory;

/**
 * Yields the configuration the component was built with, and its context.
 */
public final class InstanceFactory implements ValueFactory<LocalTestingConfig>, ContextSupplier {
    public final LocalTestingConfig instance;

    public InstanceFactory(LocalTestingConfig instance) {
        this.instance = instance;
    }

    @Override
    public LocalTestingConfig zza() {
        // Always the same instance this factory was built with.
        return instance;
    }

    @Override
    public Context getContext() {
        // The context is read from the configuration on every call.
        return instance.context;
    }
}
