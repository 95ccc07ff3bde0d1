package listeners;

import com.google.android.play.core.oblanex.c_2;

import java.util.List;

import tasks.AsyncResult;

/**
 * After a sync, removes from the storage the packs that the service no longer keeps.
 */
public final class PackStorageUpdater implements AsyncResult.SuccessListener<List<String>> {
    public final c_2 storage;

    public PackStorageUpdater(c_2 storage) {
        this.storage = storage;
    }

    @Override
    public void onSuccess(List<String> keptPacks) {
        storage.m(keptPacks);
    }
}
