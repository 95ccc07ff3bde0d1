/*
 * Robolectric tests of the asset pack wiring: the shared bindings of the component, storage sync
 * and staleness scans, chunk opening through a bound store service, the service bridge's tasks
 * against a working or failing binder, and messaging jobs run through PackRunnable. setUp writes
 * one chunk file under the cache dir, which the StoreAssetService then serves. It also clears the
 * cached AppUtils component, so getInstance builds a new one in each test. Blocking calls that
 * need the main looper to deliver a binding go through offMain on a worker thread.
 */
package app.oblanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.quanetia.dinosaurmodsforminecraft.ui.Wait;

import assetservice.AssetModuleCallback;
import assetservice.AssetModuleService;
import assetservice.StoreAssetService;
import messaging.PreferenceBackedQueue;
import messaging.ServiceConnectionHolder;
import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.TaskCallback;

@RunWith(RobolectricTestRunner.class)
public class AssetPacksTest {
    private Application app;
    private File chunks;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        chunks = new File(app.getCacheDir(), "chunks");
        // Chunk 3 of slice-0 in pack dino: the openChunk test reads it back, then deletes it to
        // force an error.
        write(new File(chunks, "dino/slice-0/3"), "chunk three");
        AppUtils.component = null;
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    /** Runs a blocking call off the main thread while the main looper delivers the binding. */
    private static <T> T offMain(java.util.concurrent.Callable<T> call) throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        Future<T> future = thread.submit(call);
        Wait.until(future::isDone);
        thread.shutdown();
        // get returns the call's value, or rethrows what the call threw wrapped in an
        // ExecutionException, so assertion failures inside the call still reach the test.
        return future.get();
    }

    private void offerStoreService() {
        // Lets bindService for the store's bind action and package connect to a StoreAssetService
        // backed by the chunks folder. Tests that skip this have no service to bind.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AssetModuleService.BIND_ACTION).setPackage(AssetModuleService.STORE_PACKAGE),
                new ComponentName(AssetModuleService.STORE_PACKAGE, "StoreAssetService"), new StoreAssetService(chunks));
    }

    @Test
    public void getInstanceBuildsOneComponentWhoseBindingsShareTheirParts() {
        AssetPackComponent component = AppUtils.getInstance(app);
        // getInstance caches the component, so a second call returns the same object.
        assertSame(component, AppUtils.getInstance(app));
        AssetPackManager manager = component.packsProvider.zza();
        // One manager per component. The asserts below check that the storage, the background
        // store, the extractor and the state updater are each a single instance, whichever route
        // reaches them.
        assertSame(manager, component.packsProvider.zza());
        StatusSource status = component.statusProvider.zza();
        assertSame(manager.assetPackService, status.storage);
        assertSame(manager.assetPackService, manager.extractor.backgroundStore.storage);
        AssetPackData data = manager.extractor.packData;
        assertSame(data.store, manager.extractor.backgroundStore);
        assertNotNull(data.locator.extractor.zza());
        assertSame(manager.extractor, data.locator.extractor.zza());
        AssetPackStateUpdater service = manager.stateUpdater.zza();
        assertSame(service, data.packService.zza());
        assertSame(service, data.notifier.chunkFileOpener.provider.get());
        assertSame(app.getPackageName(), service.bridge.packageName);
    }

    private AssetPackStorage storageWith(String... folders) {
        AssetPackStorage storage = new AssetPackStorage(app);
        for (String folder : folders) {
            // Creates each folder path under the storage root. A version folder with assets, a
            // version folder without them, and a pack with nothing inside set up the cases the
            // sync and scan tests check.
            new File(storage.root, folder).mkdirs();
        }
        return storage;
    }

    @Test
    public void setActiveSyncsThePacksWithAssetsAndDropsThoseTheServiceDoesNotKeep() throws Exception {
        offerStoreService();
        // Builds its own component rather than the cached one from getInstance.
        AssetPackManager manager = new AssetPackComponent(new LocalTestingConfig(app)).packsProvider.zza();
        storageWith("dino/2/assets", "raptor/1", "empty");
        manager.setActive(true);
        // The sync runs in the background, so the test waits until raptor is removed and then
        // checks that dino's assets are kept.
        Wait.until(() -> !new File(manager.assetPackService.root, "raptor").exists());
        assertTrue(new File(manager.assetPackService.root, "dino/2/assets").isDirectory());
        // An active extractor holds a receiver, and deactivating clears it again.
        assertNotNull(manager.extractor.receiver);

        new File(manager.assetPackService.root, "raptor/1").mkdirs();
        manager.setActive(true);
        // The sleep and the looper idle give any second scan time to run. raptor still existing
        // afterwards shows that activating an already active manager starts none.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a second activation starts no scan", new File(manager.assetPackService.root, "raptor").exists());
        manager.setActive(false);
        assertNull(manager.extractor.receiver);
    }

    @Test
    public void aSyncWithoutTheStoreServiceIsLogged() throws Exception {
        // No store service is offered, so the sync fails. The failure is logged under
        // AssetPackManager and the pack folder is kept.
        AssetPackManager manager = new AssetPackComponent(new LocalTestingConfig(app)).packsProvider.zza();
        storageWith("dino/2/assets");
        manager.setActive(true);
        Wait.until(() -> ShadowLog.getLogsForTag("AssetPackManager").stream()
                .anyMatch(log -> log.msg.equals("Could not sync active asset packs.")));
        assertTrue(new File(manager.assetPackService.root, "dino/2").exists());
    }

    @Test
    public void theStorageScanMarksPacksOfAnotherVersionStaleOnce() throws Exception {
        // Folder names are set relative to the installed version code, so the test holds whatever
        // that version is.
        long appVersion = new AssetPackStorage(app).appVersion.versionCode();
        // dino has a newer version with assets and another version that is empty, same matches the
        // app version, and gone holds a folder that is not a number.
        AssetPackStorage storage = storageWith("dino/" + (appVersion + 5) + "/assets", "dino/" + (appVersion + 1), "same/" + appVersion + "/assets", "gone/x");
        new PackRunnable(storage).run();
        // The scan runs twice over the same storage. The asserts check the end state: one marker
        // in the mismatched folder with assets, no empty mismatched folder, no marker for the
        // matching version, and a logged failed marker write.
        new PackRunnable(storage).run();
        assertTrue(new File(storage.root, "dino/" + (appVersion + 5) + "/stale.tmp").isFile());
        assertFalse("empty version folders are dropped", new File(storage.root, "dino/" + (appVersion + 1)).exists());
        assertFalse(new File(storage.root, "same/" + appVersion + "/stale.tmp").exists());
        assertTrue(ShadowLog.getLogsForTag("AssetPackStorage").stream()
                .anyMatch(log -> log.msg.equals("Could not write staleness marker.")));
    }

    /**
     * Both methods return the one given result, so a test controls whether the descriptor arrives,
     * arrives as null or never arrives.
     */
    private static PackService answering(AsyncResult result) {
        return new PackService() {
            @Override
            public AsyncResult syncPacks(Map<String, Long> installedVersions) {
                return result;
            }

            @Override
            public AsyncResult getChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber) {
                return result;
            }
        };
    }

    /**
     * Expects openChunk to throw a ChunkException that carries session 7 and a message starting
     * with the given text. A normal return fails the test.
     */
    private static void assertChunkFails(ChunkFileOpener opener, String message) {
        try {
            opener.openChunk(7, "dino", "slice-0", 3);
            fail();
        } catch (ChunkException e) {
            assertEquals(7, e.sessionId);
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }

    @Test
    public void openChunkStreamsTheServicesChunkFileAndThrowsChunkExceptions() throws Exception {
        offerStoreService();
        AssetPackStateUpdater service = new AssetPackComponent(new LocalTestingConfig(app)).packsProvider.zza().stateUpdater.zza();
        ChunkFileOpener opener = new ChunkFileOpener(() -> service);
        // openChunk blocks on the service, so it runs off the main thread, and the stream yields
        // the bytes written in setUp.
        try (InputStream in = offMain(() -> opener.openChunk(7, "dino", "slice-0", 3))) {
            assertEquals("chunk three", new String(in.readAllBytes()));
        }
        // With the chunk file deleted, opening it fails with Error opening chunk file.
        new File(chunks, "dino/slice-0/3").delete();
        offMain(() -> {
            assertChunkFails(new ChunkFileOpener(() -> service), "Error opening chunk file");
            return null;
        });

        TaskCallback none = new TaskCallback();
        none.setResult(null);
        // A result completed with null gives Corrupted ParcelFileDescriptor.
        assertChunkFails(new ChunkFileOpener(() -> answering(none.result)), "Corrupted ParcelFileDescriptor");
        // With the interrupt flag already set and a result that never completes, the test expects
        // Extractor was interrupted instead of a hang.
        Thread.currentThread().interrupt();
        assertChunkFails(new ChunkFileOpener(() -> answering(new TaskCallback().result)), "Extractor was interrupted");
    }

    @Test
    public void theTasksCallTheServiceWithTheBridgesBundlesAndCompleteTheirCallbacks() throws Exception {
        ServiceBridge bridge = new ServiceBridge(app);
        // Connects the bridge straight to a StoreAssetService, so tasks run without any bind step.
        bridge.connection.onServiceConnected(null, new StoreAssetService(chunks));
        TaskCallback cancelled = new TaskCallback();
        // SyncTask takes either a list of pack names or a map of names to versions, and in both
        // cases the callback receives the list of names.
        bridge.run(new SyncTask(bridge, cancelled, List.of("dino", "raptor"), cancelled));
        assertEquals(List.of("dino", "raptor"), AsyncResults.await(cancelled.result));
        TaskCallback synced = new TaskCallback();
        bridge.run(new SyncTask(bridge, synced, Map.of("dino", 2L), synced));
        assertEquals(List.of("dino"), AsyncResults.await(synced.result));

        TaskCallback transferred = new TaskCallback();
        // The last argument picks the call. 0 returns the chunk bundle; 1 returns a
        // ParcelFileDescriptor, which is closed to release the file.
        bridge.run(new ChunkNotifyTask(bridge, transferred, 7, "dino", "slice-0", 3, transferred, 0));
        Bundle chunk = (Bundle) AsyncResults.await(transferred.result);
        // The bundle carries the session id, the pack name under module_name, the slice id and the
        // chunk number.
        assertEquals(7, chunk.getInt("session_id"));
        assertEquals("dino", chunk.getString("module_name"));
        assertEquals("slice-0", chunk.getString("slice_id"));
        assertEquals(3, chunk.getInt("chunk_number"));
        TaskCallback descriptor = new TaskCallback();
        bridge.run(new ChunkNotifyTask(bridge, descriptor, 7, "dino", "slice-0", 3, descriptor, 1));
        ((ParcelFileDescriptor) AsyncResults.await(descriptor.result)).close();
    }

    /** A service whose every call fails in transport. */
    private static final class Unreachable extends Binder implements AssetModuleService {
        @Override
        public void syncPacks(String packageName, List<Bundle> packs, AssetModuleCallback callback) throws RemoteException {
            throw new RemoteException("gone");
        }

        @Override
        public void cancelDownloads(String packageName, List<Bundle> packs, Bundle options, AssetModuleCallback callback) throws RemoteException {
            throw new RemoteException("gone");
        }

        @Override
        public void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) throws RemoteException {
            throw new RemoteException("gone");
        }

        @Override
        public void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) throws RemoteException {
            throw new RemoteException("gone");
        }
    }

    @Test
    public void transportFailuresFailSyncAndDescriptorCallbacksAndAreOnlyLoggedForTheOthers() {
        ServiceBridge bridge = new ServiceBridge(app);
        bridge.connection.onServiceConnected(null, new Unreachable());
        // Four tasks go through a binder whose every call throws RemoteException.
        TaskCallback[] callbacks = new TaskCallback[4];
        for (int i = 0; i < 4; i++) {
            callbacks[i] = new TaskCallback();
        }
        bridge.run(new SyncTask(bridge, callbacks[0], Map.of("dino", 2L), callbacks[0]));
        bridge.run(new ChunkNotifyTask(bridge, callbacks[1], 7, "dino", "slice-0", 3, callbacks[1], 1));
        bridge.run(new SyncTask(bridge, callbacks[2], List.of("dino"), callbacks[2]));
        bridge.run(new ChunkNotifyTask(bridge, callbacks[3], 7, "dino", "slice-0", 3, callbacks[3], 0));
        boolean[] failed = new boolean[4];
        for (int i = 0; i < 4; i++) {
            int index = i;
            // The results are already settled, so AsyncResult runs each listener at once on this
            // thread through Runnable::run. A callback that never failed leaves its flag false.
            callbacks[i].result.addOnFailureListener(Runnable::run, e -> failed[index] = true);
        }
        // Only the map sync and the descriptor request fail their callbacks. All four transport
        // errors are logged under AssetPackServiceBridge.
        assertArrayEquals(new boolean[]{true, true, false, false}, failed);
        assertEquals(4, ShadowLog.getLogsForTag("AssetPackServiceBridge").size());
    }

    @Test
    public void theMessagingJobsSyncTheTokenWriteTheQueueAndFinishSlowIntents() throws Exception {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // With auto-init off the job leaves the token null, and with it on the same job fetches
        // one.
        messaging.token = null;
        messaging.autoInitEnabled = false;
        new PackRunnable(messaging).run();
        assertNull(messaging.token);
        messaging.autoInitEnabled = true;
        new PackRunnable(messaging).run();
        assertNotNull(messaging.token);

        SharedPreferences preferences = app.getSharedPreferences("queues", 0);
        PreferenceBackedQueue queue = new PreferenceBackedQueue(preferences, "topic_operation_queue", ",");
        new PackRunnable(queue).run();
        // An empty queue is stored as an empty string, and each entry is followed by the comma
        // separator, the last one included.
        assertEquals("", preferences.getString("topic_operation_queue", null));
        queue.queue.add("S!dinos");
        queue.queue.add("U!news");
        new PackRunnable(queue).run();
        assertEquals("S!dinos,U!news,", preferences.getString("topic_operation_queue", null));

        ServiceConnectionHolder.IntentRequest request = new ServiceConnectionHolder.IntentRequest(new Intent("com.google.firebase.MESSAGING_EVENT"));
        new PackRunnable(request).run();
        // The request's done result completes with null, and the test expects the warning that the
        // service took too long under the FirebaseMessaging tag.
        assertNull(AsyncResults.await(request.done.result));
        assertEquals("Service took too long to process intent: com.google.firebase.MESSAGING_EVENT App may get closed.",
                ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
    }
}
