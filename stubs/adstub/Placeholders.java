// Shared by the ad SDK stand-ins in stubs/ (ads are not rebuilt): a loaded banner shows a plain
// placeholder, and a shown interstitial is recorded in shown.
package adstub;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class Placeholders {
    /** "NETWORK unit-id" of every interstitial shown, oldest first. */
    public static final List<String> shown = new ArrayList<>();

    /** An ad with no unit id fails to load. */
    public static boolean loads(String unitId) {
        return unitId != null && !unitId.isEmpty();
    }

    /** Fills a banner view with a placeholder naming its network and unit. */
    public static void fill(ViewGroup banner, String network, String unitId) {
        TextView label = new TextView(banner.getContext());
        label.setText("Ad · " + network + " " + unitId);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(255, 224, 130));
        label.setGravity(Gravity.CENTER);
        banner.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
    }
}
