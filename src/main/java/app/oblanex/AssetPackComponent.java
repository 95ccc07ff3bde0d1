/*
 * Builds, for one configuration, a graph of ValueFactory objects. Each factory is constructed from
 * the factories it depends on and then wrapped in a CachingValueFactory, so later constructors
 * receive the wrapped object. Construction order follows the dependencies, because a factory can
 * only be passed on after it exists. Two dependency loops are closed with DelegatingValueFactory
 * placeholders that are handed out first and bound to their real factory near the end. Only the
 * pack manager factory and the status source factory leave the constructor, through public fields,
 * together with the configuration.
 */
package app.oblanex;

import factories.ModuleValueFactory;
import factories.SingleDependencyFactory;
import factories.StatusSourceFactory;
import factories.ThreeDependencyFactory;
import internal.CachingValueFactory;
import internal.DelegatingValueFactory;
import internal.ValueFactory;
import shared.ExecutorServiceHolder;

public final class AssetPackComponent {
    /**
     * Configuration this component was built from; the same object is given to the InstanceFactory
     * at the root of the graph.
     */
    public final LocalTestingConfig context;
    /**
     * Wrapped factory for AssetPackManager, the last node assembled and the one that takes both
     * placeholders.
     */
    public final ValueFactory<AssetPackManager> packsProvider;
    /**
     * Wrapped factory for StatusSource, built from the root InstanceFactory and the pack locations
     * factory.
     */
    public final ValueFactory<StatusSource> statusProvider;

