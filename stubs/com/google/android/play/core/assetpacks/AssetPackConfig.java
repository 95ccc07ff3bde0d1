// Stand-in for an obfuscated asset-pack configuration: the storage, context and clock it holds.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.google.android.play.core.internal.Clock;

public final class AssetPackConfig {
    public final AssetPackStorage storage;
    public final Context context;
    public final Clock clock;

    public AssetPackConfig(AssetPackStorage storage, Context context, Clock clock) {
        this.storage = storage;
        this.context = context;
        this.clock = clock;
    }
}
