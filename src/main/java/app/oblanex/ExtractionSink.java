package app.oblanex;

/**
 * A part of the asset-pack graph that the other bindings are handed.
 */
public final class ExtractionSink {
}
