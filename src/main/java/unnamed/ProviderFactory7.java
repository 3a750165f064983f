/*
 * Builds, on each call, the single object that one dependency-graph binding stands for. Each
 * instance stores a component, a group and a case number, and get() switches on them. Group 0
 * casts the component to vu4 and builds camera-pipeline parts. Any other group casts it to
 * SingletonComponentImpl and splits the case number by hundreds: 0–99 go to
 * provideSingletonBinding and 100–169 to an inline switch. Most cases fetch their inputs from the
 * component's other providers through get(), so one request can trigger several others. An
 * undefined case number in any table throws AssertionError carrying that number.
 */
package unnamed;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import net.daum.android.daum.core.database.bot.BotDatabase;
import net.daum.android.daum.core.database.browser.BrowserDatabase;
import net.daum.android.daum.core.database.community.AgoraInMemoryDatabase;
import net.daum.android.daum.core.database.community.CommunityDatabase;
import net.daum.android.daum.core.database.download.DownloadDatabase;
import net.daum.android.daum.core.database.history.SearchHistoryDatabase;
import net.daum.android.daum.core.database.push.PushDatabase;
import net.daum.android.daum.core.database.region.RegionDatabase;

/**
 * Implements l5e by answering get(). All three fields are final and set only by the constructor,
 * so an instance stands for one binding for its whole life. Apart from the static holder used in
 * singleton case 44, this class caches nothing: each call builds a new object or passes on what
 * another provider returns.
 */
public final class ProviderFactory7 implements l5e {
    /**
     * Chooses the table get() uses. 0 means the component is a vu4 and caseId indexes the camera
     * table. Every other value routes to the SingletonComponentImpl tables.
     */
    public final int group;
    /**
     * Source of every dependency a case needs. get() casts it to the type the group implies, so a
     * component that does not match its group fails with ClassCastException at the first cast.
     */
    public final Object component;
    /**
     * Binding number within the group. The camera table defines 0–23 and the application tables
     * define 0–169; anything else ends in AssertionError.
     */
    public final int caseId;

    /**
     * Parameters arrive as component, caseId, group, which is not the order the fields are
     * declared in. Swapping the two ints still compiles, and get() then selects the wrong binding
     * or throws AssertionError.
     */
    public ProviderFactory7(Object component, int caseId, int group) {
        this.group = group;
        this.component = component;
        this.caseId = caseId;
    }

