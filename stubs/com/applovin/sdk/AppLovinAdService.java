// Stand-in for the AppLovin ad service (ads are not rebuilt): a zone id loads, none fails.
package com.applovin.sdk;

import adstub.Placeholders;

public class AppLovinAdService {
    /** The code a load without a zone id fails with. */
    public static final int NO_FILL = 204;

    /**
     * Answers synchronously, unlike AppLovin.
     */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        if (Placeholders.loads(zoneId)) {
            listener.adReceived(new AppLovinAd(zoneId));
        } else {
            listener.failedToReceiveAd(NO_FILL);
        }
    }
}
