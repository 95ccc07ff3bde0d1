/*
 * The fields are plain mutable statics shared by every screen, and nothing here validates or
 * synchronizes them, so the last write wins.
 */
package ads;

/**
 * The ad settings. AdsResponseCallback fills them from the server's JSON; until then the screens
 * see these defaults, which select no network.
 */
public class AdConfig {
    public static String statusApp = "";
    public static String linkRedirect = "";

    /**
     * An empty name matches no case in the loaders' network switch, so nothing is loaded until a
     * name is set.
     */
    public static String selectMainAds = "";
    public static String selectBackupAds = "";

    public static String admobBanner = "";
    public static String admobInters = "";
    public static String initializeSdk = "";
    public static String initializeSdkBackupAds = "";

    /**
     * Under AdNetworkLoader's count test, an interval of 1 or less shows an interstitial on every
     * call; an interval of 3 shows one on every third call.
     */
    public static int intervalInterstitial = 1;

    public static String highPayingKeyword1 = "";
    public static String highPayingKeyword2 = "";
    public static String highPayingKeyword3 = "";
    public static String highPayingKeyword4 = "";
    public static String highPayingKeyword5 = "";

    public static String fanBannerNative = "";
    public static String fanNative = "";
    public static String fanInters = "";

    public static String maxBanner = "";
    public static String maxInters = "";
    public static String maxNative = "";

    public static String zoneBanner = "";
    public static String zoneInters = "";
}
