package app.oblanex;

import com.google.android.play.core.oblanex.c_2;

/**
 * Downloads packs into the storage.
 */
public final class PackDownloader {
    public final c_2 storage;

    public PackDownloader(c_2 storage) {
        this.storage = storage;
    }
}
