// Stand-in for an obfuscated dependency-injection helper: a(factory) resolves the factory on the
// first zza and keeps that value.
package l4;

import internal.ValueFactory;

public final class v_2<T> implements t_2<T> {
    private final ValueFactory<T> factory;
    private volatile boolean resolved;
    private T value;

    private v_2(ValueFactory<T> factory) {
        this.factory = factory;
    }

    public static <T> t_2<T> a(ValueFactory<T> factory) {
        return new v_2<>(factory);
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
