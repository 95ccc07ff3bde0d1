// Stand-in for the IronSource SDK (ads are not rebuilt): it takes no unit id, so its banner and
// interstitial always load; a shown interstitial is recorded in Placeholders.shown.
package com.ironsource.mediationsdk;

import android.app.Activity;

import adstub.Placeholders;

public class IronSource {
    private static boolean interstitialReady;

    public static IronSourceBannerLayout createBanner(Activity activity) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        Placeholders.fill(banner, "IRON", "");
    }

    public static void loadInterstitial() {
        interstitialReady = true;
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            Placeholders.shown.add("IRON ");
        }
    }
}
