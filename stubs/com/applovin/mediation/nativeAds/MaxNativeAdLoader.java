// Stand-in for the AppLovin MAX native ad loader (ads are not rebuilt): a unit id loads a
// placeholder view, none reports a load failure.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import adstub.Placeholders;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously; MAX answers later, asynchronously.
     */
    public void loadAd() {
        if (Placeholders.loads(adUnitId)) {
            MaxNativeAdView view = new MaxNativeAdView(context);
            Placeholders.fill(view, "APPLOVIN-M", adUnitId);
            listener.onNativeAdLoaded(view, new MaxAd(adUnitId));
        } else {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
        }
    }
}
