/*
 * Each public method passes a main network and its id to show, which checks the shared counter and
 * then calls load with a Runnable that loads the backup. load requests the network's interstitial,
 * shows it from the loaded callback and reports a failure through failed. The backup gets a null
 * callback, so at most one fallback follows each attempt that passes the counter.
 */
package ads;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Shows the main network's interstitial on every interval-th call; when it fails to load, the
 * backup network's interstitial is shown with the backup id.
 */
public class AdNetworkLoader {
    /** Calls since the last interstitial was shown. */
    public static int calls;

    public static void showAdmobInterstitial(Activity activity, String backupNetwork, String adUnitId, String backupId, int interval,
                                             String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        // Only the ADMOB path carries keywords; the backup lambda in show drops them.
        show(activity, "ADMOB", adUnitId, backupNetwork, backupId, interval, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    public static void showApplovinMInterstitial(Activity activity, String backupNetwork, String adUnitId, String backupId, int interval) {
        show(activity, "APPLOVIN-M", adUnitId, backupNetwork, backupId, interval);
    }

    public static void showApplovinDInterstitial(Activity activity, String backupNetwork, String zoneId, String backupId, int interval) {
        show(activity, "APPLOVIN-D", zoneId, backupNetwork, backupId, interval);
    }

    public static void showFacebookInterstitial(Activity activity, String backupNetwork, String adUnitId, String backupId, int interval) {
        show(activity, "FACEBOOK", adUnitId, backupNetwork, backupId, interval);
    }

    public static void showIronInterstitial(Activity activity, String backupNetwork, String adUnitId, String backupId, int interval) {
        show(activity, "IRON", adUnitId, backupNetwork, backupId, interval);
    }

    public static void showStartAppInterstitial(Activity activity, String backupNetwork, String adUnitId, String backupId, int interval) {
        show(activity, "STARTAPP", adUnitId, backupNetwork, backupId, interval);
    }

    private static void show(Activity activity, String network, String adUnitId, String backupNetwork, String backupId, int interval,
                             String... keywords) {
        // Pre-increment counts this call before the test. With interval 3, calls becomes 1 and
        // then 2 and the method returns each time; on the third call it reaches 3, fails the test,
        // and the ad loads. The counter is a single static for every network and screen, so calls
        // from different screens add up toward the same interval.
        if (++calls < interval) {
            return;
        }
        // The counter resets before the load, so the count restarts whether the load succeeds or
        // fails, and the backup load is not counted again.
        calls = 0;
        // The backup Runnable passes null as its own callback, so a failed backup stops there.
        load(activity, network, adUnitId, () -> load(activity, backupNetwork, backupId, null), keywords);
    }

    /**
     * Shared with AdBannerLoader; an empty keyword array yields a request with no keywords.
     */
    static AdRequest request(String... keywords) {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (String keyword : keywords) {
            builder.addKeyword(keyword);
        }
        return builder.build();
    }

    /** Runs the fallback of a failed load, where there is one. */
    static void failed(Runnable onFailed) {
        // Callers can pass null for the last link of the chain without checking it themselves.
        if (onFailed != null) {
            onFailed.run();
        }
    }

    /**
     * Loads one network's interstitial and shows it once loaded. An unknown network shows nothing.
     */
    private static void load(Activity activity, String network, String adUnitId, Runnable onFailed, String... keywords) {
        // A null network throws NullPointerException from the String switch; an unknown name loads
        // nothing and runs no fallback.
        switch (network) {
            case "ADMOB":
                InterstitialAd.load(activity, adUnitId, request(keywords), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad is shown as soon as it loads, on the activity captured when the
                        // load began; nothing is kept for later.
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        failed(onFailed);
                    }
                });
                break;
            case "APPLOVIN-M": {
                // The listener refers to ad, which is effectively final, so the instance that
                // loaded is the one shown.
                MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
                ad.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        ad.showAd();
                    }

                    @Override
                    public void onAdLoadFailed(String unitId, MaxError error) {
                        failed(onFailed);
                    }
                });
                ad.loadAd();
                break;
            }
            case "APPLOVIN-D": {
                // adUnitId serves as a zone id; the interstitial view is created from the shared
                // SDK instance only once an ad arrives.
                AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
                sdk.getAdService().loadNextAdForZoneId(adUnitId, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        AppLovinInterstitialAd.create(sdk, activity).showAndRender(ad);
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        failed(onFailed);
                    }
                });
                break;
            }
            case "FACEBOOK": {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, adUnitId);
                ad.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad loaded) {
                        ad.show();
                    }

                    @Override
                    public void onError(Ad errored, AdError error) {
                        failed(onFailed);
                    }
                });
                ad.loadAd();
                break;
            }
            case "IRON":
                // Load and show are called back to back with no listener, so onFailed never runs
                // for IRON.
                IronSource.loadInterstitial();
                IronSource.showInterstitial();
                break;
            case "STARTAPP":
                // StartAppAd shows directly, with no load step or listener, so no backup follows.
                StartAppAd.showAd(activity);
                break;
        }
    }
}
