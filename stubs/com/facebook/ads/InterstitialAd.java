// Stand-in for the Audience Network interstitial (ads are not rebuilt): a placement id loads,
// none fails; show records the ad in Placeholders.shown.
package com.facebook.ads;

import android.content.Context;

import adstub.Placeholders;

public class InterstitialAd implements Ad {
    private final String placementId;
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously; Audience Network answers later, asynchronously.
     */
    public void loadAd() {
        if (Placeholders.loads(placementId)) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError("No placement id"));
        }
    }

    public void show() {
        Placeholders.shown.add("FACEBOOK " + placementId);
    }
}
