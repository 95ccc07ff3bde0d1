package internal;

/**
 * Resolves its delegate once and yields that same value from then on.
 */
public final class CachingValueFactory<T> implements ValueFactory<T> {
    /** Marks a value not resolved yet. */
    public static final Object UNSET = new Object();

    private final ValueFactory<T> delegate;
    /**
     * volatile so a thread skipping the lock still sees the fully built value.
     */
    private volatile Object value = UNSET;

    public CachingValueFactory(ValueFactory<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T zza() {
        // A sentinel, not null, marks unset, so a null result is cached too.
        if (value == UNSET) {
            synchronized (this) {
                if (value == UNSET) {
                    value = delegate.zza();
                }
            }
        }
        return (T) value;
    }
}
