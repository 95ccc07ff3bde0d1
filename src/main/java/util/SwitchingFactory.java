/*
 * Builds a new ExtractionSink on each zza call, whatever kind the factory was constructed with.
 */
package util;

import app.oblanex.ExtractionSink;
import internal.ValueFactory;

/**
 * Yields the extraction sink.
 */
public final class SwitchingFactory implements ValueFactory<ExtractionSink> {
    public final int kind;

    public SwitchingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ExtractionSink zza() {
        return new ExtractionSink();
    }
}