    // Bindings 0..99 of the application component.
    public Object provideSingletonBinding() {
        // Reads only caseId and component and never checks group. Calling this on a group-0
        // instance casts a vu4 to SingletonComponentImpl and throws ClassCastException. get()
        // calls it only when caseId divided by 100 is 0.
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                {
                    // Gathers seven collaborators for AppEnvironment. The device settings source
                    // is wrapped in a wic first. The two PreferenceRepository arguments come from
                    // different providers, app settings first and main preferences second; both
                    // have the same type, so swapping them would still compile.
                    Application application = a87.b(((SingletonComponentImpl) this.component).applicationContextModule.a);
                    AppContextHelper contextHelper = (AppContextHelper) ((SingletonComponentImpl) this.component).appContextHelperProvider.get();
                    DeviceProfile deviceProfile = ((SingletonComponentImpl) this.component).deviceProfile();
                    DeviceSettingsSource settingsSource = ((SingletonComponentImpl) this.component).deviceSettingsSource();
                    wic settingsWrapper = new wic(settingsSource);
                    PreferenceRepository appSettings = (PreferenceRepository) ((SingletonComponentImpl) this.component).appSettingsRepositoryProvider.get();
                    PreferenceRepository mainPreferences = (PreferenceRepository) ((SingletonComponentImpl) this.component).mainPreferenceRepositoryProvider.get();
                    ock buildInfo = ((SingletonComponentImpl) this.component).buildInfo();
                    return new AppEnvironment(application, contextHelper, deviceProfile, settingsWrapper, appSettings, mainPreferences, buildInfo);
                }
            case 1:
                {
                    SingletonComponentImpl app = (SingletonComponentImpl) this.component;
                    Context context = app.applicationContextModule.a;
                    // Uses the IO dispatcher from the coroutines module. Case 83 passes the
                    // default dispatcher to its initializers instead, so the two choices are not
                    // interchangeable when editing either case.
                    ym4 dispatcher = CoroutinesModuleProvides.provideIoDispatcher(app.coroutinesModule);
                    return new AppContextHelper(context, dispatcher);
                }
            case 2:
                {
                    // UserAgentBuilder gets its clock from timeSourceProvider and its dispatcher
                    // straight from the coroutines module, so only the clock goes through another
                    // provider.
                    TimeSource timeSource = (TimeSource) ((SingletonComponentImpl) this.component).timeSourceProvider.get();
                    ym4 dispatcher = CoroutinesModuleProvides.provideIoDispatcher(((SingletonComponentImpl) this.component).coroutinesModule);
                    return new UserAgentBuilder(timeSource, dispatcher);
                }
            case 3:
                {
                    // Returns the shared TimeSource.INSTANCE, so every request through this case
                    // yields the same object whatever state the module holds.
                    TimeModule module = ((SingletonComponentImpl) this.component).timeModule;
                    return TimeSource.INSTANCE;
                }
            case 4:
                {
                    // Thin wrapper: the repository is built around whatever MainApi object
                    // mainApiProvider returns at this moment.
                    MainApi mainApi = (MainApi) ((SingletonComponentImpl) this.component).mainApiProvider.get();
                    return new MainApiRepository(mainApi);
                }
            case 5:
                {
                    // Service recipe that many later cases repeat with small changes. Start an
                    // ock(11), set the base URL with f, append factories to its c0 list, get a gtc
                    // from the shared client through a(), install the HeaderInterceptor list,
                    // store a new htc built from that gtc in a0, then call g() and ask the result
                    // for the interface with b.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).apiOkHttpClientProvider.get();
                    cu9 interceptors = cu9.r(HeaderInterceptor.INSTANCE);
                    ock builder = new ock(11);
                    // Fixed base URL instead of an ApiEndpoints field. Case 34 passes the
                    // identical string, so MainApi and PortalApi point at the same host.
                    builder.f("https://mobile.portal.example");
                    ri6 converterFactory = krj.d();
                    // c0 is used as an ArrayList, so factories keep insertion order: converter
                    // first, adapter second here. Cases 49, 52, 65, 73 and 90 add them the other
                    // way round.
                    ArrayList factories = (ArrayList) builder.c0;
                    factories.add(converterFactory);
                    factories.add(new bb2(2));
                    // The header interceptors are installed on the gtc obtained from a(), and a
                    // new htc is built from it. The client this service uses is therefore a
                    // different htc instance from the one apiOkHttpClientProvider returned.
                    gtc clientBuilder = client.a();
                    InterceptorInstaller.install(clientBuilder, interceptors);
                    builder.a0 = new htc(clientBuilder);
                    // b returns an unchecked Object that is cast to MainApi. If b did not produce
                    // an instance of the class passed in, the ClassCastException would surface
                    // here rather than at the caller.
                    Object service = builder.g().b(MainApi.class);
                    return (MainApi) service;
                }
            case 6:
                {
                    // A new ApiEndpoints is constructed on every call. Sharing one instance
                    // depends on how apiEndpointsProvider holds it, because this class keeps no
                    // copy.
                    NetworkModule module = ((SingletonComponentImpl) this.component).networkModule;
                    return new ApiEndpoints();
                }
            case 7:
                {
                    // Starts from the base client, sets b to 10 seconds and appends the user-agent
                    // interceptor to list c. Case 74 also appends to list c, while cases 8 and 22
                    // work on list d.
                    htc client = (htc) ((SingletonComponentImpl) this.component).baseOkHttpClientProvider.get();
                    UserAgentInterceptor userAgentInterceptor = (UserAgentInterceptor) ((SingletonComponentImpl) this.component).userAgentInterceptorProvider.get();
                    gtc clientBuilder = client.a();
                    clientBuilder.b(10L, TimeUnit.SECONDS);
                    clientBuilder.c.add(userAgentInterceptor);
                    return new htc(clientBuilder);
                }
            case 8:
                {
                    // The only client recipe that starts from a fresh gtc instead of calling a()
                    // on another provider's htc. Here k gets a new f0g(7), while cases 68, 74,
                    // 140, 141 and 162 set k to pl4.b3.
                    o1a appInterceptor = (o1a) ((SingletonComponentImpl) this.component).appInterceptorProvider.get();
                    int setMarker = cu9.b0;
                    // The app interceptor is wrapped in an r0g and installed through
                    // InterceptorInstaller. The HeaderInterceptor list is instead added entry by
                    // entry to list d, the reverse of the service recipes, which pass the header
                    // list to InterceptorInstaller.
                    r0g appInterceptors = new r0g(appInterceptor);
                    Iterable networkInterceptors = cu9.r(HeaderInterceptor.INSTANCE);
                    gtc clientBuilder = new gtc();
                    clientBuilder.k = new f0g(7);
                    InterceptorInstaller.install(clientBuilder, appInterceptors);
                    // cu9.r returns a value used here as a raw Iterable and cast to Iterable<o1a>.
                    // An element that is not an o1a would throw ClassCastException inside the
                    // loop, not at the cast.
                    for (o1a networkInterceptor : (Iterable<o1a>) networkInterceptors) {
                        clientBuilder.d.add(networkInterceptor);
                    }
                    return new htc(clientBuilder);
                }
            case 9:
                {
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    // The interceptor is built only from the module's context and the fixed
                    // argument 3, with no other provider involved.
                    return new ContextInterceptor(context, 3);
                }
            case 10:
                {
                    UserAgentBuilder userAgentBuilder = (UserAgentBuilder) ((SingletonComponentImpl) this.component).userAgentBuilderProvider.get();
                    return new UserAgentInterceptor(userAgentBuilder);
                }
            case 11:
                {
                    // Builds the app-settings PreferenceStore inline with 25 keys and wraps it at
                    // once. Case 14, by contrast, takes a ready store from
                    // mainPreferenceStoreProvider. The store built here is not reachable through
                    // any provider in this class.
                    hx4 dataStore = (hx4) ((SingletonComponentImpl) this.component).appSettingsDataStoreProvider.get();
                    PreferenceKey[] keys = {AgreementKey.INSTANCE, BadgeKey.INSTANCE, CacheKey.INSTANCE, DisplayKey.INSTANCE,
                            EditionKey.INSTANCE, FontKey.INSTANCE, GestureKey.INSTANCE, HomeTabKey.INSTANCE, IntroKey.INSTANCE,
                            LaunchKey.INSTANCE, MediaKey.INSTANCE, MenuKey.INSTANCE, NightModeKey.INSTANCE, OnboardingKey.INSTANCE,
                            PermissionKey.INSTANCE, PrivacyKey.INSTANCE, QuickLinkKey.INSTANCE, ReadingKey.INSTANCE,
                            ScreenKey.INSTANCE, ShareKey.INSTANCE, SoundKey.INSTANCE, TabKey.INSTANCE, ThemeKey.INSTANCE,
                            UpdateKey.INSTANCE, VideoKey.INSTANCE};
                    PreferenceStore store = new PreferenceStore(dataStore, keys);
                    return new PreferenceRepository(store);
                }
            case 12:
                {
                    // Data-store recipe: an error handler tagged with the store name and 11,
                    // wrapped in a wic, then tr7.h with an optional second source, a file producer
                    // and a trailing int. Here the second source is non-null and the trailing int
                    // is 4. Every call passing null uses 6, and both calls passing u13.m (cases 12
                    // and 95) use 4.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    DataStoreName name = DataStoreName.AppSettings;
                    DataStoreErrorHandler errorHandler = new DataStoreErrorHandler(name, 11);
                    // The second argument of DataStoreFileProducer differs for every store in this
                    // file. The values 1 to 10 are each used exactly once across cases 12, 16, 37,
                    // 41, 47, 55, 84, 95, 143 and 147.
                    return tr7.h(new wic(errorHandler), u13.m(new ce5(context)), new DataStoreFileProducer(context, 9), 4);
                }
            case 13:
                {
                    Application application = a87.b(((SingletonComponentImpl) this.component).applicationContextModule.a);
                    return new AppStateMonitor(application);
                }
            case 14:
                {
                    // Objects.requireNonNull throws NullPointerException here if the store
                    // provider yields null, so the repository is never constructed around a null
                    // store.
                    PreferenceStore store = (PreferenceStore) ((SingletonComponentImpl) this.component).mainPreferenceStoreProvider.get();
                    return new PreferenceRepository(Objects.requireNonNull(store));
                }
            case 15:
                {
                    // Main preference store with 13 keys, returned as a store. Cases 14, 50, 62,
                    // 119, 144, 165 and the migration list of case 83 all fetch this type from
                    // mainPreferenceStoreProvider.
                    hx4 dataStore = (hx4) ((SingletonComponentImpl) this.component).mainDataStoreProvider.get();
                    PreferenceKey[] keys = {SearchEngineKey.INSTANCE, SearchHistoryKey.INSTANCE, SearchSuggestKey.INSTANCE,
                            LocationAgreementKey.INSTANCE, LocationKey.INSTANCE, CardOrderKey.INSTANCE,
                            CardVisibilityKey.INSTANCE, LastVisitKey.INSTANCE, VersionKey.INSTANCE, CoachMarkKey.INSTANCE,
                            FeedKey.INSTANCE, WeatherKey.INSTANCE, WidgetKey.INSTANCE};
                    return new PreferenceStore(dataStore, keys);
                }
            case 16:
                {
                    // Main data store: null second source, so the trailing int is 6. The producer
                    // argument 5 belongs to this store alone.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    DataStoreName name = DataStoreName.Main;
                    DataStoreErrorHandler errorHandler = new DataStoreErrorHandler(name, 11);
                    return tr7.h(new wic(errorHandler), null, new DataStoreFileProducer(context, 5), 6);
                }
            case 17:
                {
                    // The report DAO and the message DAO come from separate providers and are
                    // passed in that order. Both have distinct types, so a swap would not compile.
                    PushReportDao reportDao = (PushReportDao) ((SingletonComponentImpl) this.component).pushReportDaoProvider.get();
                    PushMessageDao messageDao = (PushMessageDao) ((SingletonComponentImpl) this.component).pushMessageDaoProvider.get();
                    return new PushReportRepository(reportDao, messageDao);
                }
            case 18:
                {
                    // Takes the DAO from the push database and passes it through cxm.c before
                    // returning it. Cases 20, 70, 87, 88, 125 and 127 follow the same sequence for
                    // their DAOs.
                    PushDatabase database = (PushDatabase) ((SingletonComponentImpl) this.component).pushDatabaseProvider.get();
                    PushReportDao reportDao = database.pushReportDao();
                    cxm.c(reportDao);
                    return reportDao;
                }
            case 19:
                {
                    // Uses getApplicationContext() of the module context, so the database builder
                    // never holds a shorter-lived context. p and q are set on the builder before
                    // b() builds the database.
                    Context applicationContext = ((SingletonComponentImpl) this.component).applicationContextModule.a.getApplicationContext();
                    xye databaseBuilder = t5n.d(applicationContext, PushDatabase.class, "PushReport.db");
                    databaseBuilder.p = false;
                    databaseBuilder.q = true;
                    return (PushDatabase) databaseBuilder.b();
                }
            case 20:
                {
                    PushDatabase database = (PushDatabase) ((SingletonComponentImpl) this.component).pushDatabaseProvider.get();
                    PushMessageDao messageDao = database.pushMessageDao();
                    cxm.c(messageDao);
                    return messageDao;
                }
            case 21:
                // Returns an object that holds this very provider, and with it the component and
                // caseId. Cases 75, 79 and 91 do the same for other factory types.
                return new PushAssistedFactory(this);
            case 22:
                {
                    // Derives from the base client and empties list d before building. The result
                    // therefore carries none of the d-list entries its source client had.
                    htc client = (htc) ((SingletonComponentImpl) this.component).baseOkHttpClientProvider.get();
                    gtc clientBuilder = client.a();
                    clientBuilder.d.clear();
                    return new htc(clientBuilder);
                }
            case 23:
                {
                    DownloadDatabase database = (DownloadDatabase) ((SingletonComponentImpl) this.component).downloadDatabaseProvider.get();
                    return new DownloadLocalDataSource(database);
                }
            case 24:
                // Unlike cases 19, 58 and 135, passes the module context straight to t5n.d without
                // getApplicationContext(); case 71 does the same for the region database.
                return (DownloadDatabase) t5n.d(((SingletonComponentImpl) this.component).applicationContextModule.a, DownloadDatabase.class, "Download.db").b();
            case 25:
                // Uses the no-argument constructor, while case 26 builds the same type around a
                // SearchHistoryStore. Each call to either case yields its own instance.
                return new SearchHistoryRepository();
            case 26:
                {
                    SearchHistoryStore historyStore = (SearchHistoryStore) ((SingletonComponentImpl) this.component).searchHistoryStoreProvider.get();
                    return new SearchHistoryRepository(historyStore);
                }
            case 27:
                {
                    // One link of a chain whose types appear in cases 26 to 29: database, then
                    // local data source, then store, then repository. Each link reads the previous
                    // one from its provider.
                    SearchHistoryLocalDataSource localDataSource = (SearchHistoryLocalDataSource) ((SingletonComponentImpl) this.component).searchHistoryLocalDataSourceProvider.get();
                    return new SearchHistoryStore(localDataSource);
                }
            case 28:
                {
                    SearchHistoryDatabase database = (SearchHistoryDatabase) ((SingletonComponentImpl) this.component).searchHistoryDatabaseProvider.get();
                    return new SearchHistoryLocalDataSource(database);
                }
            case 29:
                {
                    // Adds the DatabaseCallback to builder list d and registers the two
                    // migrations, first then second, in a single call before b() builds the
                    // database.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    DatabaseCallback callback = new DatabaseCallback(context, 1);
                    Context applicationContext = context.getApplicationContext();
                    xye databaseBuilder = t5n.d(applicationContext, SearchHistoryDatabase.class, "History.db");
                    databaseBuilder.d.add(callback);
                    databaseBuilder.a(SearchHistoryDatabase.MIGRATION_FIRST, SearchHistoryDatabase.MIGRATION_SECOND);
                    return (SearchHistoryDatabase) databaseBuilder.b();
                }
            case 30:
                return AppForegroundState.INSTANCE;
            case 31:
                {
                    // The repository receives the application scope, the remote data source and
                    // the store from appConfigurationPreferenceStoreProvider, in that order.
                    hn4 applicationScope = (hn4) ((SingletonComponentImpl) this.component).applicationScopeProvider.get();
                    AppConfigRemoteDataSource remoteDataSource = (AppConfigRemoteDataSource) ((SingletonComponentImpl) this.component).appConfigRemoteDataSourceProvider.get();
                    PreferenceStore store = (PreferenceStore) ((SingletonComponentImpl) this.component).appConfigurationPreferenceStoreProvider.get();
                    return new AppConfigRepository(applicationScope, remoteDataSource, store);
                }
            case 32:
                {
                    CoroutinesModule module = ((SingletonComponentImpl) this.component).coroutinesModule;
                    return k7n.c(iud.g0);
                }
            case 33:
                {
                    // Combines the PortalApi service, the endpoints and the shared result mapper;
                    // case 35 creates a new ApiResultMapper on each call.
                    PortalApi portalApi = (PortalApi) ((SingletonComponentImpl) this.component).portalApiProvider.get();
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    ApiResultMapper resultMapper = (ApiResultMapper) ((SingletonComponentImpl) this.component).apiResultMapperProvider.get();
                    return new AppConfigRemoteDataSource(portalApi, endpoints, resultMapper);
                }
            case 34:
                {
                    // Same recipe and same fixed base URL as case 5. Only the requested interface
                    // differs, and the factories are again added converter first, adapter second.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).apiOkHttpClientProvider.get();
                    cu9 interceptors = cu9.r(HeaderInterceptor.INSTANCE);
                    ock builder = new ock(11);
                    builder.f("https://mobile.portal.example");
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    bb2 adapterFactory = new bb2(2);
                    ((ArrayList) builder.c0).add(adapterFactory);
                    gtc clientBuilder = client.a();
                    InterceptorInstaller.install(clientBuilder, interceptors);
                    builder.a0 = new htc(clientBuilder);
                    Object service = builder.g().b(PortalApi.class);
                    return (PortalApi) service;
                }
            case 35:
                return new ApiResultMapper();
            case 36:
                {
                    // The only key here comes from a provider rather than a static INSTANCE,
                    // because case 38 builds EndpointPreferenceKey around the current
                    // ApiEndpoints.
                    hx4 dataStore = (hx4) ((SingletonComponentImpl) this.component).appConfigurationDataStoreProvider.get();
                    EndpointPreferenceKey endpointKey = (EndpointPreferenceKey) ((SingletonComponentImpl) this.component).endpointPreferenceKeyProvider.get();
                    PreferenceKey[] keys = {endpointKey};
                    return new PreferenceStore(dataStore, keys);
                }
            case 37:
                {
                    // App-configuration data store: null second source with trailing 6; the
                    // producer argument 3 is used by this store alone.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    DataStoreName name = DataStoreName.AppConfiguration;
                    DataStoreErrorHandler errorHandler = new DataStoreErrorHandler(name, 11);
                    return tr7.h(new wic(errorHandler), null, new DataStoreFileProducer(context, 3), 6);
                }
            case 38:
                {
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    return new EndpointPreferenceKey(endpoints);
                }
            case 39:
                {
                    // Same guard as case 14: a null store from pushPreferenceStoreProvider makes
                    // requireNonNull throw before the repository exists.
                    PreferenceStore store = (PreferenceStore) ((SingletonComponentImpl) this.component).pushPreferenceStoreProvider.get();
                    return new PreferenceRepository(Objects.requireNonNull(store));
                }
            case 40:
                {
                    // Push preferences use a three-key store: agreement, token and time, in that
                    // order.
                    hx4 dataStore = (hx4) ((SingletonComponentImpl) this.component).pushDataStoreProvider.get();
                    PreferenceKey[] keys = {PushAgreementKey.INSTANCE, PushTokenKey.INSTANCE, PushTimeKey.INSTANCE};
                    return new PreferenceStore(dataStore, keys);
                }
            case 41:
                {
                    // Push data store: null second source with trailing 6 and producer argument 1.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    DataStoreName name = DataStoreName.Push;
                    DataStoreErrorHandler errorHandler = new DataStoreErrorHandler(name, 11);
                    return tr7.h(new wic(errorHandler), null, new DataStoreFileProducer(context, 1), 6);
                }
            case 42:
                {
                    // The observer receives the Application from a87.b and the long-lived
                    // application scope, not the IO scope used by cases 128, 136 and 148.
                    Application application = a87.b(((SingletonComponentImpl) this.component).applicationContextModule.a);
                    hn4 applicationScope = (hn4) ((SingletonComponentImpl) this.component).applicationScopeProvider.get();
                    return new ConnectivityObserver(application, applicationScope);
                }
            case 43:
                {
                    // Repository over the gpl object from playCoreManagerProvider. Case 44 shows
                    // one way such an object is obtained, through a static holder.
                    gpl playCoreManager = (gpl) ((SingletonComponentImpl) this.component).playCoreManagerProvider.get();
                    return new PlayCoreRepository(playCoreManager);
                }
            case 44:
                {
                    // Lazily creates a process-wide bem in the static field fwj.a_4 while holding
                    // the lock on fwj.class. Concurrent first calls therefore create it only once,
                    // and later calls reuse the stored holder.
                    Context context = a87.b(((SingletonComponentImpl) this.component).applicationContextModule.a);
                    bem holder;
                    synchronized (fwj.class) {
                        if (fwj.a_4 == null) {
                            Context applicationContext = context.getApplicationContext();
                            // Prefers the application context. The given context is used only when
                            // getApplicationContext() returns null.
                            Context baseContext = applicationContext != null ? applicationContext : context;
                            w3a module = new w3a(baseContext);
                            fwj.a_4 = new bem(module);
                        }
                        holder = fwj.a_4;
                    }
                    // The gpl value is read from the holder's Z field on every call, after a cast
                    // to wjj.
                    gpl playCoreManager = (gpl) ((wjj) holder.Z).zza_2();
                    return playCoreManager;
                }
            case 45:
                {
                    // Combines local and remote profile sources, each from its own provider; cases
                    // 46 and 48 build these two types.
                    ProfileLocalDataSource localDataSource = (ProfileLocalDataSource) ((SingletonComponentImpl) this.component).profileLocalDataSourceProvider.get();
                    ProfileRemoteDataSource remoteDataSource = (ProfileRemoteDataSource) ((SingletonComponentImpl) this.component).profileRemoteDataSourceProvider.get();
                    return new ProfileRepository(localDataSource, remoteDataSource);
                }
            case 46:
                {
                    // The local source wraps the profile data store directly, with no
                    // PreferenceStore or key list in between.
                    hx4 dataStore = (hx4) ((SingletonComponentImpl) this.component).profileDataStoreProvider.get();
                    return new ProfileLocalDataSource(dataStore);
                }
            case 47:
                {
                    // Profile data uses y1c.w with a serializer and a SerializerFallback wrapped
                    // in wic instead of the tr7.h recipe. Case 147 has the same shape, with
                    // fallback 3 and producer 8.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    ProfileSerializer serializer = ProfileSerializer.INSTANCE;
                    SerializerFallback fallback = new SerializerFallback(2);
                    return y1c.w(serializer, new wic(fallback), new DataStoreFileProducer(context, 6));
                }
            case 48:
                {
                    // The remote profile source needs the Application, obtained through a87.b, as
                    // well as the ProfileApi service.
                    Application application = a87.b(((SingletonComponentImpl) this.component).applicationContextModule.a);
                    ProfileApi profileApi = (ProfileApi) ((SingletonComponentImpl) this.component).profileApiProvider.get();
                    return new ProfileRemoteDataSource(application, profileApi);
                }
            case 49:
                {
                    // Base URL comes from endpoints.profileBaseUrl, so changing ApiEndpoints moves
                    // this service. The factories go in adapter first, the reverse of case 5.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).apiOkHttpClientProvider.get();
                    cu9 interceptors = cu9.r(HeaderInterceptor.INSTANCE);
                    ock builder = new ock(11);
                    builder.f(endpoints.profileBaseUrl);
                    bb2 adapterFactory = new bb2(2);
                    ((ArrayList) builder.c0).add(adapterFactory);
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    gtc clientBuilder = client.a();
                    InterceptorInstaller.install(clientBuilder, interceptors);
                    builder.a0 = new htc(clientBuilder);
                    Object service = builder.g().b(ProfileApi.class);
                    return (ProfileApi) service;
                }
            case 50:
                {
                    // The home repository reads two different PreferenceStores, main and bot. Both
                    // share a type, so their order in the constructor call must be kept.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    HomeRemoteDataSource remoteDataSource = (HomeRemoteDataSource) ((SingletonComponentImpl) this.component).homeRemoteDataSourceProvider.get();
                    PreferenceStore mainStore = (PreferenceStore) ((SingletonComponentImpl) this.component).mainPreferenceStoreProvider.get();
                    PreferenceStore botStore = (PreferenceStore) ((SingletonComponentImpl) this.component).botPreferenceStoreProvider.get();
                    return new HomeRepository(endpoints, remoteDataSource, mainStore, botStore);
                }
            case 51:
                {
                    // Asks four service providers and the result-mapper provider in turn.
                    // Requesting this source can therefore set off every recipe those providers
                    // rely on.
                    MainApi mainApi = (MainApi) ((SingletonComponentImpl) this.component).mainApiProvider.get();
                    PortalApi portalApi = (PortalApi) ((SingletonComponentImpl) this.component).portalApiProvider.get();
                    ContentApi contentApi = (ContentApi) ((SingletonComponentImpl) this.component).contentApiProvider.get();
                    ChannelApi channelApi = (ChannelApi) ((SingletonComponentImpl) this.component).channelApiProvider.get();
                    ApiResultMapper resultMapper = (ApiResultMapper) ((SingletonComponentImpl) this.component).apiResultMapperProvider.get();
                    return new HomeRemoteDataSource(mainApi, portalApi, contentApi, channelApi, resultMapper);
                }
            case 52:
                {
                    // Base URL from endpoints.contentBaseUrl; adapter first, then converter;
                    // header list installed on a new client.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).apiOkHttpClientProvider.get();
                    cu9 interceptors = cu9.r(HeaderInterceptor.INSTANCE);
                    ock builder = new ock(11);
                    builder.f(endpoints.contentBaseUrl);
                    bb2 adapterFactory = new bb2(2);
                    ((ArrayList) builder.c0).add(adapterFactory);
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    gtc clientBuilder = client.a();
                    InterceptorInstaller.install(clientBuilder, interceptors);
                    builder.a0 = new htc(clientBuilder);
                    Object service = builder.g().b(ContentApi.class);
                    return (ContentApi) service;
                }
            case 53:
                {
                    // Fixed members host instead of an ApiEndpoints field; converter first,
                    // adapter second; header list installed.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).apiOkHttpClientProvider.get();
                    cu9 interceptors = cu9.r(HeaderInterceptor.INSTANCE);
                    ock builder = new ock(11);
                    builder.f("https://members.portal.example");
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    bb2 adapterFactory = new bb2(2);
                    ((ArrayList) builder.c0).add(adapterFactory);
                    gtc clientBuilder = client.a();
                    InterceptorInstaller.install(clientBuilder, interceptors);
                    builder.a0 = new htc(clientBuilder);
                    Object service = builder.g().b(ChannelApi.class);
                    return (ChannelApi) service;
                }
            case 54:
                {
                    // The bot store holds one key, BotGreetingKey.
                    hx4 dataStore = (hx4) ((SingletonComponentImpl) this.component).botDataStoreProvider.get();
                    PreferenceKey[] keys = {BotGreetingKey.INSTANCE};
                    return new PreferenceStore(dataStore, keys);
                }
            case 55:
                {
                    // Bot data store: null second source with trailing 6 and producer argument 4.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    DataStoreName name = DataStoreName.Bot;
                    DataStoreErrorHandler errorHandler = new DataStoreErrorHandler(name, 11);
                    return tr7.h(new wic(errorHandler), null, new DataStoreFileProducer(context, 4), 6);
                }
            case 56:
                {
                    // Draft repository over the community local data source; case 57 builds that
                    // source around the community database.
                    CommunityLocalDataSource localDataSource = (CommunityLocalDataSource) ((SingletonComponentImpl) this.component).communityLocalDataSourceProvider.get();
                    return new CommunityDraftRepository(localDataSource);
                }
            case 57:
                {
                    CommunityDatabase database = (CommunityDatabase) ((SingletonComponentImpl) this.component).communityDatabaseProvider.get();
                    return new CommunityLocalDataSource(database);
                }
            case 58:
                {
                    // Community database named Community.db, built from the application context
                    // with no migrations or callbacks registered.
                    Context applicationContext = ((SingletonComponentImpl) this.component).applicationContextModule.a.getApplicationContext();
                    return (CommunityDatabase) t5n.d(applicationContext, CommunityDatabase.class, "Community.db").b();
                }
            case 59:
                {
                    // Reuses deferredDependencyProvider directly when it already is an xr5 and
                    // wraps it otherwise. requireNonNull throws NullPointerException if the field
                    // is null. The provider is handed over without calling get(), so its value is
                    // not built here.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    l5e dependencyProvider = ((SingletonComponentImpl) this.component).deferredDependencyProvider;
                    xr5 lazyDependency = dependencyProvider instanceof xr5 ? (xr5) dependencyProvider : new xr5(Objects.requireNonNull(dependencyProvider));
                    return new ExternalLinkResolver(endpoints, lazyDependency);
                }
            case 60:
                {
                    // The settings manager gets the IO dispatcher plus the app-settings repository
                    // and connectivity observer from their providers.
                    Application application = a87.b(((SingletonComponentImpl) this.component).applicationContextModule.a);
                    PreferenceRepository appSettings = (PreferenceRepository) ((SingletonComponentImpl) this.component).appSettingsRepositoryProvider.get();
                    ConnectivityObserver connectivityObserver = (ConnectivityObserver) ((SingletonComponentImpl) this.component).connectivityObserverProvider.get();
                    ym4 dispatcher = CoroutinesModuleProvides.provideIoDispatcher(((SingletonComponentImpl) this.component).coroutinesModule);
                    return new AppSettingsManager(application, appSettings, connectivityObserver, dispatcher);
                }
            case 61:
                {
                    // Fetches the config repository and the endpoints twice, once for the
                    // coordinator and again for the qxl holder. Whether both fetches return the
                    // same objects depends on those providers, since this class keeps nothing.
                    AppForegroundState foregroundState = (AppForegroundState) ((SingletonComponentImpl) this.component).appForegroundStateProvider.get();
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    AppConfigRepository configRepository = (AppConfigRepository) ((SingletonComponentImpl) this.component).appConfigRepositoryProvider.get();
                    AdRepository adRepository = (AdRepository) ((SingletonComponentImpl) this.component).adRepositoryProvider.get();
                    SingletonComponentImpl app = (SingletonComponentImpl) this.component;
                    AppConfigRepository configRepository1 = (AppConfigRepository) app.appConfigRepositoryProvider.get();
                    ApiEndpoints endpoints1 = (ApiEndpoints) app.apiEndpointsProvider.get();
                    qxl configHolder = new qxl(configRepository1, endpoints1);
                    return new StartupCoordinator(foregroundState, endpoints, configRepository, adRepository, configHolder);
                }
            case 62:
                {
                    // The ad repository also reads the main preference store, like cases 50, 119,
                    // 144 and 165.
                    AdRemoteDataSource remoteDataSource = (AdRemoteDataSource) ((SingletonComponentImpl) this.component).adRemoteDataSourceProvider.get();
                    PreferenceStore mainStore = (PreferenceStore) ((SingletonComponentImpl) this.component).mainPreferenceStoreProvider.get();
                    return new AdRepository(remoteDataSource, mainStore);
                }
            case 63:
                {
                    // Remote source over the AdApi from adApiProvider; case 64 builds an AdApi.
                    AdApi adApi = (AdApi) ((SingletonComponentImpl) this.component).adApiProvider.get();
                    return new AdRemoteDataSource(adApi);
                }
            case 64:
                {
                    // Unlike the header recipes, stores the base client itself in a0 instead of a
                    // new htc built from a(). The ad service therefore uses that exact client
                    // instance; case 65 does the same.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).baseOkHttpClientProvider.get();
                    ock builder = new ock(11);
                    builder.f(endpoints.adBaseUrl);
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    bb2 adapterFactory = new bb2(2);
                    ((ArrayList) builder.c0).add(adapterFactory);
                    builder.a0 = client;
                    Object service = builder.g().b(AdApi.class);
                    return (AdApi) service;
                }
            case 65:
                {
                    // Search service: base URL from endpoints.searchBaseUrl, adapter first, and
                    // the base client used unchanged.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).baseOkHttpClientProvider.get();
                    ock builder = new ock(11);
                    builder.f(endpoints.searchBaseUrl);
                    bb2 adapterFactory = new bb2(2);
                    ((ArrayList) builder.c0).add(adapterFactory);
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    builder.a0 = client;
                    Object service = builder.g().b(SearchApi.class);
                    return (SearchApi) service;
                }
            case 66:
                {
                    // Remote source over the GatewayApi from gatewayApiProvider.
                    GatewayApi gatewayApi = (GatewayApi) ((SingletonComponentImpl) this.component).gatewayApiProvider.get();
                    return new GatewayRemoteDataSource(gatewayApi);
                }
            case 67:
                {
                    // Only calls b on the uwe taken from gatewayRetrofitProvider. Cases 68 and 73
                    // are the recipes here that return g() without calling b.
                    uwe retrofit = (uwe) ((SingletonComponentImpl) this.component).gatewayRetrofitProvider.get();
                    Object service = retrofit.b(GatewayApi.class);
                    return (GatewayApi) service;
                }
            case 68:
                {
                    // Adds only a converter factory, puts a bg2 into list c and sets k to pl4.b3.
                    // No HeaderInterceptor list is installed on this client.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).baseOkHttpClientProvider.get();
                    ock builder = new ock(11);
                    builder.f("https://edge.portal.example");
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    gtc clientBuilder = client.a();
                    bg2 interceptor = new bg2(2);
                    clientBuilder.c.add(interceptor);
                    clientBuilder.k = pl4.b3;
                    builder.a0 = new htc(clientBuilder);
                    return builder.g();
                }
            case 69:
                {
                    // Builds the local and the remote source inline, so neither is shared through
                    // a provider. Each call to this case creates both anew.
                    RegionDao regionDao = (RegionDao) ((SingletonComponentImpl) this.component).regionDaoProvider.get();
                    RegionLocalDataSource localDataSource = new RegionLocalDataSource(regionDao);
                    AddressSearchApi addressSearchApi = (AddressSearchApi) ((SingletonComponentImpl) this.component).addressSearchApiProvider.get();
                    AddressRemoteDataSource remoteDataSource = new AddressRemoteDataSource(addressSearchApi);
                    return new RegionRepository(localDataSource, remoteDataSource);
                }
            case 70:
                {
                    // Region DAO from the region database, passed through cxm.c like the other DAO
                    // cases.
                    RegionDatabase database = (RegionDatabase) ((SingletonComponentImpl) this.component).regionDatabaseProvider.get();
                    RegionDao regionDao = database.regionDao();
                    cxm.c(regionDao);
                    return regionDao;
                }
            case 71:
                // Region database named region.db, built from the module context directly with no
                // migrations.
                return (RegionDatabase) t5n.d(((SingletonComponentImpl) this.component).applicationContextModule.a, RegionDatabase.class, "region.db").b();
            case 72:
                {
                    // Creates AddressSearchApi from the uwe held by addressRetrofitProvider; case
                    // 157 uses the same provider for LocationApi.
                    uwe retrofit = (uwe) ((SingletonComponentImpl) this.component).addressRetrofitProvider.get();
                    Object service = retrofit.b(AddressSearchApi.class);
                    return (AddressSearchApi) service;
                }
            case 73:
                {
                    // Uses the client from addressOkHttpClientProvider unchanged and returns the
                    // built object without calling b, so callers can create more than one
                    // interface from it.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).addressOkHttpClientProvider.get();
                    ock builder = new ock(11);
                    builder.f("https://api.maps.example");
                    bb2 adapterFactory = new bb2(2);
                    ((ArrayList) builder.c0).add(adapterFactory);
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    builder.a0 = client;
                    return builder.g();
                }
            case 74:
                {
                    // List c receives the auth interceptor before the response interceptor. Then
                    // the header list is installed and k is set to pl4.b3.
                    htc client = (htc) ((SingletonComponentImpl) this.component).baseOkHttpClientProvider.get();
                    cu9 interceptors = cu9.r(HeaderInterceptor.INSTANCE);
                    gtc clientBuilder = client.a();
                    AddressAuthInterceptor authInterceptor = new AddressAuthInterceptor();
                    ArrayList clientInterceptors = clientBuilder.c;
                    clientInterceptors.add(authInterceptor);
                    clientInterceptors.add(new AddressResponseInterceptor());
                    InterceptorInstaller.install(clientBuilder, interceptors);
                    clientBuilder.k = pl4.b3;
                    return new htc(clientBuilder);
                }
            case 75:
                return new RegionAssistedFactory(this);
            case 76:
                {
                    // The content remote source is built inline around ContentApi and wrapped at
                    // once, so it is not shared with other cases.
                    ContentApi contentApi = (ContentApi) ((SingletonComponentImpl) this.component).contentApiProvider.get();
                    ContentRemoteSource remoteSource = new ContentRemoteSource(contentApi);
                    return new ContentRepository(remoteSource);
                }
            case 77:
                {
                    // The push-setting repository pairs an inline remote source over ContentApi
                    // with the push PreferenceRepository from its provider.
                    ContentApi contentApi = (ContentApi) ((SingletonComponentImpl) this.component).contentApiProvider.get();
                    PushSettingRemoteSource remoteSource = new PushSettingRemoteSource(contentApi);
                    PreferenceRepository pushPreferences = (PreferenceRepository) ((SingletonComponentImpl) this.component).pushPreferenceRepositoryProvider.get();
                    return new PushSettingRepository(remoteSource, pushPreferences);
                }
            case 78:
                return new LocalEventBus();
            case 79:
                return new SettingsAssistedFactory(this);
            case 80:
                {
                    // Returns one field of the object app.settingsHolder() gives. Cases 96–98 and
                    // 105–116 read other fields of it in the same way, each cast to its own
                    // settings type.
                    SingletonComponentImpl app = (SingletonComponentImpl) this.component;
                    SettingsModule module = app.settingsModule;
                    return (BrowserSettings) app.settingsHolder().browserSettings;
                }
            case 81:
                {
                    Application application = a87.b(((SingletonComponentImpl) this.component).applicationContextModule.a);
                    return new AppShortcutHelper(application);
                }
            case 82:
                return new BadgeCounter();
            case 83:
                {
                    // Assembles seven initializers into one collection through cu9.u: six passed
                    // directly and a seventh inside a one-element array, in the order they are
                    // declared below. Each one that needs a dispatcher gets the default
                    // dispatcher, not the IO one used by case 1.
                    SingletonComponentImpl app = (SingletonComponentImpl) this.component;
                    ym4 dispatcher = CoroutinesModuleProvides.provideDefaultDispatcher(app.coroutinesModule);
                    Application application = a87.b(app.applicationContextModule.a);
                    ock buildInfo = app.buildInfo();
                    MigrationInitializer appMigration = new MigrationInitializer(dispatcher, application, buildInfo);
                    SingletonComponentImpl app1 = (SingletonComponentImpl) this.component;
                    Context context = app1.applicationContextModule.a;
                    ym4 dispatcher1 = CoroutinesModuleProvides.provideDefaultDispatcher(app1.coroutinesModule);
                    hx4 browserDataStore = (hx4) app1.browserDataStoreProvider.get();
                    MigrationInitializer browserMigration = new MigrationInitializer(context, dispatcher1, browserDataStore);
                    hx4 appSettingsDataStore = (hx4) ((SingletonComponentImpl) this.component).appSettingsDataStoreProvider.get();
                    DataStoreInitializer appSettingsInitializer = new DataStoreInitializer(appSettingsDataStore, 0);
                    SingletonComponentImpl app2 = (SingletonComponentImpl) this.component;
                    Context context1 = app2.applicationContextModule.a;
                    ym4 dispatcher2 = CoroutinesModuleProvides.provideDefaultDispatcher(app2.coroutinesModule);
                    PreferenceStore mainStore = (PreferenceStore) app2.mainPreferenceStoreProvider.get();
                    hx4 appSettingsDataStore1 = (hx4) app2.appSettingsDataStoreProvider.get();
                    PreferenceStore pushStore = (PreferenceStore) app2.pushPreferenceStoreProvider.get();
                    PreferenceMigrationInitializer preferenceMigration = new PreferenceMigrationInitializer(context1, dispatcher2, mainStore, appSettingsDataStore1, pushStore);
                    hx4 mainDataStore = (hx4) ((SingletonComponentImpl) this.component).mainDataStoreProvider.get();
                    DataStoreInitializer mainInitializer = new DataStoreInitializer(mainDataStore, 1);
                    SingletonComponentImpl app3 = (SingletonComponentImpl) this.component;
                    ym4 dispatcher3 = CoroutinesModuleProvides.provideDefaultDispatcher(app3.coroutinesModule);
                    // The browser and search-history database providers are passed themselves,
                    // without get(), so neither database is opened while this list is assembled.
                    l5e browserDatabaseProvider = app3.browserDatabaseProvider;
                    l5e searchHistoryDatabaseProvider = app3.searchHistoryDatabaseProvider;
                    MigrationInitializer databaseMigration = new MigrationInitializer(dispatcher3, browserDatabaseProvider, searchHistoryDatabaseProvider);
                    SingletonComponentImpl app4 = (SingletonComponentImpl) this.component;
                    Context context2 = app4.applicationContextModule.a;
                    ym4 dispatcher4 = CoroutinesModuleProvides.provideDefaultDispatcher(app4.coroutinesModule);
                    Context context3 = app4.applicationContextModule.a;
                    ock contextInfo = new ock(context3);
                    // A new ock is built around the context for the last initializer; the same
                    // pattern appears in case 128 for CookieStoreManager.
                    return cu9.u(appMigration, browserMigration, appSettingsInitializer, preferenceMigration, mainInitializer, databaseMigration,
                            new Initializer[]{new MigrationInitializer(context2, dispatcher4, contextInfo)});
                }
            case 84:
                {
                    // Browser data store: null second source with trailing 6 and producer argument
                    // 10.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    DataStoreName name = DataStoreName.Browser;
                    DataStoreErrorHandler errorHandler = new DataStoreErrorHandler(name, 11);
                    return tr7.h(new wic(errorHandler), null, new DataStoreFileProducer(context, 10), 6);
                }
            case 85:
                {
                    // The bookmark database takes r, an asset path for a prepopulated file, and
                    // seven migrations registered in one call, first through seventh.
                    xye databaseBuilder = t5n.d(((SingletonComponentImpl) this.component).applicationContextModule.a, BrowserDatabase.class, "Bookmark.db");
                    databaseBuilder.r = "database/browser_prepopulate.db";
                    databaseBuilder.a(BrowserDatabase.MIGRATION_FIRST, BrowserDatabase.MIGRATION_SECOND, BrowserDatabase.MIGRATION_THIRD,
                            BrowserDatabase.MIGRATION_FOURTH, BrowserDatabase.MIGRATION_FIFTH, BrowserDatabase.MIGRATION_SIXTH,
                            BrowserDatabase.MIGRATION_SEVENTH);
                    return (BrowserDatabase) databaseBuilder.b();
                }
            case 86:
                {
                    // Sets c to 2 seconds and z to wxi.b(2, SECONDS), so both values describe the
                    // same 2-second span.
                    htc client = (htc) ((SingletonComponentImpl) this.component).baseOkHttpClientProvider.get();
                    gtc clientBuilder = client.a();
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.c(2L, unit);
                    clientBuilder.z = wxi.b(2L, unit);
                    return new htc(clientBuilder);
                }
            case 87:
                {
                    // Like case 88, takes a DAO from browserDatabaseProvider, checks it with cxm.c
                    // and wraps it in a local data source.
                    BrowserDatabase database = (BrowserDatabase) ((SingletonComponentImpl) this.component).browserDatabaseProvider.get();
                    BookmarkDao bookmarkDao = database.bookmarkDao();
                    cxm.c(bookmarkDao);
                    return new BookmarkLocalDataSource(bookmarkDao);
                }
            case 88:
                {
                    BrowserDatabase database = (BrowserDatabase) ((SingletonComponentImpl) this.component).browserDatabaseProvider.get();
                    BrowserHistoryDao historyDao = database.browserHistoryDao();
                    cxm.c(historyDao);
                    return new BrowserHistoryLocalDataSource(historyDao);
                }
            case 89:
                {
                    // Repository over the SuggestApi from suggestApiProvider; case 167 wraps a
                    // SuggestRepository in a use case.
                    SuggestApi suggestApi = (SuggestApi) ((SingletonComponentImpl) this.component).suggestApiProvider.get();
                    return new SuggestRepository(suggestApi);
                }
            case 90:
                {
                    // Suggest service: base URL from endpoints.suggestBaseUrl, adapter first. It
                    // starts from the base client rather than the api client but still installs
                    // the header list.
                    ApiEndpoints endpoints = (ApiEndpoints) ((SingletonComponentImpl) this.component).apiEndpointsProvider.get();
                    htc client = (htc) ((SingletonComponentImpl) this.component).baseOkHttpClientProvider.get();
                    cu9 interceptors = cu9.r(HeaderInterceptor.INSTANCE);
                    ock builder = new ock(11);
                    builder.f(endpoints.suggestBaseUrl);
                    bb2 adapterFactory = new bb2(2);
                    ((ArrayList) builder.c0).add(adapterFactory);
                    ri6 converterFactory = krj.d();
                    ((ArrayList) builder.c0).add(converterFactory);
                    gtc clientBuilder = client.a();
                    InterceptorInstaller.install(clientBuilder, interceptors);
                    builder.a0 = new htc(clientBuilder);
                    Object service = builder.g().b(SuggestApi.class);
                    return (SuggestApi) service;
                }
            case 91:
                // Like cases 21, 75 and 79, hands this provider to the factory instead of a
                // finished value.
                return new DownloadAssistedFactory(this);
            case 92:
                {
                    // Download repository over the local data source; case 23 builds that source
                    // around the download database.
                    DownloadLocalDataSource localDataSource = (DownloadLocalDataSource) ((SingletonComponentImpl) this.component).downloadLocalDataSourceProvider.get();
                    return new DownloadRepository(localDataSource);
                }
            case 93:
                {
                    // Takes the dispatcher in wq5.a, passes it through cxm.c, combines it with
                    // pfm.e() through exm.m, then passes the result to rxm.F.
                    CoroutinesModule module = ((SingletonComponentImpl) this.component).coroutinesModule;
                    ud5 dispatcher = wq5.a;
                    cxm.c(dispatcher);
                    return rxm.F(exm.m(dispatcher, pfm.e()));
                }
            case 94:
                {
                    // The scheme repository gets a local source built inline around the scheme
                    // data store.
                    SingletonComponentImpl app = (SingletonComponentImpl) this.component;
                    Object key = SchemeLocalDataSource.KEY;
                    hx4 dataStore = (hx4) app.schemeDataStoreProvider.get();
                    SchemeLocalDataSource localDataSource = new SchemeLocalDataSource(dataStore);
                    return new SchemeRepository(localDataSource);
                }
            case 95:
                {
                    // Like case 12, passes a non-null second source, built here by psf.a from the
                    // context and a fixed name, together with the trailing 4; producer argument 7.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    DataStoreName name = DataStoreName.Scheme;
                    DataStoreErrorHandler errorHandler = new DataStoreErrorHandler(name, 11);
                    return tr7.h(new wic(errorHandler), u13.m(psf.a(context, "net.daum.android.daum_preferences.scheme", psf.a)),
                            new DataStoreFileProducer(context, 7), 4);
                }
            case 96:
                {
                    // Privacy settings field of settingsHolder(); same pattern as case 80.
                    SingletonComponentImpl app = (SingletonComponentImpl) this.component;
                    SettingsModule module = app.settingsModule;
                    return (PrivacySettings) app.settingsHolder().privacySettings;
                }
            case 97:
                {
                    // Location settings field of settingsHolder(); same pattern as case 80.
                    SingletonComponentImpl app = (SingletonComponentImpl) this.component;
                    SettingsModule module = app.settingsModule;
                    return (LocationSettings) app.settingsHolder().locationSettings;
                }
            case 98:
                {
                    // Display settings field of settingsHolder(); same pattern as case 80.
                    SingletonComponentImpl app = (SingletonComponentImpl) this.component;
                    SettingsModule module = app.settingsModule;
                    return (DisplaySettings) app.settingsHolder().displaySettings;
                }
            case 99:
                {
                    // Uses the two-argument constructor with ImageCacheOptions(7). Case 103 builds
                    // the same type from the context alone, so the two cases yield differently
                    // configured instances.
                    Context context = ((SingletonComponentImpl) this.component).applicationContextModule.a;
                    a87.b(context);
                    ImageCacheOptions options = new ImageCacheOptions(7);
                    return new ImageCacheProvider(context, options);
                }
            // Reached for any caseId get() forwards that is not 0–99. These are the negatives from
            // −99 to −1, because integer division truncates toward zero: −5 / 100 is 0.
            default:
                throw new AssertionError(caseId);
        }
    }

    /**
     * Copies the three fields into locals and dispatches on group. Group 0's cases 3 and 10 can
     * return result while it is still null. Every other path returns what its case built or throws
     * AssertionError.
     */
    @Override
    public final Object get() {
        int group = this.group;
        Object component = this.component;
        int caseId = this.caseId;
        // i is the loop index for case 10's service scan. setupImpl and result start as null and
        // change only inside case 10.
        int i = 0;
        yh2 setupImpl = null;
        Object result = null;
        // Only 0 selects the camera table. Every other group value, not just 1, takes the default
        // branch and is treated as SingletonComponentImpl.
        switch (group) {
            case 0:
                {
                    // Each camera case reads from the vu4's own providers and methods. Cases that
                    // return directly skip the assignment to result after the inner switch.
                    vu4 camera = (vu4) component;
                    Object created;
                    switch (caseId) {
                        case 0:
                            {
                                daa errorListener = (daa) camera.d.get();
                                return new hm2(errorListener);
                            }
                        case 1:
                            return d0n.a();
                        case 2:
                            {
                                aj2 backends = (aj2) camera.w.get();
                                return new lk2(backends);
                            }
                        case 3:
                            {
                                // Chooses the camera backends. The default backend is built
                                // through the backend provider inside a trace section. Then the
                                // configured map from the config's backend settings is checked for
                                // the reserved id CXCP-Camera2.
                                yl2 config = (yl2) camera.a.a0;
                                ProviderFactory7 backendProvider = camera.v;
                                Context context = camera.a();
                                u1h threads = (u1h) camera.f.get();
                                hm2 cameraDebug = (hm2) camera.e.get();
                                dci backendConfig = config.d;
                                Map configuredBackends = (Map) backendConfig.a0;
                                mh2 defaultBackend;
                                try {
                                    // The finally block ends the section even when building the
                                    // default backend throws, keeping beginSection and endSection
                                    // balanced on this thread as android.os.Trace requires.
                                    Trace.beginSection("Initialize defaultCameraBackend");
                                    defaultBackend = (mh2) backendProvider.get();
                                } finally {
                                    Trace.endSection();
                                }
                                // When the configured map lacks the reserved id, the default
                                // backend is registered under it. When the map already holds that
                                // id, control goes to the sh4.d call after this block and null is
                                // returned.
                                if (!configuredBackends.containsKey(new zi2("CXCP-Camera2"))) {
                                    zi2 backendId = new zi2("CXCP-Camera2");
                                    im2 backendFactory = new im2(defaultBackend);
                                    Map allBackends;
                                    // An empty configuration gives an immutable singleton map.
                                    // Otherwise a LinkedHashMap copy keeps the configured order
                                    // and appends the default last, so {A, B} becomes {A, B,
                                    // CXCP-Camera2}.
                                    if (configuredBackends.isEmpty()) {
                                        allBackends = Collections.singletonMap(backendId, backendFactory);
                                    } else {
                                        LinkedHashMap mergedBackends = new LinkedHashMap<>(configuredBackends);
                                        mergedBackends.put(backendId, backendFactory);
                                        allBackends = mergedBackends;
                                    }
                                    if (allBackends.containsKey(new zi2("CXCP-Camera2"))) {
                                        // aj2 receives the reserved id as the name to select,
                                        // together with the full map, the context, the threads and
                                        // the debug object.
                                        return new aj2("CXCP-Camera2", allBackends, context, threads, cameraDebug);
                                    }
                                    z92.m(new StringBuilder("Failed to find ").append((Object) zi2.a("CXCP-Camera2")),
                                            " in the list of available CameraPipe backends! Available values are ",
                                            allBackends.keySet());
                                    return result;
                                }
                                sh4.d("CameraBackendConfig#cameraBackends should not contain a backend with ",
                                        zi2.a("CXCP-Camera2"),
                                        ". Use CameraBackendConfig#internalBackend field instead.");
                                return result;
                            }
                        case 4:
                            {
                                // The backend combines threads, device list, metadata and opener
                                // from their providers, plus a pze built over the vu4 with 10.
                                u1h threads = (u1h) camera.f.get();
                                qi2 cameraDevices = (qi2) camera.k.get();
                                vi2 cameraMetadata = (vi2) camera.n.get();
                                e6e cameraOpener = (e6e) camera.u.get();
                                pze cameraComponentFactory = new pze(camera, 10);
                                Context context = camera.a();
                                return new mh2(threads, cameraDevices, cameraMetadata, cameraOpener, cameraComponentFactory, context);
                            }
                        case 5:
                            {
                                // Builds three scheduled executors whose thread names start with
                                // CXCP-IO-, CXCP-BG- and CXCP-. Each is wrapped as a dispatcher by
                                // c5a.d and added to executors, so one le5 can be registered for
                                // all of them with cameraDebug under fm2.THREAD.
                                iy1 threadConfig = camera.b;
                                hm2 cameraDebug = (hm2) camera.e.get();
                                daa errorListener = (daa) camera.d.get();
                                int threadPriority = threadConfig.d0;
                                ArrayList executors = new ArrayList<>();
                                ThreadFactory baseFactory = ov.b;
                                mv ioThreadFactory = ov.b(baseFactory, "CXCP-IO-");
                                // The IO pool takes the fixed second argument 8, while the
                                // background and camera pools take theirs from threadConfig's b0
                                // and a0. IO and background share the value read into
                                // threadPriority; the camera pool uses c0.
                                ScheduledExecutorService ioExecutor = ov.a(new lv(threadPriority, ioThreadFactory), 8);
                                executors.add(ioExecutor);
                                ym4 ioDispatcher = c5a.d(ioExecutor);
                                mv backgroundThreadFactory = ov.b(baseFactory, "CXCP-BG-");
                                ScheduledExecutorService backgroundExecutor = ov.a(new lv(threadPriority, backgroundThreadFactory), threadConfig.b0);
                                executors.add(backgroundExecutor);
                                ym4 backgroundDispatcher = c5a.d(backgroundExecutor);
                                mv cameraThreadFactory = ov.b(baseFactory, "CXCP-");
                                int cameraThreadPriority = threadConfig.c0;
                                ScheduledExecutorService cameraExecutor = ov.a(new lv(cameraThreadPriority, cameraThreadFactory), threadConfig.a0);
                                executors.add(cameraExecutor);
                                ym4 cameraDispatcher = c5a.d(cameraExecutor);
                                // executors already holds the IO, background and camera executors,
                                // in that order, when le5 receives it.
                                le5 executorShutdown = new le5(1, executors);
                                cameraDebug.a(fm2.THREAD, executorShutdown);
                                i1h firstHandlerThread = new i1h(threadConfig, cameraDebug, 0);
                                i1h secondHandlerThread = new i1h(threadConfig, cameraDebug, 1);
                                // Two cle holders receive their scopes in Z after creation, and
                                // lcd captures both holders for fm2.SCOPE. The main scope's
                                // context includes the camera dispatcher. The dispatch scope's
                                // context holds only the klg over the error listener and its name.
                                cle scopeHolder = new cle();
                                cle dispatchScopeHolder = new cle();
                                wm4 scopeContext = exm.m(new klg(errorListener), cameraDispatcher);
                                Object nameKey = dn4.b0;
                                scopeHolder.Z = rxm.F(scopeContext.z(new dn4("CXCP")));
                                dispatchScopeHolder.Z = rxm.F(exm.m(new klg(errorListener), new dn4("CXCP-Dispatch")));
                                lcd scopeShutdown = new lcd(24, scopeHolder, dispatchScopeHolder);
                                cameraDebug.a(fm2.SCOPE, scopeShutdown);
                                hn4 scope = (hn4) scopeHolder.Z;
                                hn4 dispatchScope = (hn4) dispatchScopeHolder.Z;
                                // u1h takes ten arguments: the two scopes, then executor and
                                // dispatcher pairs for IO, background and camera, then the two i1h
                                // objects built with 0 and 1.
                                return new u1h(scope, dispatchScope, ioExecutor, ioDispatcher, backgroundExecutor, backgroundDispatcher,
                                        cameraExecutor, cameraDispatcher, firstHandlerThread, secondHandlerThread);
                            }
                        case 6:
                            {
                                // camera.g and camera.j are passed as providers without get(), so
                                // their values are not built while the device list is constructed.
                                // The other inputs are resolved now.
                                l5e cameraManagerProvider = camera.g;
                                u1h threads = (u1h) camera.f.get();
                                Context context = camera.a();
                                PackageManager manager = (PackageManager) camera.h.get();
                                ti2 deviceInfo = (ti2) camera.i.get();
                                l5e setupProvider = camera.j;
                                hm2 cameraDebug = (hm2) camera.e.get();
                                daa errorListener = (daa) camera.d.get();
                                return new qi2(cameraManagerProvider, threads, context, manager, deviceInfo, setupProvider, cameraDebug, errorListener);
                            }
                        case 7:
                            {
                                // Context.getSystemService returns Object, hence the cast. A null
                                // from the platform passes through the cast and is returned as is.
                                Object systemService = camera.a().getSystemService("camera");
                                return (CameraManager) systemService;
                            }
                        case 8:
                            {
                                // The package manager is placed in result and returned directly,
                                // so the shared assignment after the switch is not reached.
                                result = camera.a().getPackageManager();
                                return result;
                            }
                        case 9:
                            return new ti2();
                        case 10:
                            {
                                // Builds a jk2 carrying up to two helpers. b is set only on API
                                // level 35 and above. a is filled by reflection from a class name
                                // declared in the manifest. The jk2 itself is what this case
                                // returns, through created.
                                Context context = camera.a();
                                jk2 setupCompat = new jk2();
                                created = setupCompat;
                                if (Build.VERSION.SDK_INT >= 35) {
                                    setupCompat.b = new yh2(context);
                                }
                                lookup: {
                                    PackageInfo packageInfo;
                                    try {
                                        // 132 = GET_SERVICES | GET_META_DATA
                                        packageInfo = context.getPackageManager()
                                                .getPackageInfo(context.getPackageName(), 132);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // A missing package entry leaves the labelled block at
                                        // once, skipping the scan, so a ends up null.
                                        break lookup;
                                    }
                                    // services is null when the package declares no services, in
                                    // which case the scan is skipped and a stays null.
                                    ServiceInfo[] services = packageInfo.services;
                                    if (services != null) {
                                        int length = services.length;
                                        String implClassName = null;
                                        // Scans every service's metadata for the provider key. One
                                        // match is accepted: with S1 carrying class X and S2
                                        // carrying nothing, implClassName becomes X. A second
                                        // match passes a message to z92.i and returns result,
                                        // which is still null, so no jk2 is returned.
                                        for (; i < length; i++) {
                                            BaseBundle metaData = services[i].metaData;
                                            if (metaData != null) {
                                                String string = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                                                if (string != null) {
                                                    if (implClassName != null) {
                                                        z92.i("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                                                        return result;
                                                    }
                                                    implClassName = string;
                                                }
                                            }
                                        }
                                        // The named class needs a public constructor taking a
                                        // Context, because getConstructor only finds public ones.
                                        // Any exception from loading, construction or the cast is
                                        // caught, passed to mj7.n, and result, still null, is
                                        // returned.
                                        if (implClassName != null) {
                                            try {
                                                setupImpl = (yh2) Class.forName(implClassName).getConstructor(Context.class)
                                                        .newInstance(context);
                                                // result is overwritten with created after the
                                                // switch, so the value returned is the jk2 holding
                                                // this implementation, not the implementation
                                                // itself.
                                                result = setupImpl;
                                            } catch (Exception e) {
                                                mj7.n("Failed to instantiate Play Services CameraDeviceSetupCompat implementation",
                                                        e);
                                                return result;
                                            }
                                        }
                                    }
                                }
                                // Reached after a successful build, a missing package entry, no
                                // services, or no key. In the last three cases a is set to null.
                                setupCompat.a = setupImpl;
                                break;
                            }
                        case 11:
                            {
                                // Ends with break rather than return, so created comes back
                                // through the shared assignment after the switch, as in case 10.
                                Context context = camera.a();
                                u1h threads = (u1h) camera.f.get();
                                k9d permissions = (k9d) camera.l.get();
                                qxl configHolder = ((yl2) camera.a.a0).c;
                                cxm.c(configHolder);
                                tpg timeSource = (tpg) camera.m.get();
                                created = new vi2(context, threads, permissions, configHolder, timeSource);
                                break;
                            }
                        case 12:
                            {
                                Context context = camera.a();
                                return new k9d(context);
                            }
                        case 13:
                            return new tpg();
                        case 14:
                            {
                                // The opener gets permissions, the opener factory, the state
                                // tracker, device info and threads, each from its own provider.
                                k9d permissions = (k9d) camera.l.get();
                                zwe cameraOpenerFactory = (zwe) camera.s.get();
                                ri2 cameraStateTracker = (ri2) camera.t.get();
                                ti2 deviceInfo = (ti2) camera.i.get();
                                u1h threads = (u1h) camera.f.get();
                                return new e6e(permissions, cameraOpenerFactory, cameraStateTracker, deviceInfo, threads);
                            }
                        case 15:
                            {
                                // Assembles the opener chain. A coi over the camera manager
                                // provider and threads is wrapped by u33 with metadata, device
                                // info, availability, time source and interop config, then handed
                                // to zwe with a d6 and listeners. Threads, device info, time
                                // source and interop config are fetched more than once, once for
                                // each constructor that takes them.
                                Object openerKey = zwe.h;
                                l5e cameraManagerProvider = camera.g;
                                htj cameraModule = camera.a;
                                u1h threads = (u1h) camera.f.get();
                                coi cameraOpener = new coi(cameraManagerProvider, threads);
                                vi2 cameraMetadata = (vi2) camera.n.get();
                                ti2 deviceInfo = (ti2) camera.i.get();
                                wi2 cameraAvailability = (wi2) camera.p.get();
                                tpg timeSource = (tpg) camera.m.get();
                                xl2 interopConfig = ((yl2) cameraModule.a0).e;
                                cxm.c(interopConfig);
                                u1h threads1 = (u1h) camera.f.get();
                                u33 retryingOpener = new u33(cameraOpener, cameraMetadata, deviceInfo, cameraAvailability, timeSource, interopConfig, threads1);
                                ti2 deviceInfo1 = (ti2) camera.i.get();
                                Object quirkKey = d6.e0;
                                l5e cameraManagerProvider1 = camera.g;
                                u1h threads2 = (u1h) camera.f.get();
                                daa errorListener = (daa) camera.d.get();
                                d6 audioRestriction = new d6(cameraManagerProvider1, threads2, errorListener);
                                tpg timeSource1 = (tpg) camera.m.get();
                                or devicePolicy = (or) camera.q.get();
                                ch0 cameraErrorListener = (ch0) camera.r.get();
                                xl2 interopConfig1 = ((yl2) cameraModule.a0).e;
                                cxm.c(interopConfig1);
                                u1h threads3 = (u1h) camera.f.get();
                                return new zwe(retryingOpener, deviceInfo1, audioRestriction, timeSource1, devicePolicy, cameraErrorListener, interopConfig1, threads3);
                            }
                        case 16:
                            {
                                // Availability combines the metadata with the deg from camera.o;
                                // case 17 constructs deg after checking a config field.
                                Object availabilityKey = wi2.c;
                                vi2 cameraMetadata = (vi2) camera.n.get();
                                deg cameraEnumerator = (deg) camera.o.get();
                                return new wi2(cameraMetadata, cameraEnumerator);
                            }
                        case 17:
                            // The config field f is passed through cxm.c before a fresh deg is
                            // returned; the field's value is not handed to deg.
                            cxm.c(((yl2) camera.a.a0).f);
                            return new deg();
                        case 18:
                            {
                                // getSystemService("device_policy") is cast to DevicePolicyManager
                                // and wrapped in an or.
                                Object systemService = camera.a().getSystemService("device_policy");
                                DevicePolicyManager manager = (DevicePolicyManager) systemService;
                                return new or(manager);
                            }
                        case 19:
                            {
                                // The ch0 listener combines threads, debug object and error
                                // listener; case 15 passes it to zwe.
                                u1h threads = (u1h) camera.f.get();
                                hm2 cameraDebug = (hm2) camera.e.get();
                                daa errorListener = (daa) camera.d.get();
                                return new ch0(threads, cameraDebug, errorListener);
                            }
                        case 20:
                            {
                                // The tracker needs both availability and the opener factory,
                                // which in case 15 depends on an availability object too.
                                u1h threads = (u1h) camera.f.get();
                                wi2 cameraAvailability = (wi2) camera.p.get();
                                zwe cameraOpenerFactory = (zwe) camera.s.get();
                                return new ri2(threads, cameraAvailability, cameraOpenerFactory);
                            }
                        case 21:
                            {
                                camera.a();
                                u1h threads = (u1h) camera.f.get();
                                aj2 backends = (aj2) camera.w.get();
                                return new jm2();
                            }
                        case 22:
                            return new rn2();
                        case 23:
                            return new ba4();
                        default:
                            throw new AssertionError(caseId);
                    }
                    // Only cases 10 and 11 break out of the inner switch. Every other case returns
                    // or throws, so created is always assigned when this line runs.
                    result = created;
                    return result;
                }
            default:
                {
                    // Splits caseId by hundreds: 42 gives 0 and goes to provideSingletonBinding,
                    // 137 gives 1 and uses the switch below, 250 gives 2 and throws here. Ids from
                    // −99 to −1 also give 0 and throw in provideSingletonBinding instead.
                    int hundreds = caseId / 100;
                    Object created;
                    if (hundreds != 0) {
                        if (hundreds != 1) {
                            throw new AssertionError(caseId);
                        }
                        // pl4.b3 and HeaderInterceptor.INSTANCE are read once before the switch.
                        // headerInterceptor is reused by cases 131, 138, 139 and 162, and
                        // clientPolicy by cases 140, 141 and 162.
                        SingletonComponentImpl app = (SingletonComponentImpl) component;
                        hpl clientPolicy = pl4.b3;
                        HeaderInterceptor headerInterceptor = HeaderInterceptor.INSTANCE;
                        switch (caseId) {
                            case 100:
                                {
                                    // AccountManagerImpl gets a new AccountSerializer(6) created
                                    // here, and case 101 creates another for AccountStore. The two
                                    // therefore hold separate serializer instances.
                                    Context context = app.applicationContextModule.a;
                                    AccountStore accountStore = (AccountStore) app.accountStoreProvider.get();
                                    AccountSerializer serializer = new AccountSerializer(6);
                                    AccountEventHub eventHub = (AccountEventHub) app.accountEventHubProvider.get();
                                    ApiEndpoints endpoints = (ApiEndpoints) app.apiEndpointsProvider.get();
                                    created = new AccountManagerImpl(context, accountStore, serializer, eventHub, endpoints);
                                    break;
                                }
                            case 101:
                                {
                                    Context context = app.applicationContextModule.a;
                                    AccountSerializer serializer = new AccountSerializer(6);
                                    AccountEventHub eventHub = (AccountEventHub) app.accountEventHubProvider.get();
                                    created = new AccountStore(context, serializer, eventHub);
                                    break;
                                }
                            case 102:
                                {
                                    created = new AccountEventHub();
                                    hsf sharedFlow = isf.b(1, 5, null);
                                    new fee(sharedFlow);
                                    break;
                                }
                            case 103:
                                {
                                    Context context = app.applicationContextModule.a;
                                    // Single-argument constructor. Case 99 builds the same type
                                    // with ImageCacheOptions(7).
                                    created = new ImageCacheProvider(context);
                                    break;
                                }
                            case 104:
                                created = new NotificationBadgeState();
                                break;
                            case 105:
                                {
                                    SettingsModule module = app.settingsModule;
                                    // Search settings field of settingsHolder(); same pattern as
                                    // case 80.
                                    created = (SearchSettings) app.settingsHolder().searchSettings;
                                    break;
                                }
                            case 106:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (HistorySettings) app.settingsHolder().historySettings;
                                    break;
                                }
                            case 107:
                                {
                                    // The feed repository wraps the source that case 108 builds
                                    // over MainApi.
                                    MainFeedRemoteSource remoteSource = (MainFeedRemoteSource) app.mainFeedRemoteSourceProvider.get();
                                    created = new MainFeedRepository(remoteSource);
                                    break;
                                }
                            case 108:
                                {
                                    MainApi mainApi = (MainApi) app.mainApiProvider.get();
                                    created = new MainFeedRemoteSource(mainApi);
                                    break;
                                }
                            case 109:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (LabSettings) app.settingsHolder().labSettings;
                                    break;
                                }
                            case 110:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (AccountSettings) app.settingsHolder().accountSettings;
                                    break;
                                }
                            case 111:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (GeneralSettings) app.settingsHolder().generalSettings;
                                    break;
                                }
                            case 112:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (DownloadSettings) app.settingsHolder().downloadSettings;
                                    break;
                                }
                            case 113:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (ThemeSettings) app.settingsHolder().themeSettings;
                                    break;
                                }
                            case 114:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (MediaSettings) app.settingsHolder().mediaSettings;
                                    break;
                                }
                            case 115:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (NotificationSettings) app.settingsHolder().notificationSettings;
                                    break;
                                }
                            case 116:
                                {
                                    SettingsModule module = app.settingsModule;
                                    created = (WidgetSettings) app.settingsHolder().widgetSettings;
                                    break;
                                }
                            case 117:
                                created = new ClipboardMonitor();
                                break;
                            case 118:
                                {
                                    // Returns p2h.d() after cxm.c. Case 163 returns p2h.b() in the
                                    // same way.
                                    p2h instance = p2h.a;
                                    created = p2h.d();
                                    cxm.c(created);
                                    break;
                                }
                            case 119:
                                {
                                    // The notice repository pairs its remote source with the main
                                    // preference store.
                                    NoticeRemoteDataSource remoteDataSource = (NoticeRemoteDataSource) app.noticeRemoteDataSourceProvider.get();
                                    PreferenceStore mainStore = (PreferenceStore) app.mainPreferenceStoreProvider.get();
                                    created = new NoticeRepository(remoteDataSource, mainStore);
                                    break;
                                }
                            case 120:
                                {
                                    PortalApi portalApi = (PortalApi) app.portalApiProvider.get();
                                    ApiResultMapper resultMapper = (ApiResultMapper) app.apiResultMapperProvider.get();
                                    created = new NoticeRemoteDataSource(portalApi, resultMapper);
                                    break;
                                }
                            case 121:
                                {
                                    // BotRepository takes the remote source, the bot preference
                                    // store, the local source and the BotJson, in that order, each
                                    // from its provider.
                                    BotRemoteDataSource remoteDataSource = (BotRemoteDataSource) app.botRemoteDataSourceProvider.get();
                                    PreferenceStore botStore = (PreferenceStore) app.botPreferenceStoreProvider.get();
                                    BotLocalDataSource localDataSource = (BotLocalDataSource) app.botLocalDataSourceProvider.get();
                                    BotJson botJson = (BotJson) app.botJsonProvider.get();
                                    created = new BotRepository(remoteDataSource, botStore, localDataSource, botJson);
                                    break;
                                }
                            case 122:
                                {
                                    PortalApi portalApi = (PortalApi) app.portalApiProvider.get();
                                    BotJson botJson = (BotJson) app.botJsonProvider.get();
                                    created = new BotRemoteDataSource(portalApi, botJson);
                                    break;
                                }
                            case 123:
                                created = BotJson.INSTANCE;
                                break;
                            case 124:
                                {
                                    // Both bot DAOs are passed to the local source. Cases 125 and
                                    // 127 read them from the same botDatabaseProvider.
                                    BotMessageDao messageDao = (BotMessageDao) app.botMessageDaoProvider.get();
                                    BotSessionDao sessionDao = (BotSessionDao) app.botSessionDaoProvider.get();
                                    created = new BotLocalDataSource(messageDao, sessionDao);
                                    break;
                                }
                            case 125:
                                {
                                    BotDatabase database = (BotDatabase) app.botDatabaseProvider.get();
                                    created = database.botMessageDao();
                                    cxm.c(created);
                                    break;
                                }
                            case 126:
                                // Bot database named bot.db, built from the module context
                                // directly.
                                created = (BotDatabase) t5n.d(app.applicationContextModule.a, BotDatabase.class, "bot.db").b();
                                break;
                            case 127:
                                {
                                    BotDatabase database = (BotDatabase) app.botDatabaseProvider.get();
                                    created = database.botSessionDao();
                                    cxm.c(created);
                                    break;
                                }
                            case 128:
                                {
                                    Context context = app.applicationContextModule.a;
                                    // A new ock is built around the context and paired with the IO
                                    // scope from ioScopeProvider.
                                    ock contextInfo = new ock(context);
                                    hn4 ioScope = (hn4) app.ioScopeProvider.get();
                                    created = new CookieStoreManager(contextInfo, ioScope);
                                    break;
                                }
                            case 129:
                                {
                                    // The video repository wraps the remote source that case 130
                                    // builds from the connectivity observer and VideoApi.
                                    VideoRemoteDataSource remoteDataSource = (VideoRemoteDataSource) app.videoRemoteDataSourceProvider.get();
                                    created = new VideoRepository(remoteDataSource);
                                    break;
                                }
                            case 130:
                                {
                                    ConnectivityObserver connectivityObserver = (ConnectivityObserver) app.connectivityObserverProvider.get();
                                    VideoApi videoApi = (VideoApi) app.videoApiProvider.get();
                                    created = new VideoRemoteDataSource(connectivityObserver, videoApi);
                                    break;
                                }
                            case 131:
                                {
                                    ApiEndpoints endpoints = (ApiEndpoints) app.apiEndpointsProvider.get();
                                    // Video recipe adds only a converter factory, no adapter
                                    // factory, and installs the header list on a new client.
                                    htc client = (htc) app.baseOkHttpClientProvider.get();
                                    cu9 interceptors = cu9.r(headerInterceptor);
                                    ock builder = new ock(11);
                                    builder.f(endpoints.videoBaseUrl);
                                    ri6 converterFactory = krj.d();
                                    ((ArrayList) builder.c0).add(converterFactory);
                                    gtc clientBuilder = client.a();
                                    InterceptorInstaller.install(clientBuilder, interceptors);
                                    builder.a0 = new htc(clientBuilder);
                                    Object service = builder.g().b(VideoApi.class);
                                    created = (VideoApi) service;
                                    break;
                                }
                            case 132:
                                {
                                    // Browser repository over an inline one-key store using
                                    // BrowserStartPageKey. It reads the same
                                    // browserDataStoreProvider as the browser migration in case
                                    // 83.
                                    hx4 dataStore = (hx4) app.browserDataStoreProvider.get();
                                    PreferenceKey[] keys = {BrowserStartPageKey.INSTANCE};
                                    PreferenceStore store = new PreferenceStore(dataStore, keys);
                                    created = new PreferenceRepository(store);
                                    break;
                                }
                            case 133:
                                {
                                    // The draft cleaner works on the local store that case 134
                                    // builds from two databases.
                                    CommunityLocalStore localStore = (CommunityLocalStore) app.communityLocalStoreProvider.get();
                                    created = new CommunityDraftCleaner(localStore);
                                    break;
                                }
                            case 134:
                                {
                                    // Combines the on-disk community database with the in-memory
                                    // one built in case 135, in that order.
                                    CommunityDatabase database = (CommunityDatabase) app.communityDatabaseProvider.get();
                                    AgoraInMemoryDatabase database1 = (AgoraInMemoryDatabase) app.agoraInMemoryDatabaseProvider.get();
                                    created = new CommunityLocalStore(database, database1);
                                    break;
                                }
                            case 135:
                                {
                                    Context applicationContext = app.applicationContextModule.a.getApplicationContext();
                                    // A null name builds an in-memory database.
                                    created = (AgoraInMemoryDatabase) new xye(applicationContext,
                                            AgoraInMemoryDatabase.class, null).b();
                                    break;
                                }
                            case 136:
                                {
                                    // Takes five dependencies, including the home remote source
                                    // and the community PreferenceStore. Building it can therefore
                                    // set off the home, community and network recipes.
                                    CommunityRemoteDataSource remoteDataSource = (CommunityRemoteDataSource) app.communityRemoteDataSourceProvider.get();
                                    CommunityLocalStore localStore = (CommunityLocalStore) app.communityLocalStoreProvider.get();
                                    HomeRemoteDataSource homeRemoteDataSource = (HomeRemoteDataSource) app.homeRemoteDataSourceProvider.get();
                                    PreferenceStore communityStore = (PreferenceStore) app.communityPreferenceStoreProvider.get();
                                    hn4 ioScope = (hn4) app.ioScopeProvider.get();
                                    created = new CommunityRepository(remoteDataSource, localStore, homeRemoteDataSource, communityStore, ioScope);
                                    break;
                                }
                            case 137:
                                {
                                    // Combines four separately built services; cases 138 to 141
                                    // build those interfaces.
                                    AgoraApi agoraApi = (AgoraApi) app.agoraApiProvider.get();
                                    AgoraUploadApi agoraUploadApi = (AgoraUploadApi) app.agoraUploadApiProvider.get();
                                    ShortFormApi shortFormApi = (ShortFormApi) app.shortFormApiProvider.get();
                                    YouTubeApi youTubeApi = (YouTubeApi) app.youTubeApiProvider.get();
                                    created = new CommunityRemoteDataSource(agoraApi, agoraUploadApi, shortFormApi, youTubeApi);
                                    break;
                                }
                            case 138:
                                {
                                    // Agora recipe: fixed forum host shared with case 139,
                                    // converter first, then adapter, header list installed on a
                                    // new client.
                                    ApiEndpoints endpoints = (ApiEndpoints) app.apiEndpointsProvider.get();
                                    htc client = (htc) app.baseOkHttpClientProvider.get();
                                    cu9 interceptors = cu9.r(headerInterceptor);
                                    ock builder = new ock(11);
                                    ArrayList factories = (ArrayList) builder.c0;
                                    builder.f("https://forum.portal.example");
                                    factories.add(krj.d());
                                    factories.add(new bb2(2));
                                    gtc clientBuilder = client.a();
                                    InterceptorInstaller.install(clientBuilder, interceptors);
                                    builder.a0 = new htc(clientBuilder);
                                    Object service = builder.g().b(AgoraApi.class);
                                    created = (AgoraApi) service;
                                    break;
                                }
                            case 139:
                                {
                                    ApiEndpoints endpoints = (ApiEndpoints) app.apiEndpointsProvider.get();
                                    htc client = (htc) app.baseOkHttpClientProvider.get();
                                    cu9 interceptors = cu9.r(headerInterceptor);
                                    ock builder = new ock(11);
                                    ArrayList factories = (ArrayList) builder.c0;
                                    builder.f("https://forum.portal.example");
                                    factories.add(krj.d());
                                    factories.add(new bb2(2));
                                    gtc clientBuilder = client.a();
                                    InterceptorInstaller.install(clientBuilder, interceptors);
                                    // On top of case 138's setup, e gets 60 seconds and b gets 10
                                    // minutes. Case 7 gives the same b 10 seconds, so this upload
                                    // client allows 600 seconds, 60 times that.
                                    clientBuilder.e(60L, TimeUnit.SECONDS);
                                    clientBuilder.b(10L, TimeUnit.MINUTES);
                                    builder.a0 = new htc(clientBuilder);
                                    Object service = builder.g().b(AgoraUploadApi.class);
                                    created = (AgoraUploadApi) service;
                                    break;
                                }
                            case 140:
                                {
                                    ApiEndpoints endpoints = (ApiEndpoints) app.apiEndpointsProvider.get();
                                    htc client = (htc) app.baseOkHttpClientProvider.get();
                                    ock builder = new ock(11);
                                    ArrayList factories = (ArrayList) builder.c0;
                                    // Base URL from endpoints.shortFormBaseUrl. No header list is
                                    // installed; only k is set to pl4.b3 before building.
                                    builder.f(endpoints.shortFormBaseUrl);
                                    factories.add(krj.d());
                                    factories.add(new bb2(2));
                                    gtc clientBuilder = client.a();
                                    clientBuilder.k = clientPolicy;
                                    builder.a0 = new htc(clientBuilder);
                                    Object service = builder.g().b(ShortFormApi.class);
                                    created = (ShortFormApi) service;
                                    break;
                                }
                            case 141:
                                {
                                    htc client = (htc) app.baseOkHttpClientProvider.get();
                                    ock builder = new ock(11);
                                    // Fixed external host with a converter factory only. k is set
                                    // to pl4.b3, and no header list is installed.
                                    builder.f("https://www.youtube.com/");
                                    ri6 converterFactory = krj.d();
                                    ((ArrayList) builder.c0).add(converterFactory);
                                    gtc clientBuilder = client.a();
                                    clientBuilder.k = clientPolicy;
                                    builder.a0 = new htc(clientBuilder);
                                    Object service = builder.g().b(YouTubeApi.class);
                                    created = (YouTubeApi) service;
                                    break;
                                }
                            case 142:
                                {
                                    // Community store holds one key, CommunityFilterKey.
                                    hx4 dataStore = (hx4) app.communityDataStoreProvider.get();
                                    PreferenceKey[] keys = {CommunityFilterKey.INSTANCE};
                                    created = new PreferenceStore(dataStore, keys);
                                    break;
                                }
                            case 143:
                                {
                                    // Community data store: null second source with trailing 6 and
                                    // producer argument 2.
                                    Context context = app.applicationContextModule.a;
                                    DataStoreName name = DataStoreName.Community;
                                    DataStoreErrorHandler errorHandler = new DataStoreErrorHandler(name, 11);
                                    created = tr7.h(new wic(errorHandler), null, new DataStoreFileProducer(context, 2), 6);
                                    break;
                                }
                            case 144:
                                {
                                    // The service-menu repository combines remote and local
                                    // sources with the main preference store.
                                    ServiceMenuRemoteSource remoteSource = (ServiceMenuRemoteSource) app.serviceMenuRemoteSourceProvider.get();
                                    ServiceMenuLocalSource localSource = (ServiceMenuLocalSource) app.serviceMenuLocalSourceProvider.get();
                                    PreferenceStore mainStore = (PreferenceStore) app.mainPreferenceStoreProvider.get();
                                    created = new ServiceMenuRepository(remoteSource, localSource, mainStore);
                                    break;
                                }
                            case 145:
                                {
                                    PortalApi portalApi = (PortalApi) app.portalApiProvider.get();
                                    ApiResultMapper resultMapper = (ApiResultMapper) app.apiResultMapperProvider.get();
                                    created = new ServiceMenuRemoteSource(portalApi, resultMapper);
                                    break;
                                }
                            case 146:
                                {
                                    hx4 dataStore = (hx4) app.serviceMenuDataStoreProvider.get();
                                    created = new ServiceMenuLocalSource(dataStore);
                                    break;
                                }
                            case 147:
                                {
                                    // Same shape as case 47, with SerializerFallback(3) and
                                    // producer argument 8.
                                    Context context = app.applicationContextModule.a;
                                    ServiceMenuSerializer serializer = ServiceMenuSerializer.INSTANCE;
                                    SerializerFallback fallback = new SerializerFallback(3);
                                    created = y1c.w(serializer, new wic(fallback), new DataStoreFileProducer(context, 8));
                                    break;
                                }
                            case 148:
                                {
                                    // The uploader needs the community repository, the user-agent
                                    // builder, the foreground state and the IO scope.
                                    CommunityRepository communityRepository = (CommunityRepository) app.communityRepositoryProvider.get();
                                    UserAgentBuilder userAgentBuilder = (UserAgentBuilder) app.userAgentBuilderProvider.get();
                                    AppForegroundState foregroundState = (AppForegroundState) app.appForegroundStateProvider.get();
                                    hn4 ioScope = (hn4) app.ioScopeProvider.get();
                                    created = new CommunityUploader(communityRepository, userAgentBuilder, foregroundState, ioScope);
                                    break;
                                }
                            case 149:
                                created = new CommunityEventBus();
                                break;
                            case 150:
                                {
                                    CommunityRemoteDataSource remoteDataSource = (CommunityRemoteDataSource) app.communityRemoteDataSourceProvider.get();
                                    created = new CommunityPostSource(remoteDataSource);
                                    break;
                                }
                            case 151:
                                {
                                    Context context = app.applicationContextModule.a;
                                    created = new MediaPickerHelper(context);
                                    break;
                                }
                            case 152:
                                {
                                    // Board source pairs the local store and the remote source;
                                    // cases 153 and 154 use the local store alone.
                                    CommunityLocalStore localStore = (CommunityLocalStore) app.communityLocalStoreProvider.get();
                                    CommunityRemoteDataSource remoteDataSource = (CommunityRemoteDataSource) app.communityRemoteDataSourceProvider.get();
                                    created = new CommunityBoardSource(localStore, remoteDataSource);
                                    break;
                                }
                            case 153:
                                {
                                    CommunityLocalStore localStore = (CommunityLocalStore) app.communityLocalStoreProvider.get();
                                    created = new CommunityDraftSource(localStore);
                                    break;
                                }
                            case 154:
                                {
                                    CommunityLocalStore localStore = (CommunityLocalStore) app.communityLocalStoreProvider.get();
                                    created = new CommunityCommentSource(localStore);
                                    break;
                                }
                            case 155:
                                {
                                    LocationRemoteSource remoteSource = (LocationRemoteSource) app.locationRemoteSourceProvider.get();
                                    created = new LocationRepository(remoteSource);
                                    break;
                                }
                            case 156:
                                {
                                    LocationApi locationApi = (LocationApi) app.locationApiProvider.get();
                                    created = new LocationRemoteSource(locationApi);
                                    break;
                                }
                            case 157:
                                {
                                    // Creates LocationApi from the same addressRetrofitProvider
                                    // case 72 uses for AddressSearchApi.
                                    uwe retrofit = (uwe) app.addressRetrofitProvider.get();
                                    Object service = retrofit.b(LocationApi.class);
                                    created = (LocationApi) service;
                                    break;
                                }
                            case 158:
                                {
                                    SubscriptionRemoteSource remoteSource = (SubscriptionRemoteSource) app.subscriptionRemoteSourceProvider.get();
                                    created = new SubscriptionRepository(remoteSource);
                                    break;
                                }
                            case 159:
                                {
                                    PortalApi portalApi = (PortalApi) app.portalApiProvider.get();
                                    created = new SubscriptionRemoteSource(portalApi);
                                    break;
                                }
                            case 160:
                                {
                                    MembershipRemoteSource remoteSource = (MembershipRemoteSource) app.membershipRemoteSourceProvider.get();
                                    created = new MembershipRepository(remoteSource);
                                    break;
                                }
                            case 161:
                                {
                                    MembershipApi membershipApi = (MembershipApi) app.membershipApiProvider.get();
                                    created = new MembershipRemoteSource(membershipApi);
                                    break;
                                }
                            case 162:
                                {
                                    // Sets k before installing the header list, whereas case 74
                                    // installs the header list first. Only a converter factory is
                                    // added.
                                    ApiEndpoints endpoints = (ApiEndpoints) app.apiEndpointsProvider.get();
                                    htc client = (htc) app.baseOkHttpClientProvider.get();
                                    cu9 interceptors = cu9.r(headerInterceptor);
                                    ock builder = new ock(11);
                                    builder.f(endpoints.membershipBaseUrl);
                                    ri6 converterFactory = krj.d();
                                    ((ArrayList) builder.c0).add(converterFactory);
                                    gtc clientBuilder = client.a();
                                    clientBuilder.k = clientPolicy;
                                    InterceptorInstaller.install(clientBuilder, interceptors);
                                    builder.a0 = new htc(clientBuilder);
                                    Object service = builder.g().b(MembershipApi.class);
                                    created = (MembershipApi) service;
                                    break;
                                }
                            case 163:
                                {
                                    p2h instance = p2h.a;
                                    // Returns p2h.b() after cxm.c, mirroring case 118's use of
                                    // p2h.d().
                                    created = p2h.b();
                                    cxm.c(created);
                                    break;
                                }
                            case 164:
                                created = new CommunityUploadQueue();
                                break;
                            case 165:
                                {
                                    // Favorites repository pairs its remote source with the main
                                    // preference store.
                                    FavoritesRemoteSource remoteSource = (FavoritesRemoteSource) app.favoritesRemoteSourceProvider.get();
                                    PreferenceStore mainStore = (PreferenceStore) app.mainPreferenceStoreProvider.get();
                                    created = new FavoritesRepository(remoteSource, mainStore);
                                    break;
                                }
                            case 166:
                                {
                                    PortalApi portalApi = (PortalApi) app.portalApiProvider.get();
                                    created = new FavoritesRemoteSource(portalApi);
                                    break;
                                }
                            case 167:
                                {
                                    // Use case over the repository from suggestRepositoryProvider;
                                    // case 89 builds that type.
                                    SuggestRepository suggestRepository = (SuggestRepository) app.suggestRepositoryProvider.get();
                                    created = new SuggestUseCase(suggestRepository);
                                    break;
                                }
                            case 168:
                                {
                                    MainApi mainApi = (MainApi) app.mainApiProvider.get();
                                    created = new MainApiDataSource(mainApi);
                                    break;
                                }
                            case 169:
                                {
                                    // Returns DefaultPushChannel.INSTANCE, the same object on
                                    // every call.
                                    SettingsModule module = app.channelModule;
                                    created = DefaultPushChannel.INSTANCE;
                                    break;
                                }
                            // Only 100–169 are defined in this hundred, so 170–199 throw here.
                            default:
                                throw new AssertionError(caseId);
                        }
                    } else {
                        // Handles caseId 0–99, and also −99 to −1, which provideSingletonBinding
                        // rejects.
                        created = provideSingletonBinding();
                    }
                    return created;
                }
        }
    }
}
