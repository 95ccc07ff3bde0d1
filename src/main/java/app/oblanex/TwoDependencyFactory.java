package app.oblanex;

import android.content.Context;

import com.google.android.play.core.oblanex.c_2;

import internal.ValueFactory;

/**
 * Builds one binding from two dependencies; 0 builds the pack storage from the context, any other
 * value the pack remover from the storage and the service, taken lazily.
 */
public final class TwoDependencyFactory implements ValueFactory {
    public final ValueFactory first;
    public final ValueFactory second;
    public final int kind;

    public TwoDependencyFactory(ValueFactory first, ValueFactory second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 0:
                return new c_2((Context) second.zza());
            default:
                return new PackRemover((c_2) first.zza(), l4.v_2.a(second));
        }
    }
}
