/*
 * Shows one map entry from MapData.maps, picked by an index from the launching intent or saved
 * state, with its name, its web page and a banner or native ad. The ad network comes from
 * AdConfig, and a backup network's ids are passed along for fallback. Two install paths exist: the
 * download button hands the URL to MapSaveTask on a plain thread, while the install button runs
 * DownloadTask and then ZipExtractTask. These tasks chain through the shared progressDialog field:
 * each creates or replaces it and dismisses it when done. A success dialog or a failure toast
 * closes the chain.
 */
package com.quanetia.dinosaurmodsforminecraft.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

import app.download.CloseButtonListener;
import app.download.MapSaveTask;
import app.download.OpenButtonListener;
import app.download.Unzipper;

import ads.AdConfig;
import gallery.MapData;

import ads.AdBannerLoader;
import ads.AdNetworkLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DetailMapsActivity extends AppCompatActivity implements NativeAdListener {

    /**
     * Default index into MapData.maps, which is also what Bundle.getInt returns when the
     * "position" key is absent.
     */
    public static final int NO_POSITION = 0;
    /**
     * Index into MapData.maps used by every lookup in onCreate and by the download click; it must
     * be a valid list index or those get calls throw.
     */
    public int position = NO_POSITION;
    public WebView webView;

    public Button installButton;
    /**
     * zipFile is the local archive path DownloadTask writes to and ZipExtractTask reads; extract
     * is the target world folder; downloadUrl feeds the install button.
     */
    public String zipFile, extract, downloadUrl;
    /**
     * Shared by DownloadTask and ZipExtractTask; whichever step runs last owns the instance that
     * is dismissed next.
     */
    public ProgressDialog progressDialog;
    public File worldsDir;
    public File appDir;
    public DownloadTask downloadTask;



    /**
     * Backup network ids chosen in onCreate; both stay null when selectBackupAds matches none of
     * its cases.
     */
    public String adSlotId, adUnitId;
    /**
     * Makes onAdLoaded add nativeAdView to nativeAdLayout only once, even when several load
     * callbacks arrive.
     */
    public boolean adShown;
    public RelativeLayout adContainer;

    public LinearLayout nativeAdView;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public FrameLayout adChoicesContainer;

    /**
     * Picks the interstitial call from AdConfig.selectMainAds and passes the backup network and
     * adUnitId for fallback. An unmatched network shows nothing. IRON and STARTAPP get an empty
     * id.
     */
    public static void showInterstitialAd(DetailMapsActivity detailMapsActivity) {
        switch (AdConfig.selectMainAds) {
            case "ADMOB":
                AdNetworkLoader.showAdmobInterstitial(detailMapsActivity, AdConfig.selectBackupAds, AdConfig.admobInters, detailMapsActivity.adUnitId, AdConfig.intervalInterstitial, AdConfig.highPayingKeyword1, AdConfig.highPayingKeyword2, AdConfig.highPayingKeyword3, AdConfig.highPayingKeyword4, AdConfig.highPayingKeyword5);
                break;
            case "FACEBOOK":
                AdNetworkLoader.showFacebookInterstitial(detailMapsActivity, AdConfig.selectBackupAds, AdConfig.fanInters, detailMapsActivity.adUnitId, AdConfig.intervalInterstitial);
                 break;
            case "APPLOVIN-M":
                AdNetworkLoader.showApplovinMInterstitial(detailMapsActivity, AdConfig.selectBackupAds, AdConfig.maxInters, detailMapsActivity.adUnitId, AdConfig.intervalInterstitial);
                    break;
            case "APPLOVIN-D":
                AdNetworkLoader.showApplovinDInterstitial(detailMapsActivity, AdConfig.selectBackupAds, AdConfig.zoneInters, detailMapsActivity.adUnitId, AdConfig.intervalInterstitial);
                    break;
            case "IRON":
                AdNetworkLoader.showIronInterstitial(detailMapsActivity, AdConfig.selectBackupAds, "",  detailMapsActivity.adUnitId, AdConfig.intervalInterstitial);
                    break;
            case "STARTAPP":
                AdNetworkLoader.showStartAppInterstitial(detailMapsActivity, AdConfig.selectBackupAds, "",  detailMapsActivity.adUnitId, AdConfig.intervalInterstitial);
                break;
        }
    }
    /**
     * Builds a cancelable dialog whose Open and Close buttons are handled by listeners that
     * receive this activity.
     */
    public static void showInstallSuccessDialog(DetailMapsActivity detailMapsActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(detailMapsActivity);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
        builder.setTitle("Install Success!!");
        builder.setMessage("Please open or restart your MCPE");
        OpenButtonListener openListener = new OpenButtonListener(detailMapsActivity);
        builder.setPositiveButton("Open", openListener);
        CloseButtonListener closeListener = new CloseButtonListener(detailMapsActivity);
        builder.setNegativeButton("Close", closeListener);
        builder.create().show();
    }

    /**
     * Closes the screen; its View parameter lets a layout click attribute call it.
     */
    public void keluar(View view) {
        this.finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);



        // Index source priority: intent extras first, then saved state, otherwise 1. Extras
        // present but without "position" give 0, not 1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.position = bundle.getInt("position");
        } else if (savedInstanceState != null) {
            this.position = savedInstanceState.getInt("position");
        } else {
            this.position = 1;
        }
        // On API 30 and above the worlds folder lives under the public Documents directory; below
        // that it sits at the external storage root.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            File customFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/games/com.mojang/minecraftWorlds/");
            this.worldsDir = customFile;
            // mkdirs runs only when the folder is missing, and its result is not checked, so a
            // failed creation goes unnoticed here.
            if (!customFile.exists()) {
                this.worldsDir.mkdirs();
            }
        } else {
            File customFile = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/");
            this.worldsDir = customFile;
            if (!customFile.exists()) {
                this.worldsDir.mkdirs();
            }
        }
        // Same API split as above, for a folder named after the app_name string resource.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            File customFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            this.appDir = customFile;
            if (!customFile.exists()) {
                this.appDir.mkdirs();
            }
        } else {
            File customFile = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
            this.appDir = customFile;
            if (!customFile.exists()) {
                this.appDir.mkdirs();
            }
        }


        // Backup ids are set before the main network switch because every loader call below
        // receives adSlotId or adUnitId as its fallback.
        switch (AdConfig.selectBackupAds) {
            case "APPLOVIN-M":
                adSlotId = AdConfig.maxBanner;
                adUnitId = AdConfig.maxInters;
                break;
            case "FACEBOOK":
                adSlotId = AdConfig.fanBannerNative;
                adUnitId = AdConfig.fanInters;
                break;
            case "APPLOVIN-D":
                adSlotId = AdConfig.zoneBanner;
                adUnitId = AdConfig.zoneInters;
                break;
            case "ADMOB":
                adSlotId = AdConfig.admobBanner;
                adUnitId = AdConfig.admobInters;
                break;
        }
        adContainer = findViewById(R.id.layAds);
        // Matching is on exact, case-sensitive strings; an unknown value loads no ad at all.
        switch (AdConfig.selectMainAds) {
            case "IRON":
                AdBannerLoader.loadIronBanner(this, adContainer, AdConfig.selectBackupAds, "", adSlotId);
                break;
            case "ADMOB":
                AdBannerLoader.loadAdmobBanner(this, adContainer, AdConfig.selectBackupAds, AdConfig.admobBanner, adSlotId, AdConfig.highPayingKeyword1, AdConfig.highPayingKeyword2, AdConfig.highPayingKeyword3, AdConfig.highPayingKeyword4, AdConfig.highPayingKeyword5);
                break;
            case "FACEBOOK":
                // Instantiate a NativeBannerAd object.
                nativeAdLayout = findViewById(R.id.native_banner_ad_container);
                LayoutInflater inflater = LayoutInflater.from(this);
                // Inflated with attachToRoot false; the view is only added to the container later,
                // in onAdLoaded.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
                adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
                nativeBannerAd = new NativeBannerAd(this, AdConfig.fanBannerNative);
                bindNativeAdView(nativeBannerAd, nativeAdView);
                // This activity is the listener, so onAdLoaded and onError below receive the
                // outcome; media caching is set to ALL.
                NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this).build();
                nativeBannerAd.loadAd(loadAdConfig);
                break;
            case "APPLOVIN-M":
                AdBannerLoader.loadApplovinMBanner(this, adContainer, AdConfig.selectBackupAds, AdConfig.maxBanner, adSlotId);
                break;
            case "APPLOVIN-D":
                AdBannerLoader.loadApplovinDBanner(this, adContainer, AdConfig.selectBackupAds, AdConfig.zoneBanner, adSlotId);
                break;
            case "STARTAPP":
                AdBannerLoader.loadStartAppBanner(this, adContainer, AdConfig.selectBackupAds, adSlotId);
                break;
        }

        Button download;
        download = findViewById(R.id.tb_download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list lookups happen at click time, so they use the position value current
                // when the button is pressed.
                String downloadUrl = MapData.maps.get(position).downloadUrl;
                // The name becomes the file name, e.g. a map named "Jurassic" gives
                // "/Jurassic.zip".
                String filename = "/" + MapData.maps.get(position).name + ".zip";

                // Show a progress dialog while downloading
                ProgressDialog downloadingDialog = new ProgressDialog(DetailMapsActivity.this);
                downloadingDialog.setMessage("Loading...");
                downloadingDialog.show();


                // MapSaveTask receives the URL, the file name and the dialog, and runs off the UI
                // thread.
                Thread downloadThread = new Thread(new MapSaveTask(DetailMapsActivity.this, downloadUrl, filename, downloadingDialog));
                downloadThread.start();


            }
        });

        // These paths are built once per onCreate from the external storage root, independent of
        // the API-level choice made for worldsDir above.
        downloadUrl = MapData.maps.get(position).downloadUrl;
        File sdCardDirectory = Environment.getExternalStorageDirectory();
        String zip = sdCardDirectory + "/" + MapData.maps.get(position).name + ".zip";
        zipFile = Environment.getExternalStorageDirectory() + "/DownloadedZip";
        extract = Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/" + MapData.maps.get(position).name + "/";
        // One DownloadTask instance backs the install button; an AsyncTask instance can be
        // executed only once.
        downloadTask = new DownloadTask();

        installButton = (Button) findViewById(R.id.tb_install);
        // Hidden at start; nothing in this class sets it back to visible.
        installButton.setVisibility(View.GONE);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadTask.execute(new String[]{downloadUrl});
            }


        });

        TextView judul;
        judul = findViewById(R.id.txt_judul);
        judul.setText(MapData.maps.get(position).name);
        webView = findViewById(R.id.webview);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(MapData.maps.get(position).pageUrl);
    }

    /**
     * Fills the title, social context, sponsored label and call-to-action from the ad, then
     * registers only the call-to-action button as clickable.
     */
    public final void bindNativeAdView(NativeBannerAd ad, View adView) {
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the ad view so that clicks on the call-to-action are handled
        MediaView nativeAdMedia = adView.findViewById(R.id.native_icon_view);
        ImageView nativeAdImage = adView.findViewById(R.id.image_view_icon_view);
        // The MediaView shows the icon and the plain ImageView is hidden, so only one icon view is
        // visible.
        nativeAdMedia.setVisibility(View.VISIBLE);
        nativeAdImage.setVisibility(View.GONE);

        ad.registerViewForInteraction(nativeAdLayout, nativeAdMedia, clickableViews);
        sponsoredLabel.setText(R.string.sponsored);
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the savedInstanceState branch of onCreate can restore the same map when no
        // extras are delivered.
        outState.putInt("position", position);
    }

    /**
     * Shows a non-cancelable spinner, replacing the download dialog in the shared field, then
     * extracts zipFile into extract on a background task.
     */
    public void startExtraction() throws IOException {
        this.progressDialog = new ProgressDialog(DetailMapsActivity.this);
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        new DetailMapsActivity.ZipExtractTask().execute(new String[]{this.zipFile, this.extract});
    }
    /**
     * Streams the URL at params[0] into zipFile, reporting a percentage, and records success as
     * the string "true" or "false" for onPostExecute.
     */
    public class DownloadTask extends AsyncTask {
        /**
         * Empty until the background step sets it; any exception, including a bad URL or a write
         * failure, yields "false".
         */
        public String downloadResult = "";

        @Override // android.os.AsyncTask
        public Object doInBackground(Object[] objArr) {
            String[] strArr = (String[]) objArr;
            try {
                URL url = new URL(strArr[0]);
                // This first connection is used only to read the content length; the body is read
                // through a separate url.openStream call.
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                try (InputStream openStream = new BufferedInputStream(url.openStream());
                     OutputStream fileOutputStream = new FileOutputStream(DetailMapsActivity.this.zipFile)) {

                    // Copies in 1 KB chunks; try-with-resources closes both streams even when a
                    // read or write throws.
                    byte[] bArr = new byte[1024];
                    long total = 0;
                    while (true) {
                        int read = openStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        total += (long) read;
                        // Percent is total*100/contentLength in long arithmetic, so large files do
                        // not overflow int. Example: 512000 of 1024000 bytes gives
                        // 51200000/1024000 = 50.
                        publishProgress(new String[]{"" + ((int) ((total * 100) / ((long) contentLength)))});
                        fileOutputStream.write(bArr, 0, read);
                    }
                }
                this.downloadResult = "true";
            } catch (Exception e) {
                this.downloadResult = "false";
            }

            return null;

        }

        // Called after completing background work

        @Override // android.os.AsyncTask
        public void onPostExecute(Object obj) {
            // The background step always returns null, so this cast yields null and the outcome is
            // read from downloadResult instead.
            String str = (String) obj;
            // Dismissed before startExtraction, because that call replaces the field and this
            // dialog would otherwise lose its last reference.
            DetailMapsActivity.this.progressDialog.dismiss();
            if (this.downloadResult.equalsIgnoreCase("true")) {
                try {
                    DetailMapsActivity.this.startExtraction();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(DetailMapsActivity.this, "Download failed!!", Toast.LENGTH_LONG).show();
            }
        }


        // Called before starting background work

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            super.onPreExecute();
            // Horizontal style is needed for the setProgress calls in onProgressUpdate; not
            // cancelable, so the user waits for the result.
            DetailMapsActivity.this.progressDialog = new ProgressDialog(DetailMapsActivity.this);
            DetailMapsActivity.this.progressDialog.setMessage("Downloading...");
            DetailMapsActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            DetailMapsActivity.this.progressDialog.setCancelable(false);
            DetailMapsActivity.this.progressDialog.show();
        }

        // Called while background work goes on

        @Override // android.os.AsyncTask
        public void onProgressUpdate(Object[] objArr) {
            // Values arrive as strings from publishProgress and are parsed back to int for the
            // progress bar, whose default maximum is 100.
            String[] strArr = (String[]) objArr;
            Log.d("ANDRO_ASYNC", strArr[0]);
            int iValues = Integer.parseInt(strArr[0]);
            DetailMapsActivity.this.progressDialog.setProgress(iValues);
        }
    }

    /**
     * Takes params[0] as the archive path and params[1] as the target folder and returns Boolean
     * true or false for onPostExecute.
     */
    public class ZipExtractTask extends AsyncTask {
        public final void ensureDirectory(File file) {
            // mkdirs is tried only for a missing folder; a failed creation throws a
            // RuntimeException, which doInBackground catches as failure.
            if (!file.exists() && !file.mkdirs()) {
                throw new RuntimeException("Can not create dir " + file);
            }
        }

        /**
         * Resolves an entry name against the target and compares canonical paths. With target
         * /w/Map, "../x" becomes /w/x and is rejected; the separator check also rejects a sibling
         * such as /w/MapOther.
         */
        private File resolveEntry(String str, ZipEntry zipEntry) throws IOException {
            File file = new File(str, zipEntry.getName());
            String basePath = new File(str).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
                throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
            }
            return file;
        }

        public final void extractEntry(ZipFile zipFile, ZipEntry zipEntry, String str) throws IOException {
            if (zipEntry.isDirectory()) {
                ensureDirectory(resolveEntry(str, zipEntry));
                return;
            }
            File file = resolveEntry(str, zipEntry);
            // Parent folders are created on demand because an archive may list a file before, or
            // without, its directory entry.
            if (!file.getParentFile().exists()) {
                ensureDirectory(file.getParentFile());
            }
            // Copies in 4 KB chunks; the output is flushed and both streams are closed only when
            // the copy completes without an exception.
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[4096];
            int read;
            while ((read = bufferedInputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, read);
            }
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            bufferedInputStream.close();
        }

        @Override // android.os.AsyncTask
        public Object doInBackground(Object[] objArr) {
            String str = ((String[]) objArr)[0];
            String str2 = ((String[]) objArr)[1];
            File file = new File(str);
            // Entries are extracted in archive order, and the first exception of any kind ends the
            // loop and returns false.
            try (ZipFile zipFile = new ZipFile(file)) {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    extractEntry(zipFile, entries.nextElement(), str2);
                }
                // Unzipper runs on the same zipFile and extract fields once the loop finishes; any
                // exception it throws also yields false.
                new Unzipper(DetailMapsActivity.this.zipFile, DetailMapsActivity.this.extract).unzip();
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Object obj) {
            // Unboxes the Boolean from doInBackground; true leads to the success dialog and false
            // to a toast.
            Boolean bool = (Boolean) obj;
            DetailMapsActivity.this.progressDialog.dismiss();
            // The success dialog waits for the extraction's result.
            if (bool) {
                showInstallSuccessDialog(DetailMapsActivity.this);
            } else {
                Toast.makeText(DetailMapsActivity.this, "Install failed!!", Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public void onLoggingImpression(Ad ad) {
    }



    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        Log.i("adslog", "onAdLoaded: ");
        // Ignores callbacks for any ad other than the current nativeBannerAd instance.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Inflate Native Banner Ad into Container
        if (!adShown) {
            adShown = true;
            nativeAdLayout.addView(nativeAdView);
        }

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the AdChoices icon
        if(!nativeBannerAd.isAdLoaded() || nativeBannerAd.isAdInvalidated()) {
            return;
        }
        // The AdOptionsView is placed in its own container, emptied first so repeated loads do not
        // stack icons.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout, AdOptionsView.Orientation.HORIZONTAL, 20);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);
        bindNativeAdView(nativeBannerAd, nativeAdView);
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("adslog", "onError: aderror " + adError.getErrorMessage());
    }
}
