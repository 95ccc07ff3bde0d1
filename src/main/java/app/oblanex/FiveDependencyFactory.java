package app.oblanex;

import com.google.android.play.core.oblanex.c_2;
import com.google.android.play.core.oblanex.k_2;

import java.util.concurrent.Executor;

import internal.ValueFactory;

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
        switch (kind) {
            case 0:
                return new PackLocator((c_2) first.zza(), l4.v_2.a(second), l4.v_2.a(third), (PackStore) fourth.zza(), (k_2) fifth.zza());
            default:
                return new PackUpdater((c_2) first.zza(), l4.v_2.a(second), (BackgroundStore) third.zza(), (Executor) fourth.zza(), (PackStore) fifth.zza());
        }
    }
}
