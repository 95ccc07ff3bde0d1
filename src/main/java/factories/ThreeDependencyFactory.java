package factories;

import android.content.Context;

import app.oblanex.AssetPackStateUpdater;
import app.oblanex.LocalTestingConfig;
import app.oblanex.ServiceBridge;
import internal.ValueFactory;

import com.google.android.play.core.assetpacks.AssetPackConfig;
import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.internal.Clock;
import com.google.android.play.core.listener.StateListenerRegistry;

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
                // Only first is used, and it must yield the configuration.
                return new ServiceBridge(((LocalTestingConfig) first.zza()).context);
            case 2:
                // Here first must yield the storage, not the configuration.
                return new AssetPackConfig((AssetPackStorage) first.zza(), (Context) second.zza(), (Clock) third.zza());
            // Any kind other than 1 and 2 builds the state updater.
            default:
                return new AssetPackStateUpdater(((LocalTestingConfig) first.zza()).context,
                        (ServiceBridge) second.zza(), (StateListenerRegistry) third.zza());
        }
    }
}
