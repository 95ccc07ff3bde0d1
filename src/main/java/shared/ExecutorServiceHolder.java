package shared;

import internal.ValueFactory;

import com.google.android.play.core.internal.Clock;

/**
 * One static factory of the asset packs' clock.
 */
public final class ExecutorServiceHolder {
    /**
     * Each call constructs a new Clock; no instance is shared.
     */
    public static final ValueFactory<Clock> PROVIDER = Clock::new;
}
