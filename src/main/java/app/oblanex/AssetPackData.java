/*
 * Takes each pack operation object and the lazy service once, in the constructor, and exposes them
 * as final fields; it has no behaviour of its own.
 */
package app.oblanex;

import internal.Lazy;

/**
 * The pack operations the extractor works with.
 */
public final class AssetPackData {
    public final BackgroundStore store;
    /**
     * Wrapped in Lazy, so the service is reached through the wrapper instead of being needed when
     * this holder is built.
     */
    public final Lazy<AssetPackStateUpdater> packService;
    public final PackLocator locator;
    public final PackVerifier verifier;
    public final PackDownloader downloader;
    public final PackInstaller installer;
    public final PackRemover remover;
    public final PackUpdater updater;
    public final PackNotifier notifier;

    public AssetPackData(BackgroundStore store, Lazy<AssetPackStateUpdater> packService, PackLocator locator, PackVerifier verifier,
                         PackDownloader downloader, PackInstaller installer, PackRemover remover, PackUpdater updater, PackNotifier notifier) {
        this.store = store;
        this.packService = packService;
        this.locator = locator;
        this.verifier = verifier;
        this.downloader = downloader;
        this.installer = installer;
        this.remover = remover;
        this.updater = updater;
        this.notifier = notifier;
    }
}
