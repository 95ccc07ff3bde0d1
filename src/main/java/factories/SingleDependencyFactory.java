package factories;

import app.oblanex.ChunkFileOpener;
import app.oblanex.LocalTestingConfig;
import app.oblanex.PackDownloader;
import app.oblanex.PackService;
import app.oblanex.PackVerifier;
import internal.DoubleCheck;
import internal.Lazy;
import internal.ValueFactory;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.internal.AppVersion;

/**
 * Builds one binding from one dependency; kind picks which: 2 the chunk file opener (from the
 * service, taken lazily), 3 the downloader and 4 the verifier (from the storage), 5 the context and
 * 6 the app version source (from the configuration).
 */
public final class SingleDependencyFactory implements ValueFactory {
    public final ValueFactory dependency;
    public final int kind;

    public SingleDependencyFactory(ValueFactory dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 2:
                // The service is resolved on the opener's first call, not when the opener is
                // built.
                Lazy<PackService> service = DoubleCheck.lazy(dependency);
                return new ChunkFileOpener(service::zza);
            case 3:
                return new PackDownloader((AssetPackStorage) dependency.zza());
            case 4:
                return new PackVerifier((AssetPackStorage) dependency.zza());
            case 5:
                // Yields the same context as ModuleValueFactory.
                return ((LocalTestingConfig) dependency.zza()).context;
            // Every kind other than 2 to 5 lands here, 6 included.
            default:
                return new AppVersion(((LocalTestingConfig) dependency.zza()).context);
        }
    }
}
