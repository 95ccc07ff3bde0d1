package listeners;

import java.util.List;

import tasks.AsyncResult;

import com.google.android.play.core.assetpacks.AssetPackStorage;

/**
 * After a sync, removes from the storage the packs that the service no longer keeps.
 */
public final class PackStorageUpdater implements AsyncResult.SuccessListener<List<String>> {
    public final AssetPackStorage storage;

    public PackStorageUpdater(AssetPackStorage storage) {
        this.storage = storage;
    }

    @Override
    public void onSuccess(List<String> keptPacks) {
        // Called with the service's answer only on success, so a failed sync deletes nothing here.
        storage.deleteAllExcept(keptPacks);
    }
}
