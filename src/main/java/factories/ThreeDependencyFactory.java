package factories;

import android.content.Context;

import com.google.android.play.core.oblanex.c_2;
import com.google.android.play.core.oblanex.k_2;

import app.oblanex.AssetPackStateUpdater;
import app.oblanex.LocalTestingConfig;
import app.oblanex.ServiceBridge;
import internal.ValueFactory;

/**
 * Builds one binding from three dependencies; kind picks which: 1 the bridge to the store's
 * service (from the configuration), 2 the app configuration (storage, context, clock), 3 the
 * state updater (configuration, bridge, listener registry).
 */
public final class ThreeDependencyFactory implements ValueFactory {
    public final ValueFactory first;
    public final ValueFactory second;
    public final ValueFactory third;
    public final int kind;

    public ThreeDependencyFactory(ValueFactory first, ValueFactory second, ValueFactory third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 1:
                return new ServiceBridge(((LocalTestingConfig) first.zza()).context);
            case 2:
                return new k_2((c_2) first.zza(), (Context) second.zza(), (i4.c_2) third.zza());
            default:
                return new AssetPackStateUpdater(((LocalTestingConfig) first.zza()).context,
                        (ServiceBridge) second.zza(), (m4.c_2) third.zza());
        }
    }
}
