/*
 * Turns seven value factories and a kind into one binding per zza call. Kind 0 reads only the
 * first factory, as a Context, for a state listener registry, and any other kind resolves all
 * seven for a PackInstaller. Each call builds a new object, and the dependencies are shared only
 * if the factories passed in cache them.
 */
package app.oblanex;

import android.content.Context;

import java.util.concurrent.Executor;

import internal.DoubleCheck;
import internal.ValueFactory;

import com.google.android.play.core.assetpacks.AssetPackConfig;
import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.internal.Clock;
import com.google.android.play.core.listener.StateListenerRegistry;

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
    /**
     * Only 0 is told apart, so every other value, negative ones included, takes the installer
     * branch.
     */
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
                return new StateListenerRegistry((Context) first.zza());
            default:
                // The second factory is wrapped with DoubleCheck.lazy instead of being resolved,
                // so the installer gets a Lazy that resolves it on its first zza and keeps that
                // value.
                return new PackInstaller((AssetPackStorage) first.zza(), DoubleCheck.lazy(second), (BackgroundStore) third.zza(), (Executor) fourth.zza(),
                        (PackStore) fifth.zza(), (Clock) sixth.zza(), (AssetPackConfig) seventh.zza());
        }
    }
}
