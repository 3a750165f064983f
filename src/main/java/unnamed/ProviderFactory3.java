/*
 * Builds one of several ad-loading components from four injected providers, with the kind fixed at
 * construction. provideValue switches on kind, casts each provider to the type that kind expects,
 * pulls the dependencies, and constructs a new object on every call. Kinds 0, 12 and 14 go through
 * the helper methods, and any kind without a case builds a VersionedClient. The typed constructors
 * fix kinds 16, 7, 15 and 11, while the five-argument constructor accepts any kind. Callers must
 * therefore pair each kind with providers of matching types, or a cast fails at provideValue time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory3 implements Marker3 {

    /**
     * kind is chosen by the constructor. Values 0 to 15 have their own cases; every other value,
     * 16 included, takes the VersionedClient path.
     */
    public final int kind;
    /**
     * The four providers are stored as ValueProvider10, but most cases cast them to narrower
     * types; which type each slot must hold depends on kind.
     */
    public final ValueProvider10 firstProvider;
    public final ValueProvider10 secondProvider;
    public final ValueProvider10 thirdProvider;
    public final ValueProvider10 fourthProvider;

    // kind selects which object this factory builds from its four providers
	@Override
    public final Object provideValue() {
        // The fields are copied into locals once; the cases read these locals, while the helper
        // methods read the fields directly.
        final int kind = this.kind;
        final ValueProvider10 secondProvider = this.secondProvider;
        final ValueProvider10 firstProvider = this.firstProvider;
        final ValueProvider10 fourthProvider = this.fourthProvider;
        final ValueProvider10 thirdProvider = this.thirdProvider;
        switch (kind) {
            case 0:
                return this.createExecutor();
            // Cases 1, 2, 5 and 10 share one shape. The strategy config and background executor
            // come from the first two providers, the context and format options from the
            // ServiceFactory3 in the third slot, and the request source from the module in the
            // fourth. They differ only in options type and response handler: banner options with
            // handler variant 0, interstitial options with InterstitialResponseHandler, native
            // with variant 1 and rewarded with variant 2.
            case 1: {
                final StrategyConfig config = (StrategyConfig) ((ScopedProvider) firstProvider)
                        .provideValue();
                final BackgroundExecutor backgroundExecutor = (BackgroundExecutor) secondProvider.provideValue();
                final ServiceFactory3 serviceFactory =
                        (ServiceFactory3) thirdProvider;
                final Context context = (Context) serviceFactory
                        .contextSupplier.provideValue();
                // The options are read from extraSupplier's instance field directly, not through
                // provideValue.
                final BannerOptions options = (BannerOptions) serviceFactory
                        .extraSupplier.instance;
                final FormatResponseHandler responseHandler = new FormatResponseHandler(context, options, 0);
                final ChainedRequestSource requestSource =
                        ((RequestSourceModule) fourthProvider).provideRequestSource();
                return new AdLoadStrategy(config, backgroundExecutor, requestSource, responseHandler, 0);
            }
            case 2: {
                final StrategyConfig config = (StrategyConfig) ((ScopedProvider) firstProvider)
                        .provideValue();
                final BackgroundExecutor backgroundExecutor = (BackgroundExecutor) secondProvider.provideValue();
                final ServiceFactory3 serviceFactory =
                        (ServiceFactory3) thirdProvider;
                final Context context = (Context) serviceFactory
                        .contextSupplier.provideValue();
                final InterstitialOptions options = (InterstitialOptions) serviceFactory
                        .extraSupplier.instance;
                final InterstitialResponseHandler responseHandler = new InterstitialResponseHandler(context, options);
                final ChainedRequestSource requestSource =
                        ((RequestSourceModule) fourthProvider).provideRequestSource();
                return new AdLoadStrategy(config, backgroundExecutor, requestSource, responseHandler, 0);
            }
            // Case 3 reads the callback registry and dispatcher straight from the components of
            // the second and third modules, not through provideValue.
            case 3: {
                final EventContext eventContext =
                        ((EventContextModule) firstProvider).provideEventContext();
                final CallbackRegistry callbackRegistry =
                        (CallbackRegistry) ((CallbackModule) secondProvider).component.callbackRegistry;
                UiHelpers2.checkProvidesNotNull(callbackRegistry);
                final CallbackDispatcher callbackDispatcher =
                        (CallbackDispatcher) ((CallbackModule) thirdProvider).component.callbackDispatcher;
                final Executor executor =
                        (Executor) fourthProvider.provideValue();
                return new AdCallbackLoader(eventContext, callbackRegistry, callbackDispatcher,
                        executor);
            }
            // Case 4 uses the shared ThreadPools.defaultExecutor rather than an injected one, so
            // only four of its five constructor arguments come from the providers.
            case 4: {
                final RequestSender requestSender =
                        (RequestSender) ((ScopedProvider) firstProvider).provideValue();
                final ReportParams reportParams =
                        ((RequestModule) secondProvider).provideReportParams();
                final ScheduledExecutorService service =
                        (ScheduledExecutorService) thirdProvider
                                .provideValue();
                final BackgroundExecutor defaultExecutor = ThreadPools.defaultExecutor;
                UiHelpers2.checkProvidesNotNull(defaultExecutor);
                final String adUnitId =
                        (String) ((RequestModule) fourthProvider).component.adUnitId;
                return new ReportingRequestSender(requestSender, reportParams, service, defaultExecutor,
                        adUnitId);
            }
            case 5: {
                final StrategyConfig config = (StrategyConfig) ((ScopedProvider) firstProvider)
                        .provideValue();
                final BackgroundExecutor backgroundExecutor = (BackgroundExecutor) secondProvider.provideValue();
                final ServiceFactory3 serviceFactory =
                        (ServiceFactory3) thirdProvider;
                final Context context = (Context) serviceFactory
                        .contextSupplier.provideValue();
                final NativeOptions options = (NativeOptions) serviceFactory
                        .extraSupplier.instance;
                final FormatResponseHandler responseHandler = new FormatResponseHandler(context, options, 1);
                final ChainedRequestSource requestSource =
                        ((RequestSourceModule) fourthProvider).provideRequestSource();
                return new AdLoadStrategy(config, backgroundExecutor, requestSource, responseHandler, 0);
            }
            // Case 6 wraps the context and signal collector in a SignalSource, then builds the
            // SignalLoader with the executor and clock.
            case 6: {
                final SignalCollector signalCollector =
                        (SignalCollector) ((ScopedProvider) firstProvider).provideValue();
                final Executor executor =
                        (Executor) secondProvider.provideValue();
                final Context context =
                        (Context) thirdProvider.provideValue();
                final Clock clock = (Clock) fourthProvider.provideValue();
                return new SignalLoader(executor, new SignalSource(context, signalCollector),
                                clock);
            }
            // Kind 7 comes from the constructor that stores its first argument in secondProvider
            // and its third in firstProvider. Here, the constructor's first argument therefore
            // yields the AdLoaderFactory and its third the SignalLoader.
            case 7: {
                final AdLoaderFactory adLoaderFactory =
                        (AdLoaderFactory) secondProvider.provideValue();
                final AdSourceRegistry adSourceRegistry =
                        (AdSourceRegistry) ((AdSourceModule) thirdProvider).component.adSourceRegistry;
                UiHelpers2.checkProvidesNotNull(adSourceRegistry);
                final SignalLoader signalLoader = (SignalLoader) ((ScopedProvider) firstProvider).provideValue();
                final TaskSettings taskSettings = (TaskSettings) ((TaskModule) fourthProvider).taskProvider.provideValue();
                UiHelpers2.checkProvidesNotNull(taskSettings);
                return new AdTaskLoader(adLoaderFactory, adSourceRegistry, signalLoader, taskSettings);
            }
            // Case 8 takes the context, targeting, slot storage and ad config from typed modules;
            // only the config goes through provideValue.
            case 8: {
                final Context context =
                        ((ContextSupplier) firstProvider).getContext();
                final Targeting targeting = ((TargetingModule) secondProvider).provideTargeting();
                final SlotStorage slotStorage = ((StorageModule) thirdProvider).provideStorage();
                final AdConfig adConfig = (AdConfig) ((ConfigProvider) fourthProvider).provideValue();
                return new ConfigLoader(context, targeting, slotStorage, adConfig);
            }
            // Case 9 reads the ad unit id from the first module's component, just as case 4 reads
            // it from its fourth.
            case 9: {
                final String adUnitId =
                        (String) ((RequestModule) firstProvider).component.adUnitId;
                final AdConfig adConfig = (AdConfig) ((ConfigProvider) secondProvider).provideValue();
                final Targeting targeting = ((TargetingModule) thirdProvider).provideTargeting();
                final ActionLogger actionLogger =
                        (ActionLogger) fourthProvider.provideValue();
                return new ConfigReporter(adUnitId, adConfig, targeting, actionLogger);
            }
            case 10: {
                final StrategyConfig config = (StrategyConfig) ((ScopedProvider) firstProvider)
                        .provideValue();
                final BackgroundExecutor backgroundExecutor = (BackgroundExecutor) secondProvider.provideValue();
                final ServiceFactory3 serviceFactory =
                        (ServiceFactory3) thirdProvider;
                final Context context = (Context) serviceFactory
                        .contextSupplier.provideValue();
                final RewardedOptions options = (RewardedOptions) serviceFactory
                        .extraSupplier.instance;
                final FormatResponseHandler responseHandler = new FormatResponseHandler(context, options, 2);
                final ChainedRequestSource requestSource =
                        ((RequestSourceModule) fourthProvider).provideRequestSource();
                return new AdLoadStrategy(config, backgroundExecutor, requestSource, responseHandler, 0);
            }
            // Case 11 matches the constructor that fixes kind 11: the context comes from the third
            // slot, and the preference store, logger and cache store come from the others.
            case 11: {
                final Context context =
                        ((ContextSupplier) thirdProvider).getContext();
                final PreferenceStore preferenceStore = (PreferenceStore) ((ScopedProvider) firstProvider).provideValue();
                final CacheStore cacheStore =
                        (CacheStore) fourthProvider.provideValue();
                final ActionLogger actionLogger =
                        (ActionLogger) ((ScopedProvider) secondProvider).provideValue();
                return new PreferenceSync(context, preferenceStore, cacheStore, actionLogger);
            }
            case 12:
                return this.createSession();
            // Case 13 follows case 1's strategy shape, but takes a remote service proxy as its
            // source and a DataHandler built from native options. It passes 1 instead of 0 as the
            // last AdLoadStrategy argument.
            case 13: {
                final StrategyConfig config = (StrategyConfig) ((ScopedProvider) firstProvider)
                        .provideValue();
                final BackgroundExecutor backgroundExecutor = (BackgroundExecutor) secondProvider.provideValue();
                final RemoteServiceProxy2 remoteServiceProxy =
                        (RemoteServiceProxy2) ((RemoteModule) thirdProvider).component.remoteServiceProxy;
                final NativeOptions options = (NativeOptions) ((NativeOptionsModule) fourthProvider).component.nativeOptions;
                final DataHandler dataHandler = new DataHandler(options, 18);
                return new AdLoadStrategy(config, backgroundExecutor, remoteServiceProxy, dataHandler,
                        1);
            }
            case 14:
                return this.createClient();
            // Case 15 builds on a VersionedClient from the first provider, the same type the
            // default path constructs, and wraps the logger in a PageDataSource.
            case 15: {
                final VersionedClient versionedClient = (VersionedClient) ((ScopedProvider) firstProvider).provideValue();
                final ActionLogger actionLogger =
                        (ActionLogger) ((LoggerModule) thirdProvider).loggerProvider.provideValue();
                final PageDataSource pageDataSource = new PageDataSource(actionLogger, 26);
                final Context context =
                        ((ContextSupplier) fourthProvider).getContext();
                final Clock clock = (Clock) ((ScopedProvider) secondProvider).provideValue();
                return new ConfigFetcher(versionedClient, pageDataSource, context, clock);
            }
        }
        {
            // Reached by kind 16, which the first typed constructor sets, and by any other kind
            // without a case. The first and second slots must be ScopedProvider instances that
            // supply a scheduler and a clock.
            final Context context =
                    ((ContextSupplier) thirdProvider).getContext();
            final VersionInfoParcel versionInfo =
                    ((VersionInfoHolder) fourthProvider).getVersionInfo();
            final ScheduledExecutorService service =
                    (ScheduledExecutorService) ((ScopedProvider) firstProvider).provideValue();
            final Clock clock = (Clock) ((ScopedProvider) secondProvider).provideValue();
            return new VersionedClient(context, versionInfo, service, clock);
        }
    }

	/**
	 * Kind 14: the context and listener set come from the first two slots, alongside the shared
	 * default executor, a preload listener and a logger.
	 */
	public AdClient createClient() {
        Context context = ((ContextSupplier) firstProvider).getContext();
        BackgroundExecutor executor = ThreadPools.defaultExecutor;
        UiHelpers2.checkProvidesNotNull(executor);
        Set set = (Set) ((UnionSetSource) secondProvider).provideValue();
        PreloadListener preloadListener = (PreloadListener) thirdProvider.provideValue();
        ActionLogger actionLogger = (ActionLogger) fourthProvider.provideValue();
        return new AdClient(context, executor, set, preloadListener, actionLogger);
    }

    /**
     * Kind 0: all four slots must be ScopedProvider instances, supplying the scheduler, task
     * queue, load tracker and event reporter in that order.
     */
    public ScheduledTaskRunner createExecutor() {
        ScheduledExecutorService service = (ScheduledExecutorService) ((ScopedProvider) firstProvider).provideValue();
        TaskQueue taskQueue = (TaskQueue) ((ScopedProvider) secondProvider).provideValue();
        LoadTracker loadTracker = (LoadTracker) ((ScopedProvider) thirdProvider).provideValue();
        EventReporter eventReporter = (EventReporter) ((ScopedProvider) fourthProvider).provideValue();
        return new ScheduledTaskRunner(service, taskQueue, loadTracker, eventReporter);
    }

    /**
     * Kind 12 is the most generic AdLoadStrategy form: the request source and response handler
     * come straight from the third and fourth providers, and the fourth must also be a Marker3.
     */
    public AdLoadStrategy createSession() {
        StrategyConfig config = (StrategyConfig) ((ScopedProvider) firstProvider).provideValue();
        BackgroundExecutor backgroundExecutor = (BackgroundExecutor) secondProvider.provideValue();
        RequestSource requestSource = (RequestSource) thirdProvider.provideValue();
        ResponseHandler responseHandler = (ResponseHandler) ((Marker3) fourthProvider).provideValue();
        return new AdLoadStrategy(config, backgroundExecutor, requestSource, responseHandler, 0);
    }

    /**
     * Fixes kind 16, so provideValue takes the VersionedClient path; each parameter fills the slot
     * it is named after.
     */
    public ProviderFactory3(final ContextSupplier thirdProvider, final VersionInfoHolder fourthProvider, final ScopedProvider firstProvider, final ScopedProvider secondProvider) {
        this.kind = 16;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Fixes kind 7. Its first argument is stored in secondProvider and its third in firstProvider,
     * which is the layout case 7 reads.
     */
    public ProviderFactory3(final ScopedProvider firstProvider, final AdSourceModule thirdProvider, final ScopedProvider secondProvider, final TaskModule fourthProvider) {
        this.kind = 7;
        this.secondProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = secondProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Fixes kind 15; the logger module goes in the third slot and the context supplier in the
     * fourth.
     */
    public ProviderFactory3(final ScopedProvider firstProvider, final LoggerModule thirdProvider, final ContextSupplier fourthProvider, final ScopedProvider secondProvider) {
        this.kind = 15;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Fixes kind 11, with the context supplier in the third slot.
     */
    public ProviderFactory3(final ContextSupplier thirdProvider, final ScopedProvider firstProvider,
                         final ValueProvider10 fourthProvider, final ScopedProvider secondProvider) {
        this.kind = 11;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
    }

	/**
	 * Accepts any kind with untyped providers; nothing checks that the providers suit the kind
	 * until provideValue casts them.
	 */
	public ProviderFactory3(final ValueProvider10 firstProvider, final ValueProvider10 secondProvider, final ValueProvider10 thirdProvider, final ValueProvider10 fourthProvider, final int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
