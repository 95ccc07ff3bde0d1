package internal;

/**
 * lazy(factory) resolves the factory on the first zza and keeps that value.
 */
public final class DoubleCheck<T> implements Lazy<T> {
    private final ValueFactory<T> factory;
    private volatile boolean resolved;
    private T value;

    private DoubleCheck(ValueFactory<T> factory) {
        this.factory = factory;
    }

    public static <T> Lazy<T> lazy(ValueFactory<T> factory) {
        return new DoubleCheck<>(factory);
    }

    @Override
    public T zza() {
        if (!resolved) {
            synchronized (this) {
                if (!resolved) {
                    value = factory.zza();
                    resolved = true;
                }
            }
        }
        return value;
    }
}
