// Stand-in for the Google Mobile Ads interstitial (ads are not rebuilt): a unit id loads, none
// fails; show records the ad in Placeholders.shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adstub.Placeholders;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Answers before returning; Google answers later, asynchronously.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (Placeholders.loads(adUnitId)) {
            callback.onAdLoaded(new InterstitialAd(adUnitId));
        } else {
            callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
        }
    }

    public void show(Activity activity) {
        Placeholders.shown.add("ADMOB " + adUnitId);
    }
}
