package encoder;

/**
 * Configures an {@link EncoderRegistry} with mappings from data types to their respective
 * encoders.
 */
public interface EncoderConfigurator {
  /**
   * Configures the given {@code encoderRegistry} with any number of mappings from data
   * types to their respective encoders.
   */
  void configure(EncoderRegistry<?> encoderRegistry);
}
