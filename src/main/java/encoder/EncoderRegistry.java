package encoder;

import encoding.Encoder;

/**
 * Allows for {@link Encoder}s to be registered for a given class.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {
  /**
   * Registers an {@link Encoder} for the provided class.
   *
   * @param eventClass The class that this encoder handles.
   * @param encoder The encoder for this class.
   * @return The {@link EncoderRegistry} instance.
   */
  <U> T registerEncoder(Class<U> eventClass, Encoder<? super U> encoder);
}
