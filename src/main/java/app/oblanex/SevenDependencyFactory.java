package app.oblanex;

import android.content.Context;

import com.google.android.play.core.oblanex.c_2;
import com.google.android.play.core.oblanex.k_2;

import java.util.concurrent.Executor;

import internal.ValueFactory;

/**
 * Builds one binding from seven dependencies; 0 builds the state listener registry on the
 * context, any other value the pack installer (the service taken lazily).
 */
public final class SevenDependencyFactory implements ValueFactory {
    public final ValueFactory first;
    public final ValueFactory second;
    public final ValueFactory third;
    public final ValueFactory fourth;
    public final ValueFactory fifth;
    public final ValueFactory sixth;
    public final ValueFactory seventh;
    public final int kind;

    public SevenDependencyFactory(ValueFactory first, ValueFactory second, ValueFactory third, ValueFactory fourth,
                                  ValueFactory fifth, ValueFactory sixth, ValueFactory seventh, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 0:
                return new m4.c_2((Context) first.zza());
            default:
                return new PackInstaller((c_2) first.zza(), l4.v_2.a(second), (BackgroundStore) third.zza(), (Executor) fourth.zza(),
                        (PackStore) fifth.zza(), (i4.c_2) sixth.zza(), (k_2) seventh.zza());
        }
    }
}
