package internal;

/**
 * A value that is resolved when it is first asked for.
 */
public interface Lazy<T> {
    /**
     * Whether repeat calls yield one value depends on the implementation.
     */
    T zza();
}
