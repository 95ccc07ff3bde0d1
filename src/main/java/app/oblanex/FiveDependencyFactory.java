package app.oblanex;

import java.util.concurrent.Executor;

import internal.DoubleCheck;
import internal.ValueFactory;

import com.google.android.play.core.assetpacks.AssetPackConfig;
import com.google.android.play.core.assetpacks.AssetPackStorage;

/**
 * Builds one binding from five dependencies; 0 builds the pack locator, any other value the pack
 * updater. The service and the extractor are taken lazily, since they are built from these.
 */
public final class FiveDependencyFactory implements ValueFactory {
    public final ValueFactory first;
    public final ValueFactory second;
    public final ValueFactory third;
    public final ValueFactory fourth;
    public final ValueFactory fifth;
    public final int kind;

    public FiveDependencyFactory(ValueFactory first, ValueFactory second, ValueFactory third, ValueFactory fourth, ValueFactory fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        // 0 builds PackLocator; every other value, negatives included, builds PackUpdater. The
        // five factories mean different things per kind: for 0, third is the extractor; otherwise
        // it is the BackgroundStore and fourth the Executor. A wrong order fails with
        // ClassCastException only when zza runs.
        switch (kind) {
            case 0:
                // The extractor must stay lazy: it is built from AssetPackData, which holds this
                // locator.
                return new PackLocator((AssetPackStorage) first.zza(), DoubleCheck.lazy(second), DoubleCheck.lazy(third), (PackStore) fourth.zza(), (AssetPackConfig) fifth.zza());
            default:
                return new PackUpdater((AssetPackStorage) first.zza(), DoubleCheck.lazy(second), (BackgroundStore) third.zza(), (Executor) fourth.zza(), (PackStore) fifth.zza());
        }
    }
}
