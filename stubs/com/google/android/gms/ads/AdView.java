// Stand-in for the Google Mobile Ads banner view (ads are not rebuilt): a load with a unit id
// shows a placeholder, one without reports a failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adstub.Placeholders;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously, ignoring the request; Google loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (Placeholders.loads(adUnitId)) {
            Placeholders.fill(this, "ADMOB", adUnitId);
            if (listener != null) listener.onAdLoaded();
        } else if (listener != null) {
            listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
        }
    }
}
