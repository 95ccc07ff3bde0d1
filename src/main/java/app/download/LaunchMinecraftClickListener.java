/*
 * Dialog button handler that tries to open the game, then calls DetailBehaviorActivity.loadAds and
 * closes the detail activity. openMinecraft first checks that the game package is installed, then
 * that it is enabled. Only when both hold does it start the package's launch intent; otherwise it
 * shows a short toast saying which check failed.
 */
package app.download;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailBehaviorActivity;

public class LaunchMinecraftClickListener implements DialogInterface.OnClickListener {
    public final DetailBehaviorActivity activity;

    public LaunchMinecraftClickListener(DetailBehaviorActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        openMinecraft(activity);

        DetailBehaviorActivity.loadAds(activity);

        // The activity finishes whether or not the game started.
        activity.finish();
    }

    /**
     * Starts the game when it is installed and enabled; otherwise tells the user why not.
     */
    public static void openMinecraft(Activity activity) {
        String MINECRAFT_PACKAGE_NAME = "com.mojang.minecraftpe";

        PackageManager p = activity.getPackageManager();
        boolean isInstalled = true;
        try {
            // Only whether this throws matters; the returned info and the GET_ACTIVITIES flag are
            // not used.
            p.getPackageInfo(MINECRAFT_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        if (isInstalled) {

            // Starts false, so if the second lookup throws after the first succeeded, the user
            // sees the "not enabled" toast.
            boolean enabled = false;
            try {
                ApplicationInfo ai = activity.getPackageManager()
                        .getApplicationInfo(MINECRAFT_PACKAGE_NAME, 0);
                if (ai != null) {
                    enabled = ai.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (enabled) {
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(MINECRAFT_PACKAGE_NAME));
            } else {
                Toast.makeText(activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(activity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
