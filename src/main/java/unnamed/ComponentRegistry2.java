/*
 * Holds one shared INSTANCE, created during class initialization, whose constructor builds one
 * object for each service and exposes it as a final field. Every object is first built into a
 * local and assigned to its field afterwards. Only connectionPool depends on the platform. The
 * integer constructor arguments are passed as they stand, and several objects get their starting
 * values set here. Because the fields are final, changing a component means changing this
 * constructor.
 */
package unnamed;

import android.os.Build;

public final class ComponentRegistry2 {
    /**
     * Created eagerly, so every component exists once the class is first used; the public
     * constructor still allows separate registries.
     */
    public static final ComponentRegistry2 INSTANCE = new ComponentRegistry2();
    public final PrimaryService primaryService;
    public final SessionStore sessionStore;
    public final EventBuffer eventBuffer;
    public final ConfigProvider configProvider;
    public final ConnectionPool connectionPool;
    public final MediaMetadata loaderCache;
    public final RequestQueue requestQueue;
    public final ClampedFloatHolder bannerOptions;
    public final PruningQueueHolder adRequestBuilder;
    public final Clock clock;
    public final AdCache adCache;
    public final SdkUtilities timerRegistry;
    public final RequestTracker requestTracker;
    public final FileStore fileStore;
    public final FlagHandler errorLogger;
    public final ConfigProvider batchSink;
    public final SqlCacheIndexStore metricsSink;
    public final ResultMapper resultMapper;
    public final RetryPolicy retryPolicy;
    public final ConfigProvider tokenProvider;
    public final AppUtilityHelper scheduleQueue;
    public final PageDataSource mapperFactory;
    public final DispatchQueue dispatchQueue;
    public final BackoffStrategy backoffStrategy;
    public final LoggerFactory loggerFactory;
    public final ListenerRegistry listenerRegistry;
    public final PostTypeParser authManager;

    public ComponentRegistry2() {
        PrimaryService primaryService = new PrimaryService(18);
        SessionStore sessionStore = new SessionStore(20);
        EventBuffer eventBuffer = new EventBuffer();
        ConfigProvider configProvider = new ConfigProvider(25);
        // API level 30 and above gets a PlayServicesAvailability, which must be a ConnectionPool
        // subtype to fit the field.
        ConnectionPool connectionPool = Build.VERSION.SDK_INT >= 30 ? new PlayServicesAvailability() : new ConnectionPool();
        MediaMetadata metadataFactory = new MediaMetadata(16);
        RequestQueue backoffBuilder = new RequestQueue();
        ClampedFloatHolder bannerOptionsProvider = new ClampedFloatHolder();
        // Starts with no value set and a value of 1.0.
        bannerOptionsProvider.hasValue = false;
        bannerOptionsProvider.value = 1.0f;
        PruningQueueHolder callbackFactory = new PruningQueueHolder(20);
        AdCache preloadManager = new AdCache(16, false);
        // maxAge starts at zero.
        preloadManager.maxAge = 0L;
        SdkUtilities adPlacementProvider = new SdkUtilities(20);
        RequestTracker adPlacerFactory = new RequestTracker();
        FileStore adRendererFactory = new FileStore();
        FlagHandler adViewFactory = new FlagHandler(15);
        ConfigProvider adLoadStrategy = new ConfigProvider(24);
        SqlCacheIndexStore loadStepExecutorProvider = new SqlCacheIndexStore(18);
        ResultMapper loadStepRetryStrategy = new ResultMapper();
        // Every ResultMapper field is set to null or false here.
        loadStepRetryStrategy.mapper = null;
        loadStepRetryStrategy.strict = false;
        loadStepRetryStrategy.fallback = null;
        loadStepRetryStrategy.defaultValue = null;
        loadStepRetryStrategy.source = null;
        RetryPolicy retryPolicy = new RetryPolicy();
        ConfigProvider loadStepRetryStrategy2 = new ConfigProvider(19);
        AppUtilityHelper providerCapper = new AppUtilityHelper(22);
        PageDataSource registryProvider = new PageDataSource((byte) 0, 17);
        DispatchQueue registrationMonitor = new DispatchQueue(4);
        BackoffStrategy rendererResultsProvider = new BackoffStrategy();
        LoggerFactory safeIntervalProvider = new LoggerFactory();
        ListenerRegistry safeIconVisibleViewTimeProvider = new ListenerRegistry();
        PostTypeParser logPrefixProvider = new PostTypeParser(24);
        // The local names do not match the fields they fill, so go by these assignments. For
        // example, ConfigProvider(24) becomes batchSink, ConfigProvider(19) becomes tokenProvider
        // and ConfigProvider(25) becomes configProvider.
        this.primaryService = primaryService;
        this.sessionStore = sessionStore;
        this.eventBuffer = eventBuffer;
        this.configProvider = configProvider;
        this.connectionPool = connectionPool;
        this.loaderCache = metadataFactory;
        this.requestQueue = backoffBuilder;
        this.bannerOptions = bannerOptionsProvider;
        this.adRequestBuilder = callbackFactory;
        // The only component not created here; the shared Clock.SYSTEM is used instead.
        this.clock = Clock.SYSTEM;
        this.adCache = preloadManager;
        this.timerRegistry = adPlacementProvider;
        this.requestTracker = adPlacerFactory;
        this.fileStore = adRendererFactory;
        this.errorLogger = adViewFactory;
        this.batchSink = adLoadStrategy;
        this.metricsSink = loadStepExecutorProvider;
        this.retryPolicy = retryPolicy;
        this.resultMapper = loadStepRetryStrategy;
        this.tokenProvider = loadStepRetryStrategy2;
        this.scheduleQueue = providerCapper;
        this.mapperFactory = registryProvider;
        this.dispatchQueue = registrationMonitor;
        this.backoffStrategy = rendererResultsProvider;
        this.loggerFactory = safeIntervalProvider;
        this.listenerRegistry = safeIconVisibleViewTimeProvider;
        this.authManager = logPrefixProvider;
    }
}
