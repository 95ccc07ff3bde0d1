/*
 * Drives the app start under Robolectric against a local HTTP backend that is started before each
 * test and stopped after it. A splash activity is built, the test waits for it to finish, and then
 * it builds the MainActivity the splash started, using that same intent. The first test checks the
 * ad settings the splash stores in AdConfig's static fields, the names in the add-on, skin and map
 * lists, search filtering and a map click. The second test stops the backend first and checks the
 * retry and exit dialogs.
 */
package com.quanetia.dinosaurmodsforminecraft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.dinosaurmodsforminecraft.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import ads.AdConfig;
import gallery.MapAdapter;
import gallery.MapFilter;
import gallery.SkinAdapter;
import gallery.SkinFilter;
import model.MapItem;
import model.SkinItem;

/** The start: splash, ad settings, main screen. Run alone, it prints what the main screen lists. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private HttpServer backend;

    @Before
    public void up() throws Exception {
        backend = Wait.backend();
        // AdConfig fields are static and outlive a test, so this reset is what lets the no-backend
        // test's empty-string assertion show that the splash applied nothing.
        AdConfig.selectMainAds = "";
    }

    @After
    public void down() {
        backend.stop(0);
    }

    /**
     * setup() runs create, start and resume. Wait.until keeps idling the main looper so the
     * splash's background callbacks are delivered until it finishes. The MainActivity is then
     * built from the exact intent the splash started, so any extras it added reach the main
     * screen.
     */
    private static MainActivity followSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Wait.until(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * The RecyclerView here creates and binds one child view per adapter item, so the child count
     * equals the item count and each child's username TextView holds one name.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.username)).getText().toString());
        }
        return names;
    }

    @Test
    public void splashAppliesTheAdSettingsAndTheMainScreenListsTheCatalogue() throws Exception {
        MainActivity main = followSplash();
        // These values come from the backend's ad settings; the setup reset shows they were
        // written during this splash run.
        assertEquals("ADMOB", AdConfig.selectMainAds);
        assertEquals("APPLOVIN-M", AdConfig.selectBackupAds);
        assertEquals(2, AdConfig.intervalInterstitial);
        assertEquals("zone-inters", AdConfig.zoneInters);

        // The map adapter is assigned only after the catalogue arrives, so the lists are read only
        // after that.
        Wait.until(() -> main.mapAdapter != null);
        RecyclerView addons = main.findViewById(R.id.addonList);
        RecyclerView skins = main.findViewById(R.id.skinList);
        ListView maps = main.findViewById(R.id.mapList);
        List<String> mapNames = new ArrayList<>();
        // Map entries are read through the adapter's items, which are Strings here, rather than
        // from child views.
        for (int i = 0; i < maps.getAdapter().getCount(); i++) {
            mapNames.add((String) maps.getAdapter().getItem(i));
        }
        System.out.println("Add-ons: " + names(addons));
        System.out.println("Skins: " + names(skins));
        System.out.println("Maps: " + mapNames);
        assertEquals(List.of("T-Rex Addon", "Raptor Pack"), names(addons));
        assertEquals(List.of("Dino Hunter"), names(skins));
        assertEquals(List.of("Jurassic Island"), mapNames);

        ((EditText) main.findViewById(R.id.search)).setText("RAPTOR");
        // The uppercase query "RAPTOR" keeps "Raptor Pack", so matching ignores case, and "Dino
        // Hunter" has no match, so the skin list drops to zero children.
        Wait.until(() -> names(addons).equals(List.of("Raptor Pack")) && skins.getChildCount() == 0);
        ((EditText) main.findViewById(R.id.search)).setText("");
        Wait.until(() -> addons.getChildCount() == 2 && skins.getChildCount() == 1);
        // Filtering, off the UI thread, leaves the shown lists alone until its results are published.
        List<MapItem> shownAddons = MapAdapter.filteredItems;
        List<SkinItem> shownSkins = SkinAdapter.allItems;
        // performFiltering is called directly on the test thread with no publishResults, so
        // assertSame (identity, not content) proves the static lists were not replaced.
        new MapFilter(main.mapAdapter).performFiltering("RAPTOR");
        new SkinFilter(main.skinAdapter).performFiltering("RAPTOR");
        assertSame(shownAddons, MapAdapter.filteredItems);
        assertSame(shownSkins, SkinAdapter.allItems);

        // Clicks map position 0 with no view and id 0. The -1 default in getIntExtra makes a
        // missing "position" extra fail the check instead of reading as 0.
        maps.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailMapsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(0, detail.getIntExtra("position", -1));
    }

    @Test
    public void withoutTheBackendTheMainScreenOpensWithDefaultsAndOffersRetryAndExit() throws Exception {
        // Stopped before the splash is built, so every request it and the main screen make fails.
        backend.stop(0);
        MainActivity main = followSplash();
        assertEquals("", AdConfig.selectMainAds);

        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The positive button retries: it finishes this MainActivity and starts a new one.
        AlertDialog failed = Wait.click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The restarted screen is built directly. The wait compares dialog identity, so it passes
        // only once this screen's own failure dialog exists.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != failed);
        assertTrue(!Wait.click(AlertDialog.BUTTON_NEGATIVE).isShowing());
        // A back press brings up a dialog whose negative button closes it and leaves the activity
        // running; on the second back press the positive button finishes it.
        again.onBackPressed();
        assertTrue(!Wait.click(AlertDialog.BUTTON_NEGATIVE).isShowing() && !again.isFinishing());
        again.onBackPressed();
        Wait.click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(again.isFinishing());
    }
}
