// Stand-in for an obfuscated asset-pack configuration: the storage, context and clock it holds.
package com.google.android.play.core.oblanex;

import android.content.Context;

public final class k_2 {
    public final c_2 storage;
    public final Context context;
    public final i4.c_2 clock;

    public k_2(c_2 storage, Context context, i4.c_2 clock) {
        this.storage = storage;
        this.context = context;
        this.clock = clock;
    }
}
