// Stand-in for the Start.io banner view (ads are not rebuilt): it takes no unit id and shows its
// placeholder at once.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import adstub.Placeholders;

public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
        Placeholders.fill(this, "STARTAPP", "");
    }
}
