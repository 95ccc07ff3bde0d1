package internal;

/**
 * lazy(factory) resolves the factory on the first zza and keeps that value.
 */
public final class DoubleCheck {
    public static <T> Lazy<T> lazy(ValueFactory<T> factory) {
        // Each call makes a new cache, so two lazies over one factory resolve it twice.
        return new CachingValueFactory<>(factory)::zza;
    }
}
