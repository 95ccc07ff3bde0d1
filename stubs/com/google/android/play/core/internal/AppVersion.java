// Stand-in for Play Core's app-version source: versionCode() is the app's version code, or -1
// unknown.
package com.google.android.play.core.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersion {
    private final Context context;

    public AppVersion(Context context) {
        this.context = context;
    }

    public long versionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
