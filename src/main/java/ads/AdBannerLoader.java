/*
 * Each public method names a main network and builds, through backup, a Runnable that becomes
 * load's failure callback. load creates that network's view, adds it to the container and starts
 * the request. Each listener reports a failed load through AdNetworkLoader.failed, which runs the
 * callback. The backup load gets a null callback, so a failure of the backup ends the chain. Only
 * the ADMOB path receives keywords.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Loads the main network's banner into a screen's container; when that load fails, the container
 * is cleared and the backup network's banner is loaded with the backup id.
 */
public class AdBannerLoader {

    public static void loadAdmobBanner(Activity activity, ViewGroup container, String backupNetwork, String adUnitId, String backupId,
                                       String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        // The keywords go only to the main load; the backup Runnable calls load without them, so
        // an ADMOB backup sends a request with no keywords.
        load(activity, container, "ADMOB", adUnitId, backup(activity, container, backupNetwork, backupId),
                keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    public static void loadApplovinMBanner(Activity activity, ViewGroup container, String backupNetwork, String adUnitId, String backupId) {
        load(activity, container, "APPLOVIN-M", adUnitId, backup(activity, container, backupNetwork, backupId));
    }

    public static void loadApplovinDBanner(Activity activity, ViewGroup container, String backupNetwork, String zoneId, String backupId) {
        load(activity, container, "APPLOVIN-D", zoneId, backup(activity, container, backupNetwork, backupId));
    }

    public static void loadIronBanner(Activity activity, ViewGroup container, String backupNetwork, String adUnitId, String backupId) {
        load(activity, container, "IRON", adUnitId, backup(activity, container, backupNetwork, backupId));
    }

    public static void loadStartAppBanner(Activity activity, ViewGroup container, String backupNetwork, String backupId) {
        // The STARTAPP case never reads the id, so an empty one is passed.
        load(activity, container, "STARTAPP", "", backup(activity, container, backupNetwork, backupId));
    }

    /**
     * The Runnable captures this same container, so the backup banner takes the failed one's
     * place. It is built now but runs only if the main listener reports a failure.
     */
    private static Runnable backup(Activity activity, ViewGroup container, String network, String adUnitId) {
        return () -> {
            // The failed main view was added before its load began, so it is still in the
            // container. Clearing first leaves one banner, though it also removes any other child
            // of the container.
            container.removeAllViews();
            // With a null callback, AdNetworkLoader.failed does nothing if this backup also fails,
            // so control never loops back, even when both network names are the same.
            load(activity, container, network, adUnitId, null);
        };
    }

    /** Loads one network's banner. An unknown network loads nothing. */
    static void load(Activity activity, ViewGroup container, String network, String adUnitId, Runnable onFailed, String... keywords) {
        // A switch on a null String throws NullPointerException; an empty or unknown name matches
        // no case and adds nothing.
        switch (network) {
            case "ADMOB": {
                AdView adView = new AdView(activity);
                adView.setAdUnitId(adUnitId);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        AdNetworkLoader.failed(onFailed);
                    }
                });
                // The view is added before loadAd, so the backup's removeAllViews finds it if the
                // load fails.
                container.addView(adView);
                adView.loadAd(AdNetworkLoader.request(keywords));
                break;
            }
            case "APPLOVIN-M": {
                MaxAdView adView = new MaxAdView(adUnitId, activity);
                adView.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String unitId, MaxError error) {
                        AdNetworkLoader.failed(onFailed);
                    }
                });
                container.addView(adView);
                adView.loadAd();
                break;
            }
            case "APPLOVIN-D": {
                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, adUnitId, activity);
                adView.setAdLoadListener(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        AdNetworkLoader.failed(onFailed);
                    }
                });
                container.addView(adView);
                adView.loadNextAd();
                break;
            }
            // No public method here uses FACEBOOK as the main network, so from this class the case
            // runs only as a backup.
            case "FACEBOOK": {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50);
                adView.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        AdNetworkLoader.failed(onFailed);
                    }
                });
                container.addView(adView);
                adView.loadAd();
                break;
            }
            // No listener is attached and adUnitId is not read, so onFailed never runs for IRON
            // and its backup is never loaded.
            case "IRON": {
                IronSourceBannerLayout banner = IronSource.createBanner(activity);
                container.addView(banner);
                IronSource.loadBanner(banner);
                break;
            }
            // As with IRON, there is no failure listener, so a STARTAPP banner never triggers its
            // backup.
            case "STARTAPP":
                container.addView(new Banner(activity));
                break;
        }
    }
}
