/*
 * Exercises the add-on, skin and map detail screens against the local backend. Each test seeds the
 * item shown at position 0, either by constructing a MapAdapter or SkinAdapter with a one-item
 * list or by assigning MapData.maps. It then opens the screen with a "position" extra of 0, clicks
 * download, waits for the install button to appear, clicks install and waits for the installed
 * file and the result dialog. Downloaded and installed files are compared byte for byte with the
 * files under stubs/backend/www/files.
 */
package com.quanetia.dinosaurmodsforminecraft.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.quanetia.dinosaurmodsforminecraft.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import adstub.Placeholders;
import ads.AdConfig;
import gallery.MapAdapter;
import gallery.MapData;
import gallery.SkinAdapter;
import model.MapItem;
import model.SkinItem;

/** The three detail screens: download, install and the success dialog. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * Every item URL is built from this base. The file part names a file in the directory served()
     * reads, or one that is absent there, like missing.zip.
     */
    private static final String FILES = "http://127.0.0.1:8765/files/";
    private HttpServer backend;

    @Before
    public void up() throws Exception {
        backend = Wait.backend();
        AdConfig.selectMainAds = "STARTAPP";
        // With an interval of 1, the first download already shows one interstitial. Clearing
        // Placeholders.shown makes that the only entry the download tests see.
        AdConfig.intervalInterstitial = 1;
        Placeholders.shown.clear();
    }

    @After
    public void down() {
        backend.stop(0);
    }

    /**
     * Returns a one-item ArrayList that can be changed, unlike List.of.
     */
    private static <T> ArrayList<T> listOf(T item) {
        return new ArrayList<>(List.of(item));
    }

    /**
     * The path is relative to the working directory, so tests must run from the project root.
     */
    private static byte[] served(String name) throws Exception {
        return Files.readAllBytes(Paths.get("stubs/backend/www/files", name));
    }

    /**
     * ProgressDialog extends AlertDialog, so excluding it leaves true only while a showing
     * non-progress dialog, the result dialog, is the newest.
     */
    private static boolean resultDialogShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
    }

    /**
     * No component is set, because Robolectric.buildActivity supplies the target class.
     */
    private static Intent at(int position) {
        return new Intent().putExtra("position", position);
    }

    @Test
    public void addOnDownloadsThenInstallsBothPacksAndOpenTellsTheGameIsMissing() throws Exception {
        // MapItem arguments as this test uses them: name, icon, archive, behaviour pack, resource
        // pack, description page.
        new MapAdapter(listOf(new MapItem("T-Rex Addon", FILES + "icon.png", FILES + "trex.zip",
                FILES + "trex-behavior.mcpack", FILES + "trex-resource.mcpack", FILES + "trex.html")), null);
        DetailBehaviorActivity screen = Robolectric.buildActivity(DetailBehaviorActivity.class, at(0)).setup().get();
        assertEquals("T-Rex Addon", ((TextView) screen.findViewById(R.id.txt_judul)).getText().toString());
        assertEquals(FILES + "trex.html", shadowOf(screen.webView).getLastLoadedUrl());
        // Install stays hidden until a download has completed.
        assertEquals(View.GONE, screen.installButton.getVisibility());

        screen.findViewById(R.id.tb_download).performClick();
        Wait.until(() -> screen.installButton.getVisibility() == View.VISIBLE);
        // The archive is saved in appFolder under the item name plus ".zip".
        assertArrayEquals(served("trex.zip"), Files.readAllBytes(new File(screen.appFolder, "T-Rex Addon.zip").toPath()));
        assertEquals("Save Success to Gallery!!", ShadowToast.getTextOfLatestToast());
        // The entry is network, a space, then unit id. The unit id is empty here, which leaves
        // "STARTAPP " with a trailing space.
        assertEquals(List.of("STARTAPP "), Placeholders.shown);

        screen.installButton.performClick();
        File behavior = new File(screen.behaviorPacksDir, "T-Rex Addon.mcpack");
        // Waits for both a non-empty behaviour pack and the result dialog, so the byte checks
        // below do not run while install is still writing.
        Wait.until(() -> behavior.length() > 0 && resultDialogShown());
        assertArrayEquals(served("trex-behavior.mcpack"), Files.readAllBytes(behavior.toPath()));
        assertArrayEquals(served("trex-resource.mcpack"),
                Files.readAllBytes(new File(screen.resourcePacksDir, "T-Rex Addon..mcpack").toPath()));

        // Positive is the open button. Robolectric's package manager has no game installed, so the
        // screen shows a toast and finishes.
        Wait.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Minecraft app is not installed.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void skinDownloadsIntoTheAppFolderAndInstallsAsCustomPng() throws Exception {
        // SkinItem arguments: name, icon, skin image.
        new SkinAdapter(listOf(new SkinItem("Dino Hunter", FILES + "icon.png", FILES + "skin.png")), null);
        DetailSkinActivity screen = Robolectric.buildActivity(DetailSkinActivity.class, at(0)).setup().get();
        assertEquals("Dino Hunter", ((TextView) screen.findViewById(R.id.txt_judul)).getText().toString());

        screen.findViewById(R.id.tb_download).performClick();
        Wait.until(() -> screen.installButton.getVisibility() == View.VISIBLE);
        assertArrayEquals(served("skin.png"), Files.readAllBytes(new File(screen.appFolder, "Dino Hunter.png").toPath()));
        assertEquals(List.of("STARTAPP "), Placeholders.shown);

        screen.installButton.performClick();
        // A skin install ends with a toast rather than a result dialog, so the wait is on the
        // toast text.
        Wait.until(() -> "Skin installed!!".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(served("skin.png"), Files.readAllBytes(new File(screen.minecraftDir, "custom.png").toPath()));
    }

    @Test
    public void failedDownloadsCloseTheirDialogsAndABrokenMapGetsNoSuccessDialog() throws Exception {
        String missing = FILES + "missing.zip";
        // Archive and both pack URLs point at a file the backend lacks; the icon is null.
        new MapAdapter(listOf(new MapItem("Gone", null, missing, missing, missing, FILES + "trex.html")), null);
        DetailBehaviorActivity addOn = Robolectric.buildActivity(DetailBehaviorActivity.class, at(0)).setup().get();
        addOn.findViewById(R.id.tb_download).performClick();
        // Install is clicked straight after download, without waiting, so both requests fail
        // independently.
        addOn.installButton.performClick();
        new SkinAdapter(listOf(new SkinItem("Gone", null, missing)), null);
        DetailSkinActivity skin = Robolectric.buildActivity(DetailSkinActivity.class, at(0)).setup().get();
        skin.findViewById(R.id.tb_download).performClick();
        skin.installButton.performClick();
        MapData.maps = listOf(new MapItem("Gone", null, missing, null, null, FILES + "trex.html"));
        Robolectric.buildActivity(DetailMapsActivity.class, at(0)).setup().get().findViewById(R.id.tb_download).performClick();
        // The "Broken" map's archive URL points at the HTML page, so install gets a file that is
        // not a world archive. The final assertion checks that no result dialog follows.
        MapData.maps = listOf(new MapItem("Broken", null, FILES + "trex.html", null, null, FILES + "trex.html"));
        Robolectric.buildActivity(DetailMapsActivity.class, at(0)).setup().get().installButton.performClick();

        // Waits until every dialog shown so far, progress dialogs included, is closed.
        Wait.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The total covers all the failed actions above, so a toast added or lost in any one path
        // changes it.
        assertEquals(7, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Download failed!!") && ShadowToast.showedToast("Install failed!!"));
        assertFalse(resultDialogShown());
    }

    @Test
    public void mapDownloadsThenInstallsTheWorldAndOpenStartsTheGame() throws Exception {
        // Map screens read their item from MapData.maps rather than an adapter; pack URLs are null
        // because maps have none.
        MapData.maps = listOf(new MapItem("Jurassic Island", null, FILES + "world.zip", null, null, FILES + "trex.html"));
        DetailMapsActivity screen = Robolectric.buildActivity(DetailMapsActivity.class, at(0)).setup().get();
        assertEquals(FILES + "trex.html", shadowOf(screen.webView).getLastLoadedUrl());

        screen.findViewById(R.id.tb_download).performClick();
        Wait.until(() -> screen.installButton.getVisibility() == View.VISIBLE);
        assertArrayEquals(served("world.zip"), Files.readAllBytes(new File(screen.appDir, "Jurassic Island.zip").toPath()));

        screen.installButton.performClick();
        File current = new File(screen.extract, "db/CURRENT");
        Wait.until(() -> current.length() > 0 && resultDialogShown());
        // db/CURRENT and levelname.txt must exist under extract with their exact contents, so the
        // whole archive was unpacked into that folder.
        assertEquals("MANIFEST-000001\n", new String(Files.readAllBytes(current.toPath())));
        assertEquals("Jurassic Island", new String(Files.readAllBytes(Paths.get(screen.extract, "levelname.txt"))));
        File copy = new File(screen.appDir, "copy");
        try (ZipFile world = new ZipFile(screen.zipFile)) {
            // ZipExtractTask is an inner class, so it needs the screen instance. Here extractEntry
            // writes a single entry under the given directory, keeping the entry's name.
            screen.new ZipExtractTask().extractEntry(world, world.getEntry("levelname.txt"), copy.getPath());
        }
        assertEquals("Jurassic Island", new String(Files.readAllBytes(new File(copy, "levelname.txt").toPath())));

        // Negative closes the result dialog and leaves the screen open.
        assertFalse(Wait.click(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertFalse(screen.isFinishing());

        // Registers the game's package and a launcher activity for ACTION_MAIN with
        // CATEGORY_LAUNCHER in Robolectric's package manager, so a launch intent for that package
        // can be resolved.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.mojang.minecraftpe";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.enabled = true;
        shadowOf(screen.getPackageManager()).installPackage(game);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = game.packageName;
        launcher.activityInfo.name = "com.mojang.minecraftpe.MainActivity";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game.packageName), launcher);
        // Re-shows the dismissed result dialog, because Wait.click presses a button on the newest
        // dialog.
        ShadowAlertDialog.getLatestAlertDialog().show();
        Wait.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(game.packageName, shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(screen.isFinishing());
    }
}
