package app.oblanex;

import android.content.Context;

import internal.DoubleCheck;
import internal.ValueFactory;

import com.google.android.play.core.assetpacks.AssetPackStorage;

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
                // Kind 0 takes the context from second; first is not used.
                return new AssetPackStorage((Context) second.zza());
            default:
                // second must yield the state updater; it is resolved on the remover's first use,
                // not here.
                return new PackRemover((AssetPackStorage) first.zza(), DoubleCheck.lazy(second));
        }
    }
}
