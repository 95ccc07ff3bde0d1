package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackStorage;

/**
 * The source of asset-pack status: the context and the pack storage.
 */
public final class StatusSource {
    /**
     * Built by StatusSourceFactory from the configuration's context and the storage binding.
     */
    public final Context context;
    public final AssetPackStorage storage;

    public StatusSource(Context context, AssetPackStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
