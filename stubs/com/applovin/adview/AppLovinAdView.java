// Stand-in for the AppLovin zone banner view (ads are not rebuilt): a zone id shows a
// placeholder, none reports a failure.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;

import adstub.Placeholders;

public class AppLovinAdView extends FrameLayout {
    private final String zoneId;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously; AppLovin loads answer later, asynchronously.
     */
    public void loadNextAd() {
        if (Placeholders.loads(zoneId)) {
            Placeholders.fill(this, "APPLOVIN-D", zoneId);
            if (listener != null) listener.adReceived(new AppLovinAd(zoneId));
        } else if (listener != null) {
            listener.failedToReceiveAd(AppLovinAdService.NO_FILL);
        }
    }
}
