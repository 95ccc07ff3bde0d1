package app.oblanex;

import com.google.android.play.core.oblanex.c_2;

/**
 * Verifies packs in the storage.
 */
public final class PackVerifier {
    public final c_2 storage;

    public PackVerifier(c_2 storage) {
        this.storage = storage;
    }
}
