package app.oblanex;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import internal.ValueFactory;

/**
 * One static factory of the asset packs' background executor.
 */
public final class ExecutorProviderHolder {
    /**
     * Each call builds a new single-thread executor, so its tasks run one at a time in the order
     * they are submitted.
     */
    public static final ValueFactory<Executor> PROVIDER = () -> Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
}
