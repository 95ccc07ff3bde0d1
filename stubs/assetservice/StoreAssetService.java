// Stand-in for the store's asset-pack service (a host that can't be had), in-process: it keeps
// every pack it is sent, hands out chunk files from a folder (<pack>/<slice>/<chunk>) and
// acknowledges the rest.
package assetservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public final class StoreAssetService extends Binder implements AssetModuleService {
    /** The error code of a chunk that is not there. */
    public static final int NO_SUCH_CHUNK = -100;

    private final File chunks;

    public StoreAssetService(File chunks) {
        this.chunks = chunks;
    }

    @Override
    public void syncPacks(String packageName, List<Bundle> packs, AssetModuleCallback callback) {
        callback.onSyncPacks(packs);
    }

    @Override
    public void cancelDownloads(String packageName, List<Bundle> packs, Bundle options, AssetModuleCallback callback) {
        callback.onCancelDownloads(packs);
    }

    @Override
    public void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) {
        callback.onNotifyChunkTransferred(chunk);
    }

    @Override
    public void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) {
        File file = new File(chunks, chunk.getString("module_name") + "/" + chunk.getString("slice_id") + "/" + chunk.getInt("chunk_number"));
        try {
            Bundle answer = new Bundle();
            answer.putParcelable("chunk_file_descriptor", ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            callback.onGetChunkFileDescriptor(answer);
        } catch (FileNotFoundException e) {
            Bundle error = new Bundle();
            error.putInt("error_code", NO_SUCH_CHUNK);
            callback.onError(error);
        }
    }
}
