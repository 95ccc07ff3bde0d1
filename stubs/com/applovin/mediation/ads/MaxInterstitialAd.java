// Stand-in for the AppLovin MAX interstitial (ads are not rebuilt): a unit id loads, none fails;
// showAd records the ad in Placeholders.shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import adstub.Placeholders;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously; MAX answers later, asynchronously.
     */
    public void loadAd() {
        if (Placeholders.loads(adUnitId)) {
            listener.onAdLoaded(new MaxAd(adUnitId));
        } else {
            listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
        }
    }

    public void showAd() {
        Placeholders.shown.add("APPLOVIN-M " + adUnitId);
    }
}
