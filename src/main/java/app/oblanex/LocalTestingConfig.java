/*
 * Wraps a context for building the asset pack component, and reads the local_testing_dir string
 * from the app's manifest meta-data. It returns null when the package, the meta-data bundle or the
 * key is missing.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingConfig{
    public static String getLocalTestingDir(Context context) {
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return metaData == null ? null : metaData.getString("local_testing_dir");
    }
    public final Context context;

    public LocalTestingConfig(Context context) {
        this.context = context;
    }
}
