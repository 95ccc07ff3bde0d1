package app.oblanex;

import android.content.Context;

import com.google.android.play.core.oblanex.c_2;

/**
 * The source of asset-pack status: the context and the pack storage.
 */
public final class StatusSource {
    public final Context context;
    public final c_2 storage;

    public StatusSource(Context context, c_2 storage) {
        this.context = context;
        this.storage = storage;
    }
}
