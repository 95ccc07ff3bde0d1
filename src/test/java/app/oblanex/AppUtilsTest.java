/*
 * Calls static helpers of AppUtils and a few neighbouring classes directly against the Robolectric
 * application. Each test checks return values, state changes or the log lines that ShadowLog
 * captures. One test also edits the package metadata through the package manager shadow.
 */
package app.oblanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void describeObjectNamesTheClassAndIdentityOrNull() {
        Object plain = new Object();
        Runnable anonymous = new Runnable() {
            @Override
            public void run() {
            }
        };
        StringBuilder sb = new StringBuilder();
        AppUtils.describeObject(plain, sb);
        AppUtils.describeObject(anonymous, sb.append(' '));
        AppUtils.describeObject(null, sb.append(' '));
        // The expected text gives the format: the simple class name (AppUtilsTest$1 for the
        // anonymous Runnable), an opening brace and the identity hash in hex, with no closing
        // brace, and the word null for a null object.
        assertEquals("Object{" + Integer.toHexString(System.identityHashCode(plain))
                + " AppUtilsTest$1{" + Integer.toHexString(System.identityHashCode(anonymous)) + " null", sb.toString());
    }

    @Test
    public void logsGoUnderTheTransportTag() {
        // Tags get the TransportRuntime. prefix, so all four calls log under one tag. The %d and
        // %s arguments are formatted into the message, and the exception passed to logError leaves
        // the message unchanged.
        assertEquals("TransportRuntime.Uploader", AppUtils.tag("Uploader"));
        AppUtils.logDebug("Uploader", "sent %d", 3);
        AppUtils.logDebugArgs("Uploader", "%s of %s", "a", "b");
        AppUtils.logInfo("Uploader", "done");
        AppUtils.logError("Uploader", "failed", new IllegalStateException());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TransportRuntime.Uploader");
        assertEquals(List.of("sent 3", "a of b", "done", "failed"), logs.stream().map(l -> l.msg).toList());
    }

    @Test
    public void httpMethodRulesAreCaseSensitive() {
        assertFalse(AppUtils.isWriteMethod("GET"));
        assertFalse(AppUtils.isWriteMethod("HEAD"));
        assertTrue(AppUtils.isWriteMethod("get"));
        assertTrue(AppUtils.requiresRequestBody("MOVE"));
        assertFalse(AppUtils.requiresRequestBody("post"));
        assertFalse(AppUtils.requiresRequestBody("GET"));
    }

    @Test
    public void colorsListsAndTheme() {
        // The expected 155 matches black at alpha 200 × 0.5 = 100 laid over white: 255 − 100 = 155
        // per channel.
        assertEquals(Color.rgb(155, 155, 155), AppUtils.scaleColorAlpha(Color.WHITE, Color.argb(200, 0, 0, 0), 0.5f));
        assertEquals(List.of(), AppUtils.listOfAll());
        List<Integer> list = AppUtils.listOfAll(1, 2);
        // set succeeds, so listOfAll returns a list that allows elements to be replaced.
        list.set(0, 5);
        assertEquals(List.of(5, 2), list);
        assertEquals(List.of("x"), AppUtils.singletonListOf("x"));

        app.setTheme(android.R.style.Theme_Material_Light);
        TypedValue accent = new TypedValue();
        app.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        assertEquals(accent.data, AppUtils.resolveThemeData(app, android.R.attr.colorAccent, -1));
        // The theme gives autofillHints no value, so the default -1 comes back. resolveViewAttr
        // throws instead, with a message that starts with the view's class name.
        assertEquals(-1, AppUtils.resolveThemeData(app, android.R.attr.autofillHints, -1));
        assertEquals(accent.data, AppUtils.resolveViewAttr(new View(app), android.R.attr.colorAccent));
        try {
            AppUtils.resolveViewAttr(new View(app), android.R.attr.autofillHints);
            throw new AssertionError();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("android.view.View needs"));
        }
    }

    @Test
    public void refCountedTaskRunsWhenReleasedToZeroAndKeepsSlotLimits() {
        int[] runs = new int[1];
        // A task built with 0 runs its Runnable once the retain count is released back to zero.
        // After two retains, one release does nothing and the second release runs it once.
        RefCountedTask task = new RefCountedTask(0);
        task.data = (Runnable) () -> runs[0]++;
        task.retain();
        task.retain();
        task.release();
        assertEquals(0, runs[0]);
        task.release();
        assertEquals(1, runs[0]);
        ChunkDownloadInfo chunk = new ChunkDownloadInfo(1, "pack", 0, 10, "slice");
        // Releasing a chunk that was never retained leaves its state at 0.
        chunk.release();
        assertEquals(0, chunk.state);

        RefCountedTask slots = new RefCountedTask(2);
        // A task built with 2 reports 65535 before any set. set returns the task, so the calls
        // chain, and after set(10, 1) and set(7, 100) the limit reads 100.
        assertEquals(65535, slots.getLimit());
        slots.set(10, 1).set(7, 100);
        assertEquals(100, slots.getLimit());
        assertEquals(0x80, slots.state);
        assertEquals(3, IdentityCodeMapper.INSTANCE.map(3, "x") + PassthroughCodeMapper.INSTANCE.map(0, "y"));
    }

    @Test
    public void localTestingDirComesFromTheAppsMetaData() {
        // Without metadata the result is null. After local_testing_dir is put into the app's
        // metadata it is returned, and a context naming a package that is not installed gets null
        // again.
        assertNull(LocalTestingConfig.getLocalTestingDir(app));
        Bundle metaData = new Bundle();
        metaData.putString("local_testing_dir", "local_testing");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("local_testing", LocalTestingConfig.getLocalTestingDir(app));
        assertNull(LocalTestingConfig.getLocalTestingDir(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "not.installed";
            }
        }));
    }
}
