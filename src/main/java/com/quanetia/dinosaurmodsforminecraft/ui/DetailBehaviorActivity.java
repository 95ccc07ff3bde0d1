/*
 * Shows one item of the static MapAdapter.filteredItems list, picked by index, and lets the user
 * download or install that item's files. onCreate resolves the index, creates the com.mojang pack
 * folders and the app folder, takes ids from the secondary network, loads a banner through the
 * primary network, and wires the buttons, title and web page to the chosen item's fields. Each
 * download runs a task on its own thread while a progress dialog is shown. When the primary
 * network is FACEBOOK, the activity is its own NativeAdListener, and onAdLoaded fills and attaches
 * the native banner built in onCreate. Every lookup reads the static list at the current index, so
 * the list must still hold that index when a button is clicked.
 */
package com.quanetia.dinosaurmodsforminecraft.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import ads.AdConfig;
import gallery.MapAdapter;
import app.download.FileDownloadTask;
import app.download.InstallDownloadTask;
import app.download.GallerySaveTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.AdBannerLoader;
import ads.AdNetworkLoader;

/**
 * Detail screen for one entry of MapAdapter.filteredItems, chosen by position. It creates the com.mojang
 * pack folders and the app folder, shows a banner from the primary ad network, and starts
 * downloads.
 */
public class DetailBehaviorActivity extends AppCompatActivity implements NativeAdListener {
    /**
     * Index into MapAdapter.filteredItems. onCreate always overwrites this default before any
     * lookup. defaultPosition can be used here although it is declared below, because it is a
     * compile-time constant.
     */
    public int position = defaultPosition;
    public static final int defaultPosition = 0;
    public File behaviorPacksDir;
    public File resourcePacksDir;
    public File appFolder;
    public WebView webView;
    /**
     * Banner and interstitial ids for the secondary network, set by the selectBackupAds switch in
     * onCreate. Both stay null when that network is IRON, STARTAPP or any value the switch does
     * not list.
     */
    public String adUnitId;
    public String fallbackAdId;
    public RelativeLayout adContainer;

    /**
     * Native banner parts, assigned only when selectMainAds is FACEBOOK and null otherwise.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    public FrameLayout adChoicesContainer;

    public Button installButton;
    /**
     * Set once the native view has been added to nativeAdLayout, so later onAdLoaded calls don't
     * add it again. Android rejects adding a view that already has a parent.
     */
    public boolean adViewAttached;

    // Shows the ad of the primary network, using the id chosen for the secondary network
    public static void loadAds(DetailBehaviorActivity activity) {
        // fallbackAdId is read from the activity, so this must run after onCreate has set it.
        // Until then, or when the secondary network is not one of the four matched in onCreate,
        // the loaders receive null. IRON and STARTAPP get an empty primary id, and a value that
        // matches no case shows nothing.
        String network = AdConfig.selectMainAds;
        switch (network) {
            case "IRON":
                AdNetworkLoader.showIronInterstitial(activity,
                        AdConfig.selectBackupAds,
                        "",
                        activity.fallbackAdId,
                        AdConfig.intervalInterstitial
                );
                break;
            case "ADMOB":
                // Only the AdMob call also passes the five keyword strings.
                AdNetworkLoader.showAdmobInterstitial(activity,
                        AdConfig.selectBackupAds,
                        AdConfig.admobInters,
                        activity.fallbackAdId,
                        AdConfig.intervalInterstitial,
                        AdConfig.highPayingKeyword1,
                        AdConfig.highPayingKeyword2,
                        AdConfig.highPayingKeyword3,
                        AdConfig.highPayingKeyword4,
                        AdConfig.highPayingKeyword5
                );
                break;
            case "APPLOVIN-D":
                AdNetworkLoader.showApplovinDInterstitial(activity,
                        AdConfig.selectBackupAds,
                        AdConfig.zoneInters,
                        activity.fallbackAdId,
                        AdConfig.intervalInterstitial
                );
                break;
            case "APPLOVIN-M":
                AdNetworkLoader.showApplovinMInterstitial(activity,
                        AdConfig.selectBackupAds,
                        AdConfig.maxInters,
                        activity.fallbackAdId,
                        AdConfig.intervalInterstitial
                );
                break;
            case "FACEBOOK":
                AdNetworkLoader.showFacebookInterstitial(activity,
                        AdConfig.selectBackupAds,
                        AdConfig.fanInters,
                        activity.fallbackAdId,
                        AdConfig.intervalInterstitial
                );
                break;
            case "STARTAPP":
                AdNetworkLoader.showStartAppInterstitial(activity,
                        AdConfig.selectBackupAds,
                        "",
                        activity.fallbackAdId,
                        AdConfig.intervalInterstitial
                );
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);

        Bundle extra = getIntent().getExtras();

        // Intent extras take precedence over saved state. After recreation the original intent
        // still carries its extras, so the saved position is read only when the activity was
        // started without extras. getInt returns 0 when the key is absent. With neither source the
        // index is 1, not defaultPosition.
        if (extra != null) {
            position = extra.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // From API 30 the com.mojang tree goes under the public Documents folder; older versions
        // put it directly under the root of external storage. The same split is repeated for
        // resource packs and for the folder named by app_name.
        if (Build.VERSION.SDK_INT >= 30) {
            behaviorPacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+"/games/com.mojang/behavior_packs/");

        } else {
            behaviorPacksDir = new File(Environment.getExternalStorageDirectory()+"/games/com.mojang/behavior_packs/");
        }

        if (!behaviorPacksDir.exists()) {
            // mkdirs also creates missing parents such as games/com.mojang.
            behaviorPacksDir.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= 30) {
            resourcePacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+"/games/com.mojang/resource_packs/");

        } else {
            resourcePacksDir = new File(Environment.getExternalStorageDirectory()+"/games/com.mojang/resource_packs/");
        }

