// Stand-in for the AppLovin MAX banner view (ads are not rebuilt): a unit id shows a
// placeholder, none reports a load failure.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import adstub.Placeholders;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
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
            Placeholders.fill(this, "APPLOVIN-M", adUnitId);
            if (listener != null) listener.onAdLoaded(new MaxAd(adUnitId));
        } else if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
        }
    }
}
