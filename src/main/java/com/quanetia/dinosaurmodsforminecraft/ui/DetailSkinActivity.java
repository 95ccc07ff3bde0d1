/*
 * Shows one skin from the shared SkinAdapter.allItems list, chosen by an index taken from the
 * launching intent or from saved state. It renders the skin in a WebView through an inline HTML
 * page and offers buttons that pass the skin URL to a DownloadTask or an InstallTask on a
 * background thread. onCreate also creates a game folder and an app folder under external storage,
 * then loads a banner for the network named in AdConfig.selectMainAds, using ids picked by
 * AdConfig.selectBackupAds. For the FACEBOOK case the activity is its own NativeAdListener:
 * onCreate builds and loads the native banner, and onAdLoaded attaches the view, adds the
 * AdChoices icon and refills the fields. The position field is the one index all handlers read,
 * and it is written back into saved state.
 */
package com.quanetia.dinosaurmodsforminecraft.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetia.dinosaurmodsforminecraft.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import ads.AdBannerLoader;
import ads.AdNetworkLoader;

import ads.AdConfig;

import app.download.DownloadTask;
import app.download.InstallTask;

import gallery.SkinAdapter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DetailSkinActivity extends AppCompatActivity implements NativeAdListener {

    /**
     * Index into SkinAdapter.allItems used by the viewer page, the title and both button handlers;
     * onCreate overwrites this starting value before any of them read it.
     */
    public int position = NO_POSITION;
    /**
     * Filled in onCreate from AdConfig according to selectBackupAds; both stay null when that
     * value matches none of the four cases there, and are then passed along as null.
     */
    public String adUnitId, adAppId;

    public static final int NO_POSITION = 0;
    public Button installButton;
    public File minecraftDir;
    public File appFolder;

    // Ads
    public RelativeLayout adContainer;
    /**
     * The fields from here to adViewAdded are set only on the FACEBOOK banner path in onCreate,
     * and onAdLoaded depends on them being set.
     */
    public NativeBannerAd nativeBannerAd;
    public FrameLayout adChoicesContainer;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    /**
     * Set on the first matching onAdLoaded so nativeAdView is added to nativeAdLayout only once.
     */
    public boolean adViewAdded;

    /**
     * Shows an interstitial on the network named by AdConfig.selectMainAds, passing the backup
     * network name, activity.adAppId and the interval each time; IRON and STARTAPP get an empty
     * string as unit id, and any other value shows nothing. adAppId is only set in onCreate, so
     * calls before that pass null.
     */
    public static void loadNetworkAds(DetailSkinActivity activity) {
        switch (AdConfig.selectMainAds) {
            case "IRON":
                AdNetworkLoader.showIronInterstitial(activity, AdConfig.selectBackupAds, "", activity.adAppId, AdConfig.intervalInterstitial);
                break;
            case "ADMOB":
                AdNetworkLoader.showAdmobInterstitial(
                        activity,
                        AdConfig.selectBackupAds,
                        AdConfig.admobInters,
                        activity.adAppId,
                        AdConfig.intervalInterstitial,
                        AdConfig.highPayingKeyword1,
                        AdConfig.highPayingKeyword2,
                        AdConfig.highPayingKeyword3,
                        AdConfig.highPayingKeyword4,
                        AdConfig.highPayingKeyword5
                );
                break;
            case "APPLOVIN-D":
                AdNetworkLoader.showApplovinDInterstitial(activity, AdConfig.selectBackupAds, AdConfig.zoneInters, activity.adAppId, AdConfig.intervalInterstitial);
                break;
            case "APPLOVIN-M":
                AdNetworkLoader.showApplovinMInterstitial(activity, AdConfig.selectBackupAds, AdConfig.maxInters, activity.adAppId, AdConfig.intervalInterstitial);
                break;
            case "FACEBOOK":
                AdNetworkLoader.showFacebookInterstitial(activity, AdConfig.selectBackupAds, AdConfig.fanInters, activity.adAppId, AdConfig.intervalInterstitial);
                break;
            case "STARTAPP":
                AdNetworkLoader.showStartAppInterstitial(activity, AdConfig.selectBackupAds, "", activity.adAppId, AdConfig.intervalInterstitial);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin);

        // Restore Position
        Bundle extras = getIntent().getExtras();

        // Intent extras take priority over saved state, so a recreated activity that still has its
        // extras reads the intent value again; getInt gives 0 when the key is absent from a
        // present bundle. With neither bundle the index falls back to 1.
        if(extras != null) {
            position = extras.getInt("position");
        } else if(savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // Create Folder Minecraft
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            minecraftDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/games/com.mojang/minecraftpe/");
        else
            minecraftDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");

        // mkdirs also creates missing parent folders; its boolean result is ignored, so a failure
        // goes unnoticed here.
        if(!minecraftDir.exists()) minecraftDir.mkdirs();

        // Create Folder App
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        else
            appFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));

        if(!appFolder.exists()) appFolder.mkdirs();

        WebView browser = findViewById(R.id.imgSkin);
        // These clients keep link navigation inside this WebView, react to load errors and handle
        // fullscreen video.
        browser.setWebViewClient(new ErrorHandlingWebViewClient());
        browser.setWebChromeClient(new FullscreenChromeClient());

        WebSettings webSettings = browser.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Transparent background so the activity layout shows behind the skin model.
        browser.setBackgroundColor(0);
        // Pinch zoom is on while the on-screen zoom buttons are hidden by the next line.
        browser.getSettings().setBuiltInZoomControls(true);
        browser.getSettings().setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        try {
            // The page pulls its stylesheet and script from remote hosts, so the viewer needs a
            // network connection to render.
            String summary = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Minecraft 3D and 2D Skin Viewer in pure CSS</title><meta name=\"author\" content=\"Alex Example\"><meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><link rel=\"stylesheet\" href=\"https://skins.example/uploads/demo/skinmincraft/view.css\"><link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\"><script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script>";
                    summary += "<script>hljs.initHighlightingOnLoad();</script><style>body { max-width: ;margin: 0 auto;}</style></head><body><br><br>";
                    // Every element inside the viewer div gets the selected skin's url as its
                    // background image; the url is concatenated as-is inside single quotes.
                    summary += "<style>#skin-viewer *{ background-image: url('"+SkinAdapter.allItems.get(position).url+"'); }</style>";
                    summary += "<div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\"><div class=\"player\"><div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div></div></div></body></html>";

            // URLEncoder turns spaces into '+', which loadData would keep as literal plus signs;
            // swapping them for %20 gives a percent-encoded string the WebView decodes back to
            // spaces. Literal '+' characters in the page were already encoded as %2B.
            browser.loadData(URLEncoder.encode(summary, "utf-8").replaceAll("\\+","%20"),"text/html", "utf-8");

        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; if it
            // did, the WebView would stay empty.
            Log.e("webview", "", e);
        }

        Button btndownload = findViewById(R.id.tb_download);
        btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The output name is the skin name with '/' and '\' replaced, wrapped as "/" +
                // name + ".png"; e.g. "Red/Blue" becomes "/Red_Blue.png". Where that name is
                // resolved is up to DownloadTask.
                downloadFile(SkinAdapter.allItems.get(position).url, "/"+toFileName(SkinAdapter.allItems.get(position).name)+".png");
            }
        });

        installButton = findViewById(R.id.tb_install);
        // The install button starts hidden; the field is public, and this class never changes its
        // visibility again.
        installButton.setVisibility(View.GONE);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installFile(SkinAdapter.allItems.get(position).url);
            }
        });

        TextView judullevel = findViewById(R.id.txt_judul);
        judullevel.setText(SkinAdapter.allItems.get(position).name);

        // Picks the banner and interstitial ids for the backup network; STARTAPP, IRON or any
        // other value leave adUnitId and adAppId null.
        switch (AdConfig.selectBackupAds) {
            case "ADMOB":
                adUnitId = AdConfig.admobBanner;
                adAppId = AdConfig.admobInters;
                break;
            case "APPLOVIN-M":
                adUnitId = AdConfig.maxBanner;
                adAppId = AdConfig.maxInters;
                break;
            case "APPLOVIN-D":
                adUnitId = AdConfig.zoneBanner;
                adAppId = AdConfig.zoneInters;
                break;
            case "FACEBOOK":
                adUnitId = AdConfig.fanBannerNative;
                adAppId = AdConfig.fanInters;
                break;
        }
        adContainer = findViewById(R.id.layAds);
        // Each loader gets the main network's own banner id where it uses one, plus the backup
        // network name and adUnitId chosen above.
        switch (AdConfig.selectMainAds) {
            case "ADMOB":
                AdBannerLoader.loadAdmobBanner(
                        this,
                        adContainer,
                        AdConfig.selectBackupAds,
                        AdConfig.admobBanner,
                        adUnitId,
                        AdConfig.highPayingKeyword1,
                        AdConfig.highPayingKeyword2,
                        AdConfig.highPayingKeyword3,
                        AdConfig.highPayingKeyword4,
                        AdConfig.highPayingKeyword5
                );
                break;
            case "STARTAPP":
                AdBannerLoader.loadStartAppBanner(this, adContainer, AdConfig.selectBackupAds, adUnitId);
                break;
            case "APPLOVIN-M":
                AdBannerLoader.loadApplovinMBanner(this, adContainer, AdConfig.selectBackupAds, AdConfig.maxBanner, adUnitId);
                break;
            case "APPLOVIN-D":
                AdBannerLoader.loadApplovinDBanner(this, adContainer, AdConfig.selectBackupAds, AdConfig.zoneBanner, adUnitId);
                break;
            case "FACEBOOK":
                // The FACEBOOK path ignores adContainer and renders a native banner into
                // native_banner_ad_container instead.
                nativeAdLayout = findViewById(R.id.native_banner_ad_container);
                nativeAdView = (LinearLayout) LayoutInflater.from(this)
                        .inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
                adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
                nativeBannerAd = new NativeBannerAd(this, AdConfig.fanBannerNative);
                // Fields are filled here once and again in onAdLoaded after the ad data arrives.
                populateNativeBannerAd(nativeBannerAd, nativeAdView);
                // MediaCacheFlag.ALL asks the SDK to cache all media for the ad; this activity
                // receives the load callbacks.
                NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build();
                nativeBannerAd.loadAd(loadAdConfig);
                break;
            case "IRON":
                AdBannerLoader.loadIronBanner(this, adContainer, AdConfig.selectBackupAds, "", adUnitId);
                break;
            default:
        }
    }

    /**
     * Copies the ad's call to action, advertiser name and social context into the views, shows the
     * MediaView icon and hides the ImageView one, and registers the call-to-action button as the
     * only clickable view. Reads the nativeAdLayout field, so that must be set before the call.
     */
    public final void populateNativeBannerAd(NativeBannerAd nativeBannerAd, View adView) {
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(R.string.sponsored);

        // Register the CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        ImageView nativeAdIconViewImage = adView.findViewById(R.id.image_view_icon_view);
        nativeAdIconView.setVisibility(View.VISIBLE);
        nativeAdIconViewImage.setVisibility(View.GONE);
        nativeBannerAd.registerViewForInteraction(
                nativeAdLayout, nativeAdIconView, clickableViews);
    }

    /**
     * Public with a View parameter so a layout can bind it as a click handler; it just closes this
     * screen.
     */
    public void keluar(View view) {
        finish();
    }

    /**
     * String.valueOf turns a null title into "null"; only '/' and '\' are replaced, e.g. "a\b"
     * gives "a_b", and other characters pass through.
     */
    private static String toFileName(String title) {
        return String.valueOf(title).replace('/', '_').replace('\\', '_');
    }

    /**
     * The dialog is shown on the UI thread before the worker thread starts and is handed to the
     * task; nothing in this method dismisses it.
     */
    private void downloadFile(String url, String outputFileName) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading...");
        progress.show();

        Thread t = new Thread(new DownloadTask(this, url, outputFileName, progress));
        t.start();
    }

    /**
     * Same pattern as downloadFile, but the task gets only the raw skin URL and no file name.
     */
    private void installFile(String url) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading...");
        progress.show();

        Thread t = new Thread(new InstallTask(this, url, progress));
        t.start();
    }

    public class ErrorHandlingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link opens in this same WebView; returning true tells the WebView the app
            // handled the navigation.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Shows a short toast asking for internet and replaces the page with about:blank so
            // the error page is not shown.
            Toast.makeText(DetailSkinActivity.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
        }
    }

    /**
     * Handles HTML5 fullscreen requests by laying the supplied view over the whole window and
     * restoring the window afterwards.
     */
    public class FullscreenChromeClient extends WebChromeClient {

        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // No default poster unless a fullscreen view is currently showing.
            if (customView == null) return null;

            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        @Override
        public void onHideCustomView() {

            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            // Order matters: the view is removed, then the UI flags and orientation saved in
            // onShowCustomView are restored, and only then is the callback told the view is gone
            // and cleared.
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;

        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {

            // A second show request while a view is already up closes the current one instead of
            // replacing it.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }

            this.customView = paramView;
            // Saved before the flags change below so onHideCustomView can put them back.
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
            // Hides the status and navigation bars and lays content out beneath them for an
            // immersive fullscreen view.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored under the same key onCreate reads when the activity is recreated without extras.
        savedInstanceState.putInt("position", position);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("adslog", "onAdLoaded: ");
        // Ignores callbacks for any ad other than the one this activity loaded.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Add the Ad view into the ad container.
        if (!adViewAdded) {
            adViewAdded = true;
            nativeAdLayout.addView(nativeAdView);
        }
        // Clears the earlier registration made in onCreate before populateNativeBannerAd registers
        // the views again.
        nativeBannerAd.unregisterView();

        // Add the AdChoices icon
        if (!nativeBannerAd.isAdLoaded() || nativeBannerAd.isAdInvalidated()) {
            return;
        }
        // removeAllViews keeps a repeated load from stacking several AdChoices icons; 20 is the
        // icon size passed to the SDK.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout, AdOptionsView.Orientation.HORIZONTAL, 20);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);
        populateNativeBannerAd(nativeBannerAd, nativeAdView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only logs the message; the native view is never added, so that banner area stays empty.
        Log.e("adslog", "onError: aderror "+adError.getErrorMessage());
    }

    /**
     * The remaining callbacks are required by NativeAdListener and do nothing here.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
