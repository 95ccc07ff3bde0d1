// Stand-in for an obfuscated app-state source: a() is the app's version code, or -1 unknown.
package p4;

import android.content.Context;
import android.content.pm.PackageManager;

public final class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public long a() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
