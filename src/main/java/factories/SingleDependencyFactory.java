package factories;

import com.google.android.play.core.oblanex.c_2;

import app.oblanex.ChunkFileOpener;
import app.oblanex.LocalTestingConfig;
import app.oblanex.PackDownloader;
import app.oblanex.PackService;
import app.oblanex.PackVerifier;
import internal.ValueFactory;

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
                l4.t_2<PackService> service = l4.v_2.a(dependency);
                return new ChunkFileOpener(service::zza);
            case 3:
                return new PackDownloader((c_2) dependency.zza());
            case 4:
                return new PackVerifier((c_2) dependency.zza());
            case 5:
                return ((LocalTestingConfig) dependency.zza()).context;
            default:
                return new p4.a_2(((LocalTestingConfig) dependency.zza()).context);
        }
    }
}
