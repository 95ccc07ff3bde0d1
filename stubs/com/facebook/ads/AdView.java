// Stand-in for the Audience Network banner view (ads are not rebuilt): a placement id shows a
// placeholder, none reports an error.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adstub.Placeholders;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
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
            Placeholders.fill(this, "FACEBOOK", placementId);
            if (listener != null) listener.onAdLoaded(this);
        } else if (listener != null) {
            listener.onError(this, new AdError("No placement id"));
        }
    }
}