    public AssetPackComponent(LocalTestingConfig context) {
        this.context = context;
        // Root of the graph: several bindings below read the configuration through this one
        // InstanceFactory rather than taking it directly.
        InstanceFactory wrapped = new InstanceFactory(context);
        // every binding is wrapped in a caching factory unless it already is one
        ValueFactory appContextProvider = new ModuleValueFactory(wrapped, 1);
        Object unset = CachingValueFactory.UNSET;
        if (!(appContextProvider instanceof CachingValueFactory)) {
            appContextProvider = new CachingValueFactory(appContextProvider);
        }
        // Pack locations depend on the root and the app context, and many later bindings take them
        // as a dependency, so they have to be built this early.
        ValueFactory packLocationsProvider = new TwoDependencyFactory(wrapped, appContextProvider, 0);
        if (!(packLocationsProvider instanceof CachingValueFactory)) {
            packLocationsProvider = new CachingValueFactory(packLocationsProvider);
        }
        // Static providers from holder classes get a new CachingValueFactory around them on each
        // construction of this component, unless the holder's value already is one.
        ValueFactory crashDataCollectorProvider = CrashDataCollectorHolder.PROVIDER;
        if (!(crashDataCollectorProvider instanceof CachingValueFactory)) {
            crashDataCollectorProvider = new CachingValueFactory(crashDataCollectorProvider);
        }
        ValueFactory executorServiceProvider = ExecutorServiceHolder.PROVIDER;
        if (!(executorServiceProvider instanceof CachingValueFactory)) {
            executorServiceProvider = new CachingValueFactory(executorServiceProvider);
        }
        // The thread pool binding needs pack locations, app context and executor service, so it
        // comes after all three.
        ValueFactory threadPoolExecutorProvider = new ThreeDependencyFactory(packLocationsProvider, appContextProvider, executorServiceProvider, 2);
        if (!(threadPoolExecutorProvider instanceof CachingValueFactory)) {
            threadPoolExecutorProvider = new CachingValueFactory(threadPoolExecutorProvider);
        }
        ValueFactory splitInstallSupervisorProvider = new ThreeDependencyFactory(wrapped, crashDataCollectorProvider, threadPoolExecutorProvider, 1);
        if (!(splitInstallSupervisorProvider instanceof CachingValueFactory)) {
            splitInstallSupervisorProvider = new CachingValueFactory(splitInstallSupervisorProvider);
        }
        ValueFactory contextProvider = new SingleDependencyFactory(wrapped, 5);
        if (!(contextProvider instanceof CachingValueFactory)) {
            contextProvider = new CachingValueFactory(contextProvider);
        }
        // Placeholder for the state dispatcher: factories built from here on receive it before any
        // delegate is set, because its real target, built further down, itself depends on them.
        DelegatingValueFactory stateDispatcherProvider = new DelegatingValueFactory();
        ValueFactory executorProvider = ExecutorProviderHolder.PROVIDER;
        if (!(executorProvider instanceof CachingValueFactory)) {
            executorProvider = new CachingValueFactory(executorProvider);
        }
        ValueFactory fileExtractionServiceProvider = new PackServiceFactory(packLocationsProvider, stateDispatcherProvider, crashDataCollectorProvider, executorProvider, 0);
        if (!(fileExtractionServiceProvider instanceof CachingValueFactory)) {
            fileExtractionServiceProvider = new CachingValueFactory(fileExtractionServiceProvider);
        }
        // Second placeholder, for pack state storage. The file purger needs it now, while the
        // factory it will point to needs the purger indirectly through the split install service.
        DelegatingValueFactory assetPackStateStorageProvider = new DelegatingValueFactory();
        ValueFactory filePurgerProvider = new FiveDependencyFactory(packLocationsProvider, stateDispatcherProvider, assetPackStateStorageProvider, crashDataCollectorProvider, threadPoolExecutorProvider, 0);
        if (!(filePurgerProvider instanceof CachingValueFactory)) {
            filePurgerProvider = new CachingValueFactory(filePurgerProvider);
        }
        ValueFactory backgroundExecutorProvider = new SingleDependencyFactory(packLocationsProvider, 4);
        if (!(backgroundExecutorProvider instanceof CachingValueFactory)) {
            backgroundExecutorProvider = new CachingValueFactory(backgroundExecutorProvider);
        }
        ValueFactory tasksProvider = new SingleDependencyFactory(packLocationsProvider, 3);
        if (!(tasksProvider instanceof CachingValueFactory)) {
            tasksProvider = new CachingValueFactory(tasksProvider);
        }
        ValueFactory playCoreProvider = new SevenDependencyFactory(
                packLocationsProvider,
                stateDispatcherProvider,
                fileExtractionServiceProvider,
                executorProvider,
                crashDataCollectorProvider,
                executorServiceProvider,
                threadPoolExecutorProvider,
                1);
        if (!(playCoreProvider instanceof CachingValueFactory)) {
            playCoreProvider = new CachingValueFactory(playCoreProvider);
        }
        ValueFactory chunkFileOpenerProvider = new TwoDependencyFactory(packLocationsProvider, stateDispatcherProvider, 1);
        if (!(chunkFileOpenerProvider instanceof CachingValueFactory)) {
            chunkFileOpenerProvider = new CachingValueFactory(chunkFileOpenerProvider);
        }
        ValueFactory extractorProvider = new FiveDependencyFactory(
                packLocationsProvider,
                stateDispatcherProvider,
                fileExtractionServiceProvider,
                executorProvider,
                crashDataCollectorProvider,
                1);
        if (!(extractorProvider instanceof CachingValueFactory)) {
            extractorProvider = new CachingValueFactory(extractorProvider);
        }
        ValueFactory assetPackThreadPoolProvider = new SingleDependencyFactory(stateDispatcherProvider, 2);
        if (!(assetPackThreadPoolProvider instanceof CachingValueFactory)) {
            assetPackThreadPoolProvider = new CachingValueFactory(assetPackThreadPoolProvider);
        }
        ValueFactory chunkVerifierProvider = new PackServiceFactory(fileExtractionServiceProvider, packLocationsProvider, assetPackThreadPoolProvider, executorServiceProvider, 1);
        if (!(chunkVerifierProvider instanceof CachingValueFactory)) {
            chunkVerifierProvider = new CachingValueFactory(chunkVerifierProvider);
        }
        ValueFactory splitInstallServiceProvider = new ServiceFactory(
                fileExtractionServiceProvider,
                stateDispatcherProvider,
                filePurgerProvider,
                backgroundExecutorProvider,
                tasksProvider,
                playCoreProvider,
                chunkFileOpenerProvider,
                extractorProvider,
                chunkVerifierProvider,
                1);
        if (!(splitInstallServiceProvider instanceof CachingValueFactory)) {
            splitInstallServiceProvider = new CachingValueFactory(splitInstallServiceProvider);
        }
        ValueFactory sharedExecutorProvider = ExecutorHolder.EXECUTOR;
        if (!(sharedExecutorProvider instanceof CachingValueFactory)) {
            sharedExecutorProvider = new CachingValueFactory(sharedExecutorProvider);
        }
        ValueFactory mainThreadExecutorProvider = MainThreadExecutorHolder.PROVIDER;
        if (!(mainThreadExecutorProvider instanceof CachingValueFactory)) {
            mainThreadExecutorProvider = new CachingValueFactory(mainThreadExecutorProvider);
        }
        ValueFactory playCorePackRefreshManagerProvider = new ServiceFactory(
                wrapped,
                fileExtractionServiceProvider,
                splitInstallServiceProvider,
                stateDispatcherProvider,
                crashDataCollectorProvider,
                sharedExecutorProvider,
                executorProvider,
                mainThreadExecutorProvider,
                threadPoolExecutorProvider,
                0);
        if (!(playCorePackRefreshManagerProvider instanceof CachingValueFactory)) {
            playCorePackRefreshManagerProvider = new CachingValueFactory(playCorePackRefreshManagerProvider);
        }
        // Ensures the placeholder is bound only once; a second binding throws
        // IllegalStateException instead of replacing the target.
        if (assetPackStateStorageProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Binding the wrapped refresh manager closes the loop from refresh manager to split
        // install service to file purger to state storage. The placeholder now holds the same
        // wrapped object that the direct consumers hold.
        assetPackStateStorageProvider.delegate = playCorePackRefreshManagerProvider;
        // The state update manager reads state storage through the placeholder bound just above,
        // not through the refresh manager directly.
        ValueFactory playCoreStateUpdateManagerProvider = new SevenDependencyFactory(
                contextProvider,
                assetPackStateStorageProvider,
                crashDataCollectorProvider,
                wrapped,
                appContextProvider,
                executorProvider,
                threadPoolExecutorProvider,
                0);
        if (!(playCoreStateUpdateManagerProvider instanceof CachingValueFactory)) {
            playCoreStateUpdateManagerProvider = new CachingValueFactory(playCoreStateUpdateManagerProvider);
        }
        // The extraction manager depends on the state update manager, which reaches back to the
        // state dispatcher, so it can only be built after both placeholders exist.
        ValueFactory playCorePackExtractionManagerProvider = new ThreeDependencyFactory(wrapped, splitInstallSupervisorProvider, playCoreStateUpdateManagerProvider, 3);
        if (!(playCorePackExtractionManagerProvider instanceof CachingValueFactory)) {
            playCorePackExtractionManagerProvider = new CachingValueFactory(playCorePackExtractionManagerProvider);
        }
        if (stateDispatcherProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Binding the state dispatcher to the extraction manager closes the second loop, for
        // example extraction manager to state update manager to state storage to refresh manager
        // to state dispatcher.
        stateDispatcherProvider.delegate = playCorePackExtractionManagerProvider;
        ValueFactory configProvider = new SingleDependencyFactory(wrapped, 6);
        if (!(configProvider instanceof CachingValueFactory)) {
            configProvider = new CachingValueFactory(configProvider);
        }
        // The pack manager takes both placeholders, and by this point each has been bound once by
        // the guarded assignments above.
        ValueFactory assetPackManagerProvider = new AssetPackManagerFactory(
                packLocationsProvider,
                stateDispatcherProvider,
                assetPackStateStorageProvider,
                configProvider,
                fileExtractionServiceProvider,
                crashDataCollectorProvider,
                sharedExecutorProvider,
                executorProvider,
                executorServiceProvider,
                threadPoolExecutorProvider);
        // Same wrap-unless-already-cached rule as for the locals, written as a conditional so the
        // final field is assigned once.
        this.packsProvider = !(assetPackManagerProvider instanceof CachingValueFactory)
                ? new CachingValueFactory(assetPackManagerProvider)
                : assetPackManagerProvider;
        // built but never used
        ValueFactory assetPackManagerBriefProvider = new TwoDependencyFactory(this.packsProvider, wrapped, 2);
        // The status source needs only the root and pack locations, so it depends on neither
        // placeholder.
        ValueFactory statusSourceProvider = new StatusSourceFactory(wrapped, packLocationsProvider, 1);
        this.statusProvider = !(statusSourceProvider instanceof CachingValueFactory)
                ? new CachingValueFactory(statusSourceProvider)
                : statusSourceProvider;
    }
}
