package internal;

/**
 * Supplies a value when it is needed.
 */
public interface ValueSource<T> {
    /**
     * The contract says nothing about caching between calls.
     */
    T get();
}
