package shared;

import internal.ValueFactory;

/**
 * One static factory of the asset packs' clock.
 */
public final class ExecutorServiceHolder {
    public static final ValueFactory<i4.c_2> PROVIDER = i4.c_2::new;
}
