// Stand-in for the store's asset-pack service interface (a host that can't be had): what the
// bridge calls once bound; each call answers through the callback.
package assetservice;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface AssetModuleService {
    String BIND_ACTION = "assetservice.BIND";
    String STORE_PACKAGE = "com.android.vending";

    void syncPacks(String packageName, List<Bundle> packs, AssetModuleCallback callback) throws RemoteException;

    void cancelDownloads(String packageName, List<Bundle> packs, Bundle options, AssetModuleCallback callback) throws RemoteException;

    void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) throws RemoteException;

    void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) throws RemoteException;
}
