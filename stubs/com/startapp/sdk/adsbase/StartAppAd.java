// Stand-in for the Start.io interstitial (ads are not rebuilt): it takes no unit id, so showAd
// always records the ad in Placeholders.shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

import adstub.Placeholders;

public class StartAppAd {
    public static void showAd(Context context) {
        Placeholders.shown.add("STARTAPP ");
    }
}
