// Stand-in for the store's asset-pack service callback (a host that can't be had): the service
// calls the method of the request it answers, or onError.
package assetservice;

import android.os.Bundle;

import java.util.List;

public abstract class AssetModuleCallback {
    public void onSyncPacks(List<Bundle> packs) {
    }

    public void onCancelDownloads(List<Bundle> packs) {
    }

    public void onNotifyChunkTransferred(Bundle chunk) {
    }

    public void onGetChunkFileDescriptor(Bundle chunk) {
    }

    public void onError(Bundle error) {
    }
}
