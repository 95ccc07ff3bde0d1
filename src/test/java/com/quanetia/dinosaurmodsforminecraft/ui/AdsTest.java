/*
 * Robolectric tests of ads on the detail screens, the list adapters and the main screen. Each test
 * sets static AdConfig values to choose the main and backup networks and their unit ids, then
 * opens screens or clicks adapter items. It reads what the placeholder ads left behind: banner
 * text in the ad container, the native banner's views, the Placeholders.shown record of
 * interstitials, or adslog entries. settings resets those statics, the loader's call count and the
 * shown list, and seeds one map item and one skin item before every test.
 */
package com.quanetia.dinosaurmodsforminecraft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.quanetia.dinosaurmodsforminecraft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import adstub.Placeholders;
import ads.AdConfig;
import ads.AdNetworkLoader;
import gallery.MapAdapter;
import gallery.MapData;
import gallery.SkinAdapter;
import model.MapItem;
import model.SkinItem;

/** Banners, interstitials and native ads, from the screens and adapters that show them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Network names, in the same order as the expected interstitial ids in the adapter test.
     */
    private static final String[] NETWORKS = {"ADMOB", "APPLOVIN-M", "APPLOVIN-D", "FACEBOOK", "IRON", "STARTAPP"};

    @Before
    public void settings() {
        AdConfig.admobBanner = "admob-banner";
        AdConfig.admobInters = "admob-inters";
        AdConfig.maxBanner = "max-banner";
        AdConfig.maxInters = "max-inters";
        AdConfig.zoneBanner = "zone-banner";
        AdConfig.zoneInters = "zone-inters";
        AdConfig.fanBannerNative = "fan-banner";
        AdConfig.fanInters = "fan-inters";
        AdConfig.selectBackupAds = "";
        AdConfig.intervalInterstitial = 1;
        AdNetworkLoader.calls = 0;
        Placeholders.shown.clear();
        MapItem item = new MapItem("T-Rex", "", "", "", "", "");
        // Both adapters are built and discarded. The interstitial test later reads
        // MapAdapter.allItems and SkinAdapter.allItems.
        new MapAdapter(new ArrayList<>(List.of(item)), null);
        new SkinAdapter(new ArrayList<>(List.of(new SkinItem("Hunter", "", ""))), null);
        MapData.maps = new ArrayList<>(List.of(item));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Every screen gets position 0, the only seeded item.
        return Robolectric.buildActivity(screen, new Intent().putExtra("position", 0)).setup().get();
    }

    /** The placeholder text of the banner in the screen's ad container, or null when it has none. */
    private static String banner(Activity screen) {
        ViewGroup container = screen.findViewById(R.id.layAds);
        // An empty container, or an empty first child, means no banner was loaded.
        if (container.getChildCount() == 0 || ((ViewGroup) container.getChildAt(0)).getChildCount() == 0) {
            return null;
        }
        assertEquals(1, container.getChildCount());
        // The banner text is the first child of the single view in the container.
        return ((TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void everyMainNetworkLoadsItsBannerIntoEveryDetailScreen() {
        // IRON and STARTAPP have no unit id, so their text ends in the network name and a space.
        // FACEBOOK is left out because it fills the native container, which is checked below.
        String[][] expected = {{"ADMOB", "admob-banner"}, {"APPLOVIN-M", "max-banner"}, {"APPLOVIN-D", "zone-banner"},
                {"IRON", ""}, {"STARTAPP", ""}};
        for (String[] network : expected) {
            AdConfig.selectMainAds = network[0];
            String shown = "Ad · " + network[0] + " " + network[1];
            assertEquals(shown, banner(open(DetailBehaviorActivity.class)));
            assertEquals(shown, banner(open(DetailSkinActivity.class)));
            assertEquals(shown, banner(open(DetailMapsActivity.class)));
        }
    }

    @Test
    public void aFailedMainBannerGivesWayToTheBackupNetworksBanner() {
        String[][] backups = {{"APPLOVIN-M", "max-banner"}, {"APPLOVIN-D", "zone-banner"},
                {"FACEBOOK", "fan-banner"}};
        AdConfig.selectMainAds = "APPLOVIN-M";
        // An empty main unit id makes the main banner fail, so the backup network's banner shows
        // instead.
        AdConfig.maxBanner = "";
        AdConfig.selectBackupAds = "ADMOB";
        assertEquals("Ad · ADMOB admob-banner", banner(open(DetailSkinActivity.class)));
        AdConfig.maxBanner = "max-banner";
        AdConfig.selectMainAds = "ADMOB";
        // With ADMOB as main and its id emptied, each backup network in turn supplies the banner
        // on all three screens.
        AdConfig.admobBanner = "";
        for (String[] backup : backups) {
            AdConfig.selectBackupAds = backup[0];
            String shown = "Ad · " + backup[0] + " " + backup[1];
            assertEquals(shown, banner(open(DetailBehaviorActivity.class)));
            assertEquals(shown, banner(open(DetailSkinActivity.class)));
            assertEquals(shown, banner(open(DetailMapsActivity.class)));
        }
    }

    @Test
    public void theFacebookNativeBannerIsBoundWhenLoadedAndLoggedWhenNot() {
        AdConfig.selectMainAds = "FACEBOOK";
        for (Class<? extends Activity> screen : List.of(DetailBehaviorActivity.class, DetailSkinActivity.class, DetailMapsActivity.class)) {
            Activity shown = open(screen);
            ViewGroup layout = shown.findViewById(R.id.native_banner_ad_container);
            assertEquals(1, layout.getChildCount());
            assertEquals("Ad fan-banner", ((TextView) layout.findViewById(R.id.native_ad_title)).getText().toString());
            assertEquals("Sponsored", ((TextView) layout.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
            assertTrue(((ViewGroup) layout.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        }
        // With no placement id the native load fails, so the container stays empty and the error
        // is logged.
        AdConfig.fanBannerNative = "";
        // Clears earlier logs so the error is the first adslog entry.
        ShadowLog.clear();
        Activity failed = open(DetailSkinActivity.class);
        assertEquals(0, ((ViewGroup) failed.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals("onError: aderror No placement id", ShadowLog.getLogsForTag("adslog").get(0).msg);
    }

    private static void clickFirst(RecyclerView.Adapter adapter, Activity host) {
        // Creates and binds a holder for item 0, then clicks its linearLayout as a user would.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.linearLayout).performClick();
    }

    @Test
    public void adapterClicksShowTheMainInterstitialEveryIntervalAndFallBackToTheBackup() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Expected unit ids in the same order as NETWORKS. IRON and STARTAPP have none.
        String[] ids = {"admob-inters", "max-inters", "zone-inters", "fan-inters", "", ""};
        for (int i = 0; i < NETWORKS.length; i++) {
            AdConfig.selectMainAds = NETWORKS[i];
            clickFirst(new MapAdapter(MapAdapter.allItems, host), host);
            // Placeholders.shown records the network and unit id of each interstitial, so the last
            // entry comes from this click.
            assertEquals(NETWORKS[i] + " " + ids[i], Placeholders.shown.get(Placeholders.shown.size() - 1));
        }

        Placeholders.shown.clear();
        AdConfig.selectMainAds = "ADMOB";
        // With interval 3 the first two clicks show nothing and the third shows the interstitial.
        AdConfig.intervalInterstitial = 3;
        SkinAdapter skins = new SkinAdapter(SkinAdapter.allItems, host);
        clickFirst(skins, host);
        clickFirst(skins, host);
        assertEquals(List.of(), Placeholders.shown);
        clickFirst(skins, host);
        assertEquals(List.of("ADMOB admob-inters"), Placeholders.shown);

        AdConfig.intervalInterstitial = 1;
        // Emptying the main interstitial id makes the FACEBOOK backup show. The click still starts
        // DetailSkinActivity.
        AdConfig.admobInters = "";
        AdConfig.selectBackupAds = "FACEBOOK";
        clickFirst(skins, host);
        assertEquals("FACEBOOK fan-inters", Placeholders.shown.get(1));
        assertEquals(DetailSkinActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMainScreenShowsTheNativeAdOrLogsItsFailure() {
        AdConfig.maxNative = "max-native";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, main.nativeAdContainer.getChildCount());
        // Once the ad loads, the test expects the container's background colour to be 0xfff39c12.
        assertEquals(0xfff39c12, ((ColorDrawable) main.nativeAdContainer.getBackground()).getColor());

        // An empty id leaves the container empty and logs onNativeAdLoadFailed under adslog.
        AdConfig.maxNative = "";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, main.nativeAdContainer.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("adslog").stream().anyMatch(l -> l.msg.contains("onNativeAdLoadFailed")));
    }
}
