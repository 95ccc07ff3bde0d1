package internal;

/**
 * A placeholder for a binding that is built later: delegate is assigned once the target exists.
 */
public final class DelegatingValueFactory<T> implements ValueFactory<T> {
    public ValueFactory<T> delegate;

    @Override
    public T zza() {
        // Throws NullPointerException if called before delegate is assigned.
        return delegate.zza();
    }
}
