package internal;

/**
 * Yields a value of type T each time zza is called; the asset-pack component wires these together.
 */
public interface ValueFactory<T> {
    /**
     * May build a new value on each call; CachingValueFactory keeps one.
     */
    T zza();
}
