package app.oblanex;

import com.google.android.play.core.oblanex.c_2;

/**
 * Removes packs from the storage, telling the service.
 */
public final class PackRemover {
    public final c_2 storage;
    public final l4.t_2<AssetPackStateUpdater> service;

    public PackRemover(c_2 storage, l4.t_2<AssetPackStateUpdater> service) {
        this.storage = storage;
        this.service = service;
    }
}
