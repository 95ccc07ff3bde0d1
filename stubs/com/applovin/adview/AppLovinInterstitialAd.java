// Stand-in for the AppLovin zone interstitial (ads are not rebuilt): showAndRender records the ad
// in Placeholders.shown.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

import adstub.Placeholders;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAd create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAd();
    }

    public void showAndRender(AppLovinAd ad) {
        Placeholders.shown.add("APPLOVIN-D " + ad.zoneId);
    }
}