        if (!resourcePacksDir.exists()) {
            resourcePacksDir.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= 30) {
            appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+"/"+getString(R.string.app_name));

        } else {
            appFolder = new File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.app_name));
        }

        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        String network = AdConfig.selectBackupAds;
        switch (network) {
            case "ADMOB":
                adUnitId = AdConfig.admobBanner;
                fallbackAdId = AdConfig.admobInters;
                break;
            case "APPLOVIN-D":
                adUnitId = AdConfig.zoneBanner;
                fallbackAdId = AdConfig.zoneInters;
                break;
            case "APPLOVIN-M":
                adUnitId = AdConfig.maxBanner;
                fallbackAdId = AdConfig.maxInters;
                break;
            // For FACEBOOK the native banner id also serves as the banner id.
            case "FACEBOOK":
                adUnitId = AdConfig.fanBannerNative;
                fallbackAdId = AdConfig.fanInters;
                break;
        }

        //ads
        adContainer = findViewById(R.id.layAds);
        // Each loader also receives selectBackupAds and the adUnitId chosen above. Only FACEBOOK
        // ignores adContainer and builds its own native view.
        String network1 = AdConfig.selectMainAds;
        switch (network1) {
            case "ADMOB":
                AdBannerLoader.loadAdmobBanner(this,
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
            case "APPLOVIN-D":
                AdBannerLoader.loadApplovinDBanner(this,
                        adContainer,
                        AdConfig.selectBackupAds,
                        AdConfig.zoneBanner,
                        adUnitId
                );
                break;
            case "APPLOVIN-M":
                AdBannerLoader.loadApplovinMBanner(this,
                        adContainer,
                        AdConfig.selectBackupAds,
                        AdConfig.maxBanner,
                        adUnitId
                );
                break;
            case "STARTAPP":
                AdBannerLoader.loadStartAppBanner(this,
                        adContainer,
                        AdConfig.selectBackupAds,
                        adUnitId
                );
                break;
            case "FACEBOOK":
                // The native view is inflated without being attached; onAdLoaded adds it to
                // nativeAdLayout. nativeAdLayout must be assigned before bindNativeAdView, which
                // registers the ad against it. This first bind happens before any ad data arrives,
                // and onAdLoaded binds again once the ad has loaded.
                nativeAdLayout = findViewById(R.id.native_banner_ad_container);
                nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
                adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
                nativeBannerAd = new NativeBannerAd(this, AdConfig.fanBannerNative);
                bindNativeAdView(nativeBannerAd, nativeAdView);
                // The load config makes this activity the listener and asks the SDK to cache all
                // media for the ad.
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this).build());
                break;
            case "IRON":
                AdBannerLoader.loadIronBanner(this,
                        adContainer,
                        AdConfig.selectBackupAds,
                        "",
                        adUnitId
                );
                break;
        }

        Button download = findViewById(R.id.tb_download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves downloadUrl under the item name plus .zip with a leading slash. For
                // example, the name Raptor gives /Raptor.zip.
                String urlSkin = MapAdapter.filteredItems.get(position).downloadUrl;
                String fileName = "/" + MapAdapter.filteredItems.get(position).name + ".zip";
                downloadFile(urlSkin, fileName);
            }
        });

        installButton = findViewById(R.id.tb_install);
        // The install button starts hidden.
        installButton.setVisibility(View.GONE);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One click starts two downloads at once, each with its own thread and dialog.
                // packUrl goes through FileDownloadTask as name.mcpack, and secondPackUrl goes
                // through InstallDownloadTask as name..mcpack. For Raptor this gives
                // /Raptor.mcpack and /Raptor..mcpack.
                String urlSkin = MapAdapter.filteredItems.get(position).packUrl;
                String fileName = "/" + MapAdapter.filteredItems.get(position).name + ".mcpack";
                installPackFile(urlSkin, fileName);

                String urlSkin1 = MapAdapter.filteredItems.get(position).secondPackUrl;
                String fileName1 = "/" + MapAdapter.filteredItems.get(position).name + "..mcpack";
                installFile(urlSkin1, fileName1);
            }
        });

        TextView txtJudul = findViewById(R.id.txt_judul);
        // The title shows the item name, the same string used for the download file names.
        txtJudul.setText(MapAdapter.filteredItems.get(position).name);

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.loadUrl(MapAdapter.filteredItems.get(position).pageUrl);
    }

    /**
     * Fills the native banner layout from ad, using the advertiser name as the title. The
     * call-to-action button becomes INVISIBLE rather than GONE when the ad has none, so its row
     * keeps its space. The MediaView shows the icon and the plain ImageView is hidden.
     * Registration uses the nativeAdLayout field as the container, not adView, so that field must
     * be set before this runs.
     */
    public final void bindNativeAdView(NativeBannerAd ad, View adView) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());

        // Only the call to action button is clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        MediaView mediaView = adView.findViewById(R.id.native_icon_view);

        ImageView nativeAdIcon = adView.findViewById(R.id.image_view_icon_view);
        mediaView.setVisibility(View.VISIBLE);
        nativeAdIcon.setVisibility(View.GONE);

        ad.registerViewForInteraction(nativeAdLayout, mediaView, clickableViews);
        sponsoredLabel.setText(R.string.sponsored);
    }

    /**
     * Each of the three download helpers shows a Loading dialog on the UI thread, then runs its
     * task on a new plain Thread and passes the dialog to it. The helpers differ only in the task
     * class: GallerySaveTask here, FileDownloadTask and InstallDownloadTask below.
     */
    private void downloadFile(String urlSkin, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        Thread thread = new Thread(new GallerySaveTask(this, urlSkin, fileName, progressDialog));
        thread.start();
    }

    private void installPackFile(String urlSkin, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        Thread thread = new Thread(new FileDownloadTask(this, urlSkin, fileName, progressDialog));
        thread.start();
    }

    private void installFile(String urlSkin, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        Thread thread = new Thread(new InstallDownloadTask(this, urlSkin, fileName, progressDialog));
        thread.start();
    }

    public void scanMediaFile(Uri contentUri) {
        // Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for contentUri so the system media scanner
        // indexes that file and gallery apps can list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved for the restore branch in onCreate, which uses it only when the intent has no
        // extras.
        outState.putInt("position", position);
    }

    public void keluar(View view) {
        // Ends the activity; the View argument is not used.
        finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failures are only logged. This callback attaches nothing and tries no other network.
        Log.e("adslog", "onError: aderror "+adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("adslog", "onAdLoaded: ");
        // Callbacks for any other ad are ignored. nativeBannerAd stays null unless selectMainAds
        // is FACEBOOK.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Add the native banner view to its container once
        if (!adViewAttached) {
            adViewAttached = true;
            nativeAdLayout.addView(nativeAdView);
        }

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // If the ad is not usable, the attached view stays as it was, with no refresh and no
        // options view.
        if (!nativeBannerAd.isAdLoaded() || nativeBannerAd.isAdInvalidated()) {
            return;
        }

        // Create Ad Options view and add it to the container.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing first keeps repeated loads from stacking options views in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Update the Native Banner elements
        bindNativeAdView(nativeBannerAd, nativeAdView);
    }

    /**
     * Click, impression and media callbacks need no handling on this screen.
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
