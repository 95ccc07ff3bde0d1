package encoding;

/**
 * Encodes values of type T; callers register their implementations in an EncoderRegistry.
 */
public interface Encoder<T> {
}
