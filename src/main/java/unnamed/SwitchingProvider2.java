/*
 * Provides one object per call to get(), picked by two ints fixed at construction. kind 0 selects
 * a camera-graph table in createInstance(); any other kind selects a larger table of view models
 * and helpers. The three untyped holder fields are cast differently for each table: ModuleImpl,
 * LayoutBinding and ComponentImpl for kind 0, otherwise ServiceGraph, Repositories and
 * ComponentGraph. Each entry pulls dependencies from those holders, mostly through get() on their
 * Provider3 fields or through helper methods, then constructs and returns the result. All fields
 * are final, so nothing is kept between calls. An index outside a table throws AssertionError
 * carrying the index.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class SwitchingProvider2 implements Provider3 {
    /**
     * Selects the entry inside whichever table kind picks. Valid values are 0 to 11 when kind is 0
     * and 0 to 69 otherwise; anything else reaches a default branch and throws AssertionError.
     * Because the field is final, one provider instance always runs the same entry on every get().
     */
    public final int caseIndex;
    /**
     * Picks the table. Exactly 0 routes get() to createInstance(); every other value, negative
     * ones included, goes to the view-model table inside get().
     */
    public final int kind;
    /**
     * Untyped so one field can serve both tables. When kind is 0 it is cast to ModuleImpl, and
     * only cases 4 and 10 read it, through appComponent. Otherwise it is cast to ServiceGraph and
     * becomes the main source of application-wide dependencies and contexts.
     */
    public final Object module;
    /**
     * Cast to ComponentImpl when kind is 0, where it supplies the dispatcher, quirks, graph
     * config, scheduler and the other camera-level providers. For any other kind it is cast to
     * ComponentGraph, and only its flagEmitter provider is read.
     */
    public final Object componentImpl;
    /**
     * Cast to LayoutBinding when kind is 0, where its fields hold the sibling providers and the
     * graph source the camera entries wire together. For any other kind it is cast to
     * Repositories, which supplies saved state, per-screen helpers and a second ServiceGraph
     * reference through its serviceGraph field.
     */
    public final Object singletonImpl;

    /**
     * Parameter order differs from field order: the three holders come first and the two selector
     * ints last, with caseIndex before kind. Swapping the two ints at a call site still compiles
     * but selects a different table or entry. No argument is checked here, so a holder of the
     * wrong type fails only on the first get().
     */
    public SwitchingProvider2(Object module, Object componentImpl, Object singletonImpl, int caseIndex, int kind) {
        this.kind = kind;
        this.module = module;
        this.componentImpl = componentImpl;
        this.singletonImpl = singletonImpl;
        this.caseIndex = caseIndex;
    }

    /**
     * Builds the camera-graph object for caseIndex when kind is 0. Entries share dependencies
     * through LayoutBinding fields. For example, case 1 constructs a UseCaseGraph, and cases 0, 4,
     * 6, 7 and 8 read a UseCaseGraph from binding.scrollView. Likewise binding.firstPipeline is
     * resolved by case 5 and passed unresolved to case 9. Some dependencies are resolved now with
     * get(), while others are forwarded as Provider3 so the receiving object decides when to
     * resolve them.
     */
    private Object createInstance() {
        // All three casts run before the switch. A holder of the wrong type therefore throws
        // ClassCastException for every caseIndex, including entries 2 and 11, which read only the
        // binding.
        ModuleImpl module = (ModuleImpl) this.module;
        LayoutBinding binding = (LayoutBinding) this.singletonImpl;
        ComponentImpl componentImpl = (ComponentImpl) this.componentImpl;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0: {
                // The graph and dispatcher are resolved before the guard below, so their
                // providers' get() runs even when the guard then rejects the build.
                UseCaseGraph graph = (UseCaseGraph) ((Provider3) binding.scrollView).get();
                MainThreadDispatcher dispatcher = (MainThreadDispatcher) componentImpl.dispatcher.get();
                // Guard: the holder is built only when the loginFrame provider yields null. Any
                // non-null value skips construction and goes to Assertions2.fail().
                if (((Provider3) binding.loginFrame).get() == null) {
                    // Only the request builder is resolved here. rootFrame, contentLayout and
                    // backButton are handed over as Provider3 objects, so CaptureGraphHolder
                    // controls when, or whether, each is resolved.
                    CameraRequestBuilder requestBuilder = (CameraRequestBuilder) ((Provider3) binding.titleText).get();
                    Provider3 rootFrame = (Provider3) binding.rootFrame;
                    Provider3 contentLayout = (Provider3) binding.contentLayout;
                    Provider3 backButton = (Provider3) binding.backButton;
                    return new CaptureGraphHolder(graph, dispatcher, requestBuilder, rootFrame, contentLayout, backButton);
                }
                // Reached only for a non-null loginFrame value. If Assertions2.fail() returns
                // normally, this entry yields null rather than a holder, so callers of get() must
                // cope with null from case 0.
                Assertions2.fail();
                return null;
            }
            case 1: {
                // graphSource is read as a plain field, not through a provider. The two getClass()
                // calls that follow act as null checks: a missing source or registry throws
                // NullPointerException before any logging or construction.
                GraphContextSource source = (GraphContextSource) binding.graphSource;
                CameraDeviceRegistry deviceRegistry = (CameraDeviceRegistry) componentImpl.deviceRegistry.get();
                source.getClass();
                deviceRegistry.getClass();

                // Level 3 equals android.util.Log.DEBUG. The message is written only when
                // SearchSuggestUiKt.isLoggable reports that level enabled for the CXCP tag.
                // Turning logging off changes only the output, not the graph that is returned.
                if (SearchSuggestUiKt.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)");
                }

                // Both callbacks wrap the same source and differ only by the int 0 or 1. They go
                // to the first and last parameters of UseCaseGraph, so swapping them changes which
                // role each one plays.
                DeferredCallback callback1 = new DeferredCallback(source, 0);
                DeferredCallback callback2 = new DeferredCallback(source, 1);

                // The binder is read from the source now and passed into the new graph, so the
                // graph receives whatever binder the source holds at this call.
                GraphBinder binder = source.binder;

                // The registry is resolved from the component once and shared by this graph alone;
                // a second get() builds a new UseCaseGraph with new callbacks.
                return new UseCaseGraph(callback1, deviceRegistry, binder, callback2);
            }
            case 2: {
                // Only checks that graphSource is non-null, through getClass(), and then returns
                // null. Callers of this entry receive null when the source is present and
                // NullPointerException when it is missing.
                GraphContextSource source = (GraphContextSource) binding.graphSource;
                source.getClass();
                return null;
            }
            case 3: {
                // The state provider is forwarded unresolved, so GraphStateProvider decides when
                // its get() runs. Only the dispatcher is resolved here.
                Provider3 provider = (Provider3) binding.stateProvider;
                MainThreadDispatcher dispatcher = (MainThreadDispatcher) componentImpl.dispatcher.get();
                return new GraphStateProvider(provider, dispatcher);
            }
            case 4:
                // Java evaluates these arguments left to right. The resolution order is therefore:
                // scrollView.get() for the graph, then dispatcher.get(), then the requestOptions
                // field read. The three Provider3 arguments are passed without calling get().
                // Reading module.appComponent depends on module being a ModuleImpl, which the cast
                // at the top already enforced.
                return new GraphSessionFactory((Provider3) binding.backButton, (Provider3) binding.sessionProvider, (UseCaseGraph) ((Provider3) binding.scrollView).get(), (Provider3) binding.rootFrame, (MainThreadDispatcher) componentImpl.dispatcher.get(), (RequestOptions) module.appComponent.requestOptions);
            case 5: {
                // Both pipeline providers are null-checked before either is used. Only the
                // provider matching PipelineSelector.hasTorchQuirk is resolved, so the other
                // provider's get() never runs for this call.
                BaseProvider firstProvider = (Provider3) binding.firstPipeline;
                BaseProvider secondProvider = (Provider3) binding.secondPipeline;
                firstProvider.getClass();
                secondProvider.getClass();
                // A static flag, not instance state, decides the branch. When it is true the
                // second pipeline is returned; when it is false, the first. Only its value at the
                // moment get() runs matters, so changing it later does not affect pipelines
                // already handed out.
                if (PipelineSelector.hasTorchQuirk) {
                    Object pipeline = secondProvider.get();
                    // getClass() rejects a null pipeline with NullPointerException. The cast then
                    // throws ClassCastException if the provider produced something that is not a
                    // CapturePipelineApi.
                    pipeline.getClass();
                    return (CapturePipelineApi) pipeline;
                }
                // Fallback path when the flag is false; the same null check and cast apply to the
                // first pipeline.
                Object pipeline = firstProvider.get();
                pipeline.getClass();
                return (CapturePipelineApi) pipeline;
            }
            case 6: {
                // Nine dependencies are gathered before the flash decision, in this order. They
                // include torchTracker, which is used only when the torch-as-flash quirk applies.
                // cameraInfo is taken by calling snapshot() on cameraInfoSource rather than
                // through a provider's get().
                StillImagePipeline imagePipeline = (StillImagePipeline) ((Provider3) binding.imagePipeline).get();
                SessionScheduler scheduler = (SessionScheduler) componentImpl.scheduler.get();
                CameraStateHolder cameraState = (CameraStateHolder) componentImpl.cameraState.get();
                VideoTranscoder videoTranscoder = (VideoTranscoder) componentImpl.videoTranscoder.get();
                MainThreadDispatcher dispatcher = (MainThreadDispatcher) componentImpl.dispatcher.get();
                CameraMetadataHolder metadata = (CameraMetadataHolder) componentImpl.metadata.get();
                CameraQuirksInput quirks = (CameraQuirksInput) componentImpl.quirks.get();
                CameraInfoSnapshot cameraInfo = componentImpl.cameraInfoSource.snapshot();
                TorchStateTracker torchTracker = (TorchStateTracker) componentImpl.torchTracker.get();
                // These null checks cover the two values the flash choice depends on. They run
                // before quirks.quirks() is dereferenced.
                quirks.getClass();
                torchTracker.getClass();

                FlashController flashController;
                ElementList quirkList = quirks.quirks();
                // Picks the flash implementation. If the quirk list contains UseTorchAsFlashQuirk,
                // a new FlashControllerImpl is built from quirks, cameraInfo and torchTracker.
                // Otherwise the shared NoOpFlashController.INSTANCE is used, so every
                // CaptureController built without the quirk receives that same object.
                if (quirkList.contains(UseTorchAsFlashQuirk.class)) {
                    flashController = new FlashControllerImpl(quirks, cameraInfo, torchTracker);
                } else {
                    flashController = NoOpFlashController.INSTANCE;
                }

                // graphConfig and the graph are resolved after the flash choice. sessionProvider
                // is passed unresolved, like the session provider given to case 4.
                CameraGraphConfig graphConfig = (CameraGraphConfig) componentImpl.graphConfig.get();
                Provider3 sessionProvider = (Provider3) binding.sessionProvider;
                UseCaseGraph graph = (UseCaseGraph) ((Provider3) binding.scrollView).get();
                // The ten arguments include several from the same component, so their positions
                // matter. For example, scheduler, cameraState, videoTranscoder and dispatcher have
                // distinct types, and a reorder would fail to compile, but the graph and flash
                // controller rely on the order as written.
                return new CaptureController(imagePipeline, scheduler, cameraState, videoTranscoder, dispatcher, metadata, flashController, graphConfig, sessionProvider, graph);
            }
            case 7: {
                CameraGraphConfig graphConfig = (CameraGraphConfig) componentImpl.graphConfig.get();
                UseCaseGraph graph = (UseCaseGraph) ((Provider3) binding.scrollView).get();
                // componentImpl.sessionConfigurator() is a method call rather than a provider
                // get(). What it returns on each call is decided by ComponentImpl; cases 7 and 8
                // each call it once.
                ImageWriterFactory imageWriter = (ImageWriterFactory) componentImpl.imageWriter.get();
                MainThreadDispatcher dispatcher = (MainThreadDispatcher) componentImpl.dispatcher.get();
                SessionConfigurator configurator = componentImpl.sessionConfigurator();
                return new StillImagePipeline(graphConfig, graph, imageWriter, dispatcher, configurator);
            }
            case 8: {
                // Pairs the graph from scrollView with a fresh session configurator call. This
                // entry uses no dispatcher or config.
                UseCaseGraph graph = (UseCaseGraph) ((Provider3) binding.scrollView).get();
                SessionConfigurator configurator = componentImpl.sessionConfigurator();
                return new GraphHolder(graph, configurator);
            }
            case 9:
                // The selector receives only the first pipeline provider, unresolved; the second
                // pipeline that case 5 can pick is not passed to it. The other arguments resolve
                // left to right: graphConfig, then dispatcher, then cameraState.
                return new PipelineSelector((CameraGraphConfig) componentImpl.graphConfig.get(), (Provider3) binding.firstPipeline, (MainThreadDispatcher) componentImpl.dispatcher.get(), (CameraStateHolder) componentImpl.cameraState.get());
            case 10: {
                MainThreadDispatcher dispatcher = (MainThreadDispatcher) componentImpl.dispatcher.get();
                // cameraContext is read as a field of appComponent and checked with
                // CollectionHelpers.requireNonNull before the quirks are fetched. The dispatcher
                // has already been resolved by then.
                CameraContext cameraContext = (CameraContext) module.appComponent.cameraContext;
                CollectionHelpers.requireNonNull(cameraContext);
                CameraQuirksInput quirks = (CameraQuirksInput) componentImpl.quirks.get();
                quirks.getClass();

                SurfaceWorkaround workaround;
                ElementList quirkList = quirks.quirks();
                // NoOpQuirk.INSTANCE is used only when none of the three surface quirks is listed;
                // any one of them selects a new MultiTypeHolder built with 14. Example: a list
                // holding only TextureViewIsClosedQuirk passes the first two negated tests and
                // fails the third, so the else branch runs. The && chain stops evaluating at the
                // first quirk found.
                if (!quirkList.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class) && !quirkList.contains(PreviewOrientationIncorrectQuirk.class) && !quirkList.contains(TextureViewIsClosedQuirk.class)) {
                    workaround = NoOpQuirk.INSTANCE;
                } else {
                    workaround = new MultiTypeHolder(14);
                }

                // contentLayout is resolved here, after the workaround choice. Case 0 forwards the
                // same contentLayout provider unresolved instead.
                CaptureRequestConfig requestConfig = (CaptureRequestConfig) ((Provider3) binding.contentLayout).get();
                return new SessionSurfaceManager(dispatcher, cameraContext, workaround, requestConfig);
            }
            case 11:
                // Returns the context field of graphSource as it is; no object is built. A null
                // graphSource throws NullPointerException on the field read.
                return ((GraphContextSource) binding.graphSource).context;
            default:
                // Handles any caseIndex outside 0 to 11; the index becomes the error's message.
                throw new AssertionError(caseIndex);
        }
    }

    /**
     * Entry point for callers. kind 0 delegates to createInstance(); any other kind builds from
     * the view-model table below. There is no caching here: each call re-runs the selected entry,
     * so entries that use new produce a fresh object every time. Any sharing of dependencies comes
     * only from the holders' own providers and helper methods.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return createInstance();
            default:
            {
                // The same three fields are reinterpreted: componentImpl as ComponentGraph, module
                // as ServiceGraph, singletonImpl as Repositories. The casts precede the inner
                // switch, so a mismatched holder fails for every entry. That includes entries 32,
                // 51, 52, 61 and 65 to 69, which read none of the holders.
                ComponentGraph componentGraph = (ComponentGraph) this.componentImpl;
                ServiceGraph serviceGraph = (ServiceGraph) this.module;
                Repositories repositories = (Repositories) this.singletonImpl;
                int caseIndex = this.caseIndex;
                Object result;
                // Each entry fills result and breaks, and the single return after the switch hands
                // back whatever was built. Many entries read dependencies from two graphs,
                // serviceGraph (the module field) and repositories.serviceGraph (named
                // innerGraph). Which graph a value comes from is part of each entry, so moving a
                // fetch from one to the other may change which instance a view model receives.
                switch (caseIndex) {
                case 0: {
                    // This entry takes its Application from
                    // ServiceGraph.getAppContext(serviceGraph).context, whereas later entries read
                    // serviceGraph.contextModule.context. Both routes go through
                    // ContextUtils.requireApplication before use.
                    Application application = ContextUtils.requireApplication(ServiceGraph.getAppContext(serviceGraph).context);
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    GeoRepository geoRepository = (GeoRepository) serviceGraph.geoRepository.get();
                    // The gateway comes from the per-screen Repositories through
                    // repositoryGateway(), while the other four dependencies come from
                    // serviceGraph.
                    RepositoryGateway gateway = repositories.repositoryGateway();
                    AppConfig appConfig = (AppConfig) serviceGraph.appConfig.get();
                    result = new RxViewModel(application, pageSettings, geoRepository, gateway, appConfig);
                    break;
                }
                case 1: {
                    // serviceGraph.mediaModule() is a method rather than a provider field, so what
                    // it returns is decided inside ServiceGraph. The extra data and user state
                    // come from repositories and serviceGraph respectively.
                    MediaModule mediaModule = serviceGraph.mediaModule();
                    ExtraData extraData = repositories.extraData();
                    UserStateHolder userStateHolder = (UserStateHolder) serviceGraph.userStateHolder.get();
                    result = new MediaViewModel(mediaModule, extraData, userStateHolder);
                    break;
                }
                case 2: {
                    // Repositories.savedStateOf(repositories) supplies the state handle here and
                    // in cases 3 to 7. From case 12 on, the repositories.stateHandle field is read
                    // directly instead.
                    StateHandle stateHandle = Repositories.savedStateOf(repositories);
                    FeedEventSink feedEventSink = repositories.feedEventSink();
                    BrowserSettings browserSettings = repositories.browserSettings();
                    result = new BirthdayViewModel(stateHandle, feedEventSink, browserSettings);
                    break;
                }
                case 3: {
                    StateHandle stateHandle = Repositories.savedStateOf(repositories);
                    // innerGraph is the ServiceGraph reached through repositories rather than
                    // through the module field. This entry draws the history repository from
                    // innerGraph but the preferences from serviceGraph.
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    // ComposeSink, SearchKeyFactory and the other helpers here take a fixed int
                    // per entry. That int is the only difference between otherwise identical
                    // constructions of the same helper type in other entries.
                    ComposeSink composeSink = new ComposeSink(7);
                    ExpiryChecker expiryChecker = repositories.expiryChecker();
                    MultiTypeHolder multiTypeHolder = repositories.multiTypeHolder();
                    // historyRepository.get() is called once for the key factory and again for the
                    // Model rather than being reused. Whether both receive one shared repository
                    // is decided by that provider.
                    HistoryRepository historyRepository = (HistoryRepository) innerGraph.historyRepository.get();
                    SearchKeyFactory keyFactory = new SearchKeyFactory(historyRepository, 1);
                    HistoryRepository historyRepository2 = (HistoryRepository) innerGraph.historyRepository.get();
                    Model model = new Model(historyRepository2);
                    CoroutineScopes coroutineScopes = repositories.coroutineScopes();
                    // Two SearchKeyFactory values reach the view model: one built above from
                    // historyRepository with 1, and one from repositories.searchKeyFactory(). They
                    // occupy the fifth and eighth constructor positions, so the compiler will not
                    // catch a swap between them.
                    SearchKeyFactory keyFactory2 = repositories.searchKeyFactory();
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    result = new BookmarkEditViewModel(stateHandle, composeSink, expiryChecker, multiTypeHolder, keyFactory, model, coroutineScopes, keyFactory2, preferences);
                    break;
                }
                case 4: {
                    StateHandle stateHandle = Repositories.savedStateOf(repositories);
                    // The folder holder comes from a serviceGraph method and the pending request
                    // from repositories. The state handle is the only value shared with the
                    // neighbouring bookmark entries.
                    FolderRepositoryHolder folderRepositoryHolder = serviceGraph.folderRepositoryHolder();
                    PendingRequest pendingRequest = repositories.pendingRequest();
                    result = new FolderEditViewModel(stateHandle, folderRepositoryHolder, pendingRequest);
                    break;
                }
                case 5: {
                    StateHandle stateHandle = Repositories.savedStateOf(repositories);
                    // Two history repositories are fetched here. The module graph's repository
                    // goes straight to the view model, while the one from
                    // repositories.serviceGraph is wrapped in a Model.
                    HistoryRepository historyRepository = (HistoryRepository) serviceGraph.historyRepository.get();
                    HistoryRepository historyRepository2 = (HistoryRepository) repositories.serviceGraph.historyRepository.get();
                    Model model = new Model(historyRepository2);
                    result = new BookmarkFolderViewModel(stateHandle, historyRepository, model);
                    break;
                }
                case 6: {
                    // This entry resolves historyRepository four times: once from serviceGraph for
                    // direct use, and three times from innerGraph for the Model, the
                    // SearchKeyFactory and the ExpiryChecker. Preferences are also split:
                    // innerGraph's feed the ExpiryChecker, while serviceGraph's go to the view
                    // model.
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    StateHandle stateHandle = Repositories.savedStateOf(repositories);
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    HistoryRepository historyRepository = (HistoryRepository) serviceGraph.historyRepository.get();
                    HistoryRepository historyRepository2 = (HistoryRepository) innerGraph.historyRepository.get();
                    Model model = new Model(historyRepository2);
                    HistoryRepository historyRepository3 = (HistoryRepository) innerGraph.historyRepository.get();
                    SearchKeyFactory keyFactory = new SearchKeyFactory(historyRepository3, 1);
                    HistoryRepository historyRepository4 = (HistoryRepository) innerGraph.historyRepository.get();
                    AppConfig2 preferences = (AppConfig2) innerGraph.preferences.get();
                    // ExpiryChecker is constructed here from two innerGraph values, whereas case 3
                    // takes one from repositories.expiryChecker().
                    ExpiryChecker expiryChecker = new ExpiryChecker(historyRepository4, preferences);
                    AppConfig2 preferences2 = (AppConfig2) serviceGraph.preferences.get();
                    result = new BookmarkListViewModel(pageSettings, stateHandle, historyRepository, model, keyFactory, expiryChecker, preferences2);
                    break;
                }
                case 7: {
                    // Two PendingRequest objects are built from separate innerGraph.eventChannel()
                    // calls with the same int 18. The first goes to the view model directly and
                    // the other ends up inside ServiceHub. A third pending request comes from
                    // repositories.secondaryPendingRequest().
                    StateHandle stateHandle = Repositories.savedStateOf(repositories);
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    EventChannel eventChannel = innerGraph.eventChannel();
                    PendingRequest pendingRequest = new PendingRequest(eventChannel, 18);
                    ProfileHolder profileHolder = repositories.profileHolder();
                    CommunityFeed communityFeed = repositories.communityFeed();
                    PermissionLaunchers permissionLaunchers = repositories.permissionLaunchers();
                    PendingRequest pendingRequest2 = repositories.secondaryPendingRequest();
                    LocalDateFilter dateFilter = repositories.localDateFilter();
                    EventChannel eventChannel2 = innerGraph.eventChannel();
                    PendingRequest pendingRequest3 = new PendingRequest(eventChannel2, 18);
                    // chatRepository.get() runs three times: for the EventTracker inside
                    // ServiceHub, for ServiceHub itself, and for the standalone EventTracker
                    // passed last.
                    ChatRepository chatRepository = (ChatRepository) innerGraph.chatRepository.get();
                    EventTracker eventTracker = new EventTracker(chatRepository);
                    ChatRepository chatRepository2 = (ChatRepository) innerGraph.chatRepository.get();
                    ServiceHub serviceHub = new ServiceHub(pendingRequest3, eventTracker, chatRepository2);
                    CoroutineHolder coroutineHolder = repositories.coroutineHolder();
                    LocalDateFilter dateFilter2 = repositories.secondaryDateFilter();
                    CoroutineCallbackHolder callbackHolder = repositories.callbackHolder();
                    ChatRepository chatRepository3 = (ChatRepository) innerGraph.chatRepository.get();
                    EventTracker eventTracker2 = new EventTracker(chatRepository3);
                    // The constructor takes twelve arguments in a fixed order. Several share a
                    // type (two LocalDateFilter values and two PendingRequest values), so the
                    // compiler will not catch a swap between them.
                    result = new WebViewerViewModel(stateHandle, pendingRequest, profileHolder, communityFeed, permissionLaunchers, pendingRequest2, dateFilter, serviceHub, coroutineHolder, dateFilter2, callbackHolder, eventTracker2);
                    break;
                }
                case 8: {
                    // Needs only the browser repository, resolved from serviceGraph on each call.
                    BrowserRepository browserRepository = (BrowserRepository) serviceGraph.browserRepository.get();
                    result = new BrowserEntryViewModel(browserRepository);
                    break;
                }
                case 9: {
                    // Ten dependencies, including two EventChannel values:
                    // serviceGraph.eventChannel() and repositories.eventChannel() go to the sixth
                    // and tenth constructor slots respectively.
                    BrowserRepository browserRepository = (BrowserRepository) serviceGraph.browserRepository.get();
                    HistoryRepository historyRepository = (HistoryRepository) serviceGraph.historyRepository.get();
                    FolderItemSource folderItemSource = repositories.folderItemSource();
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    CoroutineScopes coroutineScopes = serviceGraph.coroutineScopes();
                    EventChannel eventChannel = serviceGraph.eventChannel();
                    AppSavedState savedState = (AppSavedState) serviceGraph.savedState.get();
                    AppConfig2 browserPreferences = (AppConfig2) serviceGraph.browserPreferences.get();
                    ExtraData extraData = repositories.browserExtraData();
                    EventChannel eventChannel2 = repositories.eventChannel();
                    result = new BrowserViewModel(browserRepository, historyRepository, folderItemSource, pageSettings, coroutineScopes, eventChannel, savedState, browserPreferences, extraData, eventChannel2);
                    break;
                }
                case 10: {
                    // Built from the recognizer alone. Cases 17, 31, 39 and 41 also start from
                    // serviceGraph.recognizer.
                    Recognizer recognizer = (Recognizer) serviceGraph.recognizer.get();
                    result = new HistoryRepository5(recognizer);
                    break;
                }
                case 11: {
                    // agoraRepository, memberRepository, stateSyncStore, userStateRepository and
                    // savedState come from serviceGraph. The post action, draft action, expiry
                    // notifier, flag store and switching delegate are built from
                    // repositories.serviceGraph. flagEmitter is the one value taken from
                    // ComponentGraph.
                    Object companion = CommunityTabViewModel.Companion;
                    AgoraRepository agoraRepository = (AgoraRepository) serviceGraph.agoraRepository.get();
                    TabStateStore memberRepository = (TabStateStore) serviceGraph.memberRepository.get();
                    StateSyncStore stateSyncStore = (StateSyncStore) serviceGraph.stateSyncStore.get();
                    SubTabSelector subTabSelector = repositories.subTabSelector();
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    TabStateHolder tabStateHolder = repositories.tabStateHolder();
                    AgoraUserStateRepository userStateRepository = (AgoraUserStateRepository) serviceGraph.agoraUserStateRepository.get();
                    AgoraRepository agoraRepository2 = (AgoraRepository) innerGraph.agoraRepository.get();
                    // AgoraPostAction and DraftAction both get 1 here. Case 35 builds DraftAction
                    // with 0 and 2, and case 16 with 2 and 0; the int is the only difference
                    // between those constructions.
                    AgoraPostAction postAction = new AgoraPostAction(agoraRepository2, 1);
                    DraftRepository draftRepository = (DraftRepository) innerGraph.draftRepository.get();
                    DraftAction draftAction = new DraftAction(draftRepository, 1);
                    AppConfig2 communityPreferences = (AppConfig2) innerGraph.communityPreferences.get();
                    // ExpiryNotifier and FlagStore each get their own communityPreferences.get()
                    // call on innerGraph. Cases 25 and 36 build the same pair the same way.
                    ExpiryNotifier expiryNotifier = new ExpiryNotifier(communityPreferences);
                    Object flagStoreCompanion = FlagStore.Companion;
                    AppConfig2 communityPreferences2 = (AppConfig2) innerGraph.communityPreferences.get();
                    FlagStore flagStore = new FlagStore(communityPreferences2);
                    AgoraRepository agoraRepository3 = (AgoraRepository) innerGraph.agoraRepository.get();
                    SwitchingDelegate switchingDelegate = new SwitchingDelegate(agoraRepository3);
                    AppSavedState savedState = (AppSavedState) serviceGraph.savedState.get();
                    FlagEmitter flagEmitter = (FlagEmitter) componentGraph.flagEmitter.get();
                    AgoraKeyFactory keyFactory = repositories.keyFactory();
                    ClickTracker clickTracker = repositories.clickTracker();
                    // Fifteen constructor arguments. The raw agoraRepository and the helpers built
                    // from it occupy separate positions, so their order must follow the
                    // constructor.
                    result = new CommunityTabViewModel(agoraRepository, memberRepository, stateSyncStore, subTabSelector, tabStateHolder, userStateRepository, postAction, draftAction, expiryNotifier, flagStore, switchingDelegate, savedState, flagEmitter, keyFactory, clickTracker);
                    break;
                }
                case 12: {
                    // Cases 12, 14, 48 and 49 gather the same seven values from repositories in
                    // the same order. They differ only in the class constructed, and case 48 adds
                    // an eighth gateway.
                    StateHandle stateHandle = repositories.stateHandle;
                    TabStateHolder tabStateHolder = repositories.tabStateHolder();
                    HistoryRepository2 historyRepository = repositories.historyRepository();
                    RepositoryGateway gateway = repositories.tabGateway();
                    SubTabSelector subTabSelector = repositories.subTabSelector();
                    TabStateHolder tabStateHolder2 = repositories.secondaryTabState();
                    BrowserSettings browserSettings = repositories.tabBrowserSettings();
                    result = new MainTabViewModel3(stateHandle, tabStateHolder, historyRepository, gateway, subTabSelector, tabStateHolder2, browserSettings);
                    break;
                }
                case 13: {
                    ClickTracker clickTracker = repositories.clickTracker();
                    // Wraps the click tracker from repositories; no graph access is needed.
                    result = new DataSourceRef(clickTracker);
                    break;
                }
                case 14: {
                    StateHandle stateHandle = repositories.stateHandle;
                    TabStateHolder tabStateHolder = repositories.tabStateHolder();
                    HistoryRepository2 historyRepository = repositories.historyRepository();
                    RepositoryGateway gateway = repositories.tabGateway();
                    SubTabSelector subTabSelector = repositories.subTabSelector();
                    TabStateHolder tabStateHolder2 = repositories.secondaryTabState();
                    BrowserSettings browserSettings = repositories.tabBrowserSettings();
                    result = new MainTabViewModel4(stateHandle, tabStateHolder, historyRepository, gateway, subTabSelector, tabStateHolder2, browserSettings);
                    break;
                }
                case 15: {
                    // innerGraph and innerGraph2 both read repositories.serviceGraph.
                    // savedState.get() is called twice on innerGraph2, once for the
                    // RepositoryReader and once for the SavedStateAdapter with 0, and a third time
                    // on serviceGraph for the value passed directly.
                    Application application = ContextUtils.requireApplication(serviceGraph.contextModule.context);
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    ServiceGraph innerGraph2 = repositories.serviceGraph;
                    JsonHolder jsonHolder = (JsonHolder) innerGraph.jsonHolder.get();
                    TabStateHolder tabStateHolder = new TabStateHolder(jsonHolder);
                    CoroutineScopes coroutineScopes = serviceGraph.coroutineScopes();
                    AppSavedState savedState = (AppSavedState) innerGraph2.savedState.get();
                    RepositoryReader reader = new RepositoryReader(savedState);
                    AppSavedState savedState2 = (AppSavedState) innerGraph2.savedState.get();
                    SavedStateAdapter adapter = new SavedStateAdapter(savedState2, 0);
                    AppSavedState savedState3 = (AppSavedState) serviceGraph.savedState.get();
                    PushSettingsRepo pushSettingsRepo = (PushSettingsRepo) innerGraph2.pushSettingsRepo.get();
                    // The gateway is built here from the push settings repository. Case 0 instead
                    // obtains its gateway from repositories.repositoryGateway().
                    RepositoryGateway gateway = new RepositoryGateway(pushSettingsRepo);
                    AppConfig2 customerPreferences = (AppConfig2) serviceGraph.customerPreferences.get();
                    PushRepository pushRepository = (PushRepository) serviceGraph.pushRepository.get();
                    result = new CustomerServiceViewModel(application, tabStateHolder, coroutineScopes, reader, adapter, savedState3, gateway, customerPreferences, pushRepository);
                    break;
                }
                case 16: {
                    // The second largest entry: twenty-five constructor arguments, most of them
                    // small wrappers, each built from its own get() call on innerGraph's agora,
                    // draft, remote and search repositories. Other values come straight from
                    // serviceGraph (agora, user state, notifications, SQL runner, owner holder and
                    // search), one from repositories (clickTracker) and one from ComponentGraph
                    // (flagEmitter).
                    Object companion = EditorViewModel.Companion;
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    // Two contexts are used: serviceGraph's goes to the view model and
                    // innerGraph's to VideoFileImporter.
                    Context context = serviceGraph.contextModule.context;
                    AgoraRepository agoraRepository = (AgoraRepository) serviceGraph.agoraRepository.get();
                    AgoraUserStateRepository userStateRepository = (AgoraUserStateRepository) serviceGraph.agoraUserStateRepository.get();
                    NotiRepository notiRepository = (NotiRepository) serviceGraph.notiRepository.get();
                    SqlQueryRunner sqlQueryRunner = (SqlQueryRunner) serviceGraph.sqlQueryRunner.get();
                    ImageProcessor imageProcessor = (ImageProcessor) innerGraph.imageProcessor.get();
                    CoroutineCallbackHolder callbackHolder = new CoroutineCallbackHolder(imageProcessor);
                    Context innerContext = innerGraph.contextModule.context;
                    VideoFileImporter videoFileImporter = new VideoFileImporter(innerContext);
                    AgoraRepository agoraRepository2 = (AgoraRepository) innerGraph.agoraRepository.get();
                    DraftRepository draftRepository = (DraftRepository) innerGraph.draftRepository.get();
                    AdComponent adComponent = new AdComponent(agoraRepository2, draftRepository);
                    AgoraRepository agoraRepository3 = (AgoraRepository) innerGraph.agoraRepository.get();
                    DraftHistoryStore draftHistoryStore = new DraftHistoryStore(agoraRepository3);
                    // draftRepository.get() is called six times in this entry, once per wrapper.
                    // DraftAction appears twice (with 2 and 0) and DelegatingSuspender twice (with
                    // 0 and 1), and their positions in the constructor call are what keep them
                    // apart.
                    DraftRepository draftRepository2 = (DraftRepository) innerGraph.draftRepository.get();
                    DraftAction draftAction = new DraftAction(draftRepository2, 2);
                    AgoraRepository agoraRepository4 = (AgoraRepository) innerGraph.agoraRepository.get();
                    AgoraKeyFactory keyFactory = new AgoraKeyFactory(agoraRepository4, 1);
                    SearchRepository searchRepository = (SearchRepository) innerGraph.searchRepository.get();
                    // NavigatorAdapter is built with 1 here and with 0 in case 24.
                    NavigatorAdapter navigatorAdapter = new NavigatorAdapter(searchRepository, 1);
                    Object layoutRunnableCompanion = LayoutRunnable.Companion;
                    // remoteRepository.get() runs four times, once per wrapper: LayoutRunnable,
                    // RepositoryReader, Model and CoroutineScopes.
                    RemoteRepository remoteRepository = (RemoteRepository) innerGraph.remoteRepository.get();
                    LayoutRunnable layoutRunnable = new LayoutRunnable(remoteRepository);
                    RemoteRepository remoteRepository2 = (RemoteRepository) innerGraph.remoteRepository.get();
                    RepositoryReader reader = new RepositoryReader(remoteRepository2);
                    RemoteRepository remoteRepository3 = (RemoteRepository) innerGraph.remoteRepository.get();
                    Model model = new Model(remoteRepository3);
                    Object coroutineScopesCompanion = CoroutineScopes.Companion;
                    RemoteRepository remoteRepository4 = (RemoteRepository) innerGraph.remoteRepository.get();
                    CoroutineScopes coroutineScopes = new CoroutineScopes(remoteRepository4);
                    OwnerHolder ownerHolder = (OwnerHolder) serviceGraph.ownerHolder.get();
                    // searchRepository2 comes from serviceGraph and is passed directly, while the
                    // NavigatorAdapter above wraps innerGraph's search repository.
                    SearchRepository searchRepository2 = (SearchRepository) serviceGraph.searchRepository.get();
                    DraftRepository draftRepository3 = (DraftRepository) innerGraph.draftRepository.get();
                    TabStateHolder tabStateHolder = new TabStateHolder(draftRepository3);
                    DraftRepository draftRepository4 = (DraftRepository) innerGraph.draftRepository.get();
                    DelegatingSuspender suspender = new DelegatingSuspender(draftRepository4, 0);
                    DraftRepository draftRepository5 = (DraftRepository) innerGraph.draftRepository.get();
                    DelegatingSuspender suspender2 = new DelegatingSuspender(draftRepository5, 1);
                    DraftRepository draftRepository6 = (DraftRepository) innerGraph.draftRepository.get();
                    DraftAction draftAction2 = new DraftAction(draftRepository6, 0);
                    ClickTracker clickTracker = repositories.clickTracker();
                    FlagEmitter flagEmitter = (FlagEmitter) componentGraph.flagEmitter.get();
                    result = new EditorViewModel(stateHandle, context, agoraRepository, userStateRepository, notiRepository, sqlQueryRunner, callbackHolder, videoFileImporter, adComponent, draftHistoryStore, draftAction, keyFactory, navigatorAdapter, layoutRunnable, reader, model, coroutineScopes, ownerHolder, searchRepository2, tabStateHolder, suspender, suspender2, draftAction2, clickTracker, flagEmitter);
                    break;
                }
                case 17: {
                    Recognizer recognizer = (Recognizer) serviceGraph.recognizer.get();
                    // Needs only the recognizer from serviceGraph, like cases 10 and 31.
                    result = new HistoryFlowerViewModel(recognizer);
                    break;
                }
                case 18: {
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    // pageSettings comes from serviceGraph; the recognizer and image uploader come
                    // from innerGraph and are wrapped before use.
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    Recognizer recognizer = (Recognizer) innerGraph.recognizer.get();
                    SwitchingDelegate switchingDelegate = new SwitchingDelegate(recognizer);
                    Object companion = CoroutineScopes.Companion;
                    ImageUploader2 imageUploader = (ImageUploader2) innerGraph.imageUploader.get();
                    CoroutineScopes coroutineScopes = new CoroutineScopes(imageUploader);
                    result = new FlowerSearchViewModel(stateHandle, pageSettings, switchingDelegate, coroutineScopes);
                    break;
                }
                case 19: {
                    Application application = ContextUtils.requireApplication(serviceGraph.contextModule.context);
                    // Combines the Application from serviceGraph's context with the history store
                    // and notification repository from the same graph.
                    HistoryStore historyStore = (HistoryStore) serviceGraph.historyStore.get();
                    NotiRepository notiRepository = (NotiRepository) serviceGraph.notiRepository.get();
                    result = new HistoryViewModel(application, historyStore, notiRepository);
                    break;
                }
                case 20: {
                    StateHandle stateHandle = repositories.stateHandle;
                    // The handler is reached through repositories.serviceGraph and wrapped in
                    // HomeFeedRepository with 1, the same construction case 21 uses for one of its
                    // two feed repositories.
                    HomeFeedHandler homeFeedHandler = (HomeFeedHandler) repositories.serviceGraph.homeFeedHandler.get();
                    HomeFeedRepository homeFeedRepository = new HomeFeedRepository(homeFeedHandler, 1);
                    FeedEventSink feedEventSink = repositories.feedEventSink();
                    result = new HomeFeedBottomSheetViewModel(stateHandle, homeFeedRepository, feedEventSink);
                    break;
                }
                case 21: {
                    // Builds the widest object in the table, with a thirty-seven argument
                    // constructor. Most arguments are wrappers around innerGraph.homeFeedHandler,
                    // which is fetched seventeen times, once per wrapper, so each wrapper receives
                    // whatever that provider's get() returns on its own call. Same-typed values
                    // such as the two ConfigFetcher2, AdComponent, FullscreenVideoHolder,
                    // StateUpdater2 and HomeFeedRepository instances depend on argument order.
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    Object communityFeedCompanion = CommunityFeed.Companion;
                    MainStateHolder mainStateHolder = (MainStateHolder) innerGraph.mainStateHolder.get();
                    HomeFeedHandler homeFeedHandler = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    AppSavedState savedState = (AppSavedState) innerGraph.savedState.get();
                    // CommunityFeed combines three innerGraph values; the companion read just
                    // above does not take part in construction.
                    CommunityFeed communityFeed = new CommunityFeed(mainStateHolder, homeFeedHandler, savedState);
                    HomeFeedHandler homeFeedHandler2 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    ConfigFetcher2 configFetcher = new ConfigFetcher2(homeFeedHandler2, 1);
                    Object coroutineScopesCompanion = CoroutineScopes.Companion;
                    HomeFeedHandler homeFeedHandler3 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    CoroutineScopes coroutineScopes = new CoroutineScopes(homeFeedHandler3);
                    HomeFeedHandler homeFeedHandler4 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    ConfigFetcher2 configFetcher2 = new ConfigFetcher2(homeFeedHandler4, 0);
                    AppConfig2 preferences = (AppConfig2) innerGraph.preferences.get();
                    BookmarkRepoHolder bookmarkRepoHolder = new BookmarkRepoHolder(preferences, 0);
                    TabStateHolder tabStateHolder = repositories.tabStateHolder();
                    HomeFeedHandler homeFeedHandler5 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    EventChannel eventChannel = innerGraph.eventChannel();
                    // AdComponent is filled through fields rather than a constructor. The
                    // getClass() call makes a null handler throw NullPointerException before the
                    // assignment.
                    homeFeedHandler5.getClass();
                    AdComponent adComponent = new AdComponent();
                    adComponent.first = homeFeedHandler5;
                    adComponent.second = eventChannel;

                    HomeFeedHandler homeFeedHandler6 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    FeedSettings feedSettings = (FeedSettings) innerGraph.feedSettings.get();
                    Object singleFeedCompanion = SingleFeedHolder.Companion;
                    LocationSource locationSource = (LocationSource) innerGraph.locationSource.get();
                    // SingleFeedHolder is built twice in this entry from innerGraph's location
                    // source and service hub: once inside FullscreenVideoHolder and once inside
                    // FeedComposer. The first PermissionLaunchers uses serviceGraph's location
                    // source and hub instead.
                    ServiceHub serviceHub = innerGraph.serviceHub();
                    SingleFeedHolder singleFeedHolder = new SingleFeedHolder(locationSource, serviceHub);
                    EventChannel eventChannel2 = innerGraph.eventChannel();
                    EventSink eventSink = repositories.eventSink();
                    FullscreenVideoHolder videoHolder = new FullscreenVideoHolder(homeFeedHandler6, feedSettings, singleFeedHolder, eventChannel2, eventSink);
                    HomeFeedHandler homeFeedHandler7 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    AppSavedState savedState2 = (AppSavedState) innerGraph.savedState.get();
                    // Both the handler and the saved state are null-checked before they are stored
                    // in the second AdComponent.
                    homeFeedHandler7.getClass();
                    savedState2.getClass();
                    AdComponent adComponent2 = new AdComponent();
                    adComponent2.first = homeFeedHandler7;
                    adComponent2.second = savedState2;

                    HomeFeedHandler homeFeedHandler8 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    Model model = new Model(homeFeedHandler8);
                    NdaImageAsset imageAsset = (NdaImageAsset) innerGraph.imageAsset.get();
                    FullscreenVideoHolder videoHolder2 = new FullscreenVideoHolder(imageAsset);
                    Object permissionLaunchersCompanion = PermissionLaunchers.Companion;
                    LocationSource locationSource2 = (LocationSource) serviceGraph.locationSource.get();
                    ServiceHub serviceHub2 = serviceGraph.serviceHub();
                    PermissionLaunchers permissionLaunchers = new PermissionLaunchers(locationSource2, serviceHub2);
                    HomeFeedHandler homeFeedHandler9 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    LocationSource locationSource3 = (LocationSource) innerGraph.locationSource.get();
                    ServiceHub serviceHub3 = innerGraph.serviceHub();
                    SingleFeedHolder singleFeedHolder2 = new SingleFeedHolder(locationSource3, serviceHub3);
                    ModuleHolder moduleHolder = innerGraph.moduleHolder();
                    // FeedComposer receives its three fields after a null check on the handler.
                    homeFeedHandler9.getClass();
                    FeedComposer feedComposer = new FeedComposer();
                    feedComposer.first = homeFeedHandler9;
                    feedComposer.second = singleFeedHolder2;
                    feedComposer.third = moduleHolder;

                    TabStateStore memberRepository = (TabStateStore) innerGraph.memberRepository.get();
                    CoroutineCallbackHolder callbackHolder = new CoroutineCallbackHolder(memberRepository);
                    AppConfig2 communityPreferences = (AppConfig2) innerGraph.communityPreferences.get();
                    // JsonTypeHolder is built with 1 and then 2, each from a separate
                    // communityPreferences.get() call; case 55 builds it with 0.
                    JsonTypeHolder jsonTypeHolder = new JsonTypeHolder(communityPreferences, 1);
                    AppConfig2 communityPreferences2 = (AppConfig2) innerGraph.communityPreferences.get();
                    JsonTypeHolder jsonTypeHolder2 = new JsonTypeHolder(communityPreferences2, 2);
                    FeedSettings feedSettings2 = (FeedSettings) innerGraph.feedSettings.get();
                    HomeFeedHandler homeFeedHandler10 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    PermissionLaunchers permissionLaunchers2 = new PermissionLaunchers(feedSettings2, homeFeedHandler10);
                    FeedSettings feedSettings3 = (FeedSettings) innerGraph.feedSettings.get();
                    HomeFeedHandler homeFeedHandler11 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    CoroutineHolder coroutineHolder = new CoroutineHolder(feedSettings3, homeFeedHandler11);
                    // repositories.eventSink() is called three times: the first result goes into
                    // FullscreenVideoHolder, eventSink2 to the view model directly, and eventSink3
                    // into SettingsHolder.
                    EventSink eventSink2 = repositories.eventSink();
                    FeedSettings feedSettings4 = (FeedSettings) innerGraph.feedSettings.get();
                    EventSink eventSink3 = repositories.eventSink();
                    feedSettings4.getClass();
                    SettingsHolder settingsHolder = new SettingsHolder();
                    settingsHolder.first = feedSettings4;
                    settingsHolder.second = eventSink3;

                    FeedEventSink feedEventSink = repositories.feedEventSink();
                    // MediaModule and the second SettingsHolder are each built from a fresh
                    // handler get() and a fresh requestDelegate get().
                    Object mediaModuleCompanion = MediaModule.Companion;
                    HomeFeedHandler homeFeedHandler12 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    RequestDelegate requestDelegate = (RequestDelegate) innerGraph.requestDelegate.get();
                    MediaModule mediaModule = new MediaModule(homeFeedHandler12, requestDelegate);
                    HomeFeedHandler homeFeedHandler13 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    RequestDelegate requestDelegate2 = (RequestDelegate) innerGraph.requestDelegate.get();
                    SettingsHolder settingsHolder2 = new SettingsHolder(homeFeedHandler13, requestDelegate2);
                    HomeFeedHandler homeFeedHandler14 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    StateUpdater2 stateUpdater = new StateUpdater2(homeFeedHandler14, 1);
                    ConfigRepository configRepository = (ConfigRepository) innerGraph.configRepository.get();
                    SwitchingDelegate switchingDelegate = new SwitchingDelegate(configRepository);
                    HomeFeedHandler homeFeedHandler15 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    StateUpdater2 stateUpdater2 = new StateUpdater2(homeFeedHandler15, 0);
                    TabStateStore memberRepository2 = (TabStateStore) innerGraph.memberRepository.get();
                    TabSwitchHandler tabSwitchHandler = new TabSwitchHandler(memberRepository2, 0);
                    Object eventChannelCompanion = EventChannel.Companion;
                    AppConfig2 communityPreferences3 = (AppConfig2) innerGraph.communityPreferences.get();
                    EventChannel eventChannel3 = new EventChannel(communityPreferences3);
                    AppConfig2 communityPreferences4 = (AppConfig2) innerGraph.communityPreferences.get();
                    BookmarkRepoHolder bookmarkRepoHolder2 = new BookmarkRepoHolder(communityPreferences4, 2);
                    HomeFeedHandler homeFeedHandler16 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    // Two HomeFeedRepository wrappers, with 1 and with 0, go to adjacent
                    // constructor positions, so their order there matters.
                    HomeFeedRepository homeFeedRepository = new HomeFeedRepository(homeFeedHandler16, 1);
                    HomeFeedHandler homeFeedHandler17 = (HomeFeedHandler) innerGraph.homeFeedHandler.get();
                    HomeFeedRepository homeFeedRepository2 = new HomeFeedRepository(homeFeedHandler17, 0);
                    // imageAsset2, appConfig and preferences2 come from serviceGraph, unlike the
                    // innerGraph sources used for the wrappers above. pageCache is the innerGraph
                    // value wrapped in the final Model.
                    NdaImageAsset imageAsset2 = (NdaImageAsset) serviceGraph.imageAsset.get();
                    AppConfig appConfig = (AppConfig) serviceGraph.appConfig.get();
                    PageCache pageCache = (PageCache) innerGraph.pageCache.get();
                    Model model2 = new Model(pageCache);
                    AppConfig2 preferences2 = (AppConfig2) serviceGraph.preferences.get();
                    result = new MainHomeFeedViewModel(stateHandle, pageSettings, communityFeed, configFetcher, coroutineScopes, configFetcher2, bookmarkRepoHolder, tabStateHolder, adComponent, videoHolder, adComponent2, model, videoHolder2, permissionLaunchers, feedComposer, callbackHolder, jsonTypeHolder, jsonTypeHolder2, permissionLaunchers2, coroutineHolder, eventSink2, settingsHolder, feedEventSink, mediaModule, settingsHolder2, stateUpdater, switchingDelegate, stateUpdater2, tabSwitchHandler, eventChannel3, bookmarkRepoHolder2, homeFeedRepository, homeFeedRepository2, imageAsset2, appConfig, model2, preferences2);
                    break;
                }
                case 22: {
                    // All three dependencies come from serviceGraph providers.
                    SubscriptionHolder subscriptionHolder = (SubscriptionHolder) serviceGraph.subscriptionHolder.get();
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    AppScopeHolder appScope = (AppScopeHolder) serviceGraph.appScope.get();
                    result = new SubscriptionViewModel(subscriptionHolder, preferences, appScope);
                    break;
                }
                case 23: {
                    // Cases 23, 25, 35, 36 and 37 all take flagEmitter from ComponentGraph and
                    // clickTracker and errorObserver from repositories. This entry adds the
                    // options provider from repositories.
                    AgoraRepository agoraRepository = (AgoraRepository) serviceGraph.agoraRepository.get();
                    OptionsProvider optionsProvider = repositories.optionsProvider();
                    AgoraUserStateRepository userStateRepository = (AgoraUserStateRepository) serviceGraph.agoraUserStateRepository.get();
                    FlagEmitter flagEmitter = (FlagEmitter) componentGraph.flagEmitter.get();
                    ClickTracker clickTracker = repositories.clickTracker();
                    ErrorObserver errorObserver = repositories.errorObserver();
                    result = new TrendTabsViewModel(agoraRepository, optionsProvider, userStateRepository, flagEmitter, clickTracker, errorObserver);
                    break;
                }
                case 24: {
                    // preferences.get() and searchRepository.get() each run five times on
                    // innerGraph, one call per wrapper. SettingsHolder, SwitchingDelegate and
                    // AdComponent are filled through fields after getClass() null checks; the
                    // other helpers take constructor arguments.
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    AppConfig2 preferences = (AppConfig2) innerGraph.preferences.get();
                    SuspendCallRunner callRunner = new SuspendCallRunner(preferences, 0);
                    AppConfig2 preferences2 = (AppConfig2) innerGraph.preferences.get();
                    BookmarkRepoHolder bookmarkRepoHolder = new BookmarkRepoHolder(preferences2, 1);
                    SearchRepository searchRepository = (SearchRepository) innerGraph.searchRepository.get();
                    AppConfig2 preferences3 = (AppConfig2) innerGraph.preferences.get();
                    CoroutineHolder coroutineHolder = new CoroutineHolder(searchRepository, preferences3);
                    SearchRepository searchRepository2 = (SearchRepository) innerGraph.searchRepository.get();
                    AppConfig2 preferences4 = (AppConfig2) innerGraph.preferences.get();
                    searchRepository2.getClass();
                    preferences4.getClass();
                    SettingsHolder settingsHolder = new SettingsHolder();
                    settingsHolder.first = searchRepository2;
                    settingsHolder.second = preferences4;

                    AgoraRepository agoraRepository = (AgoraRepository) innerGraph.agoraRepository.get();
                    AgoraKeyFactory keyFactory = new AgoraKeyFactory(agoraRepository, 1);
                    SearchRepository searchRepository3 = (SearchRepository) innerGraph.searchRepository.get();
                    NavigatorAdapter navigatorAdapter = new NavigatorAdapter(searchRepository3, 0);
                    SearchRepository searchRepository4 = (SearchRepository) innerGraph.searchRepository.get();
                    searchRepository4.getClass();
                    // Here SwitchingDelegate gets its delegate by field assignment, whereas cases
                    // 11, 18, 21 and 35 pass the dependency to a constructor.
                    SwitchingDelegate switchingDelegate = new SwitchingDelegate();
                    switchingDelegate.delegate = searchRepository4;

                    SearchRepository searchRepository5 = (SearchRepository) innerGraph.searchRepository.get();
                    AppConfig2 preferences5 = (AppConfig2) innerGraph.preferences.get();
                    searchRepository5.getClass();
                    preferences5.getClass();

                    AdComponent adComponent = new AdComponent();
                    adComponent.first = searchRepository5;
                    adComponent.second = preferences5;
                    FlagEmitter flagEmitter = (FlagEmitter) componentGraph.flagEmitter.get();
                    result = new ComposeViewModel(stateHandle, callRunner, bookmarkRepoHolder, coroutineHolder, settingsHolder, keyFactory, navigatorAdapter, switchingDelegate, adComponent, flagEmitter);
                    break;
                }
                case 25: {
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    // Case 25 (SearchViewModel3) and case 36 (ProfileViewModel) gather the same
                    // eight arguments in the same order and sources.
                    AgoraRepository agoraRepository = (AgoraRepository) serviceGraph.agoraRepository.get();
                    AgoraUserStateRepository userStateRepository = (AgoraUserStateRepository) serviceGraph.agoraUserStateRepository.get();
                    AppConfig2 communityPreferences = (AppConfig2) innerGraph.communityPreferences.get();
                    ExpiryNotifier expiryNotifier = new ExpiryNotifier(communityPreferences);
                    Object companion = FlagStore.Companion;
                    AppConfig2 communityPreferences2 = (AppConfig2) innerGraph.communityPreferences.get();
                    FlagStore flagStore = new FlagStore(communityPreferences2);
                    FlagEmitter flagEmitter = (FlagEmitter) componentGraph.flagEmitter.get();
                    ClickTracker clickTracker = repositories.clickTracker();
                    ErrorObserver errorObserver = repositories.errorObserver();
                    result = new SearchViewModel3(stateHandle, agoraRepository, userStateRepository, expiryNotifier, flagStore, flagEmitter, clickTracker, errorObserver);
                    break;
                }
                case 26: {
                    StateHandle stateHandle = repositories.stateHandle;
                    // Needs only the state handle from repositories.
                    result = new PlaceViewModel(stateHandle);
                    break;
                }
                case 27: {
                    StateHandle stateHandle = repositories.stateHandle;
                    // Location source and service hub both come from serviceGraph, the same pair
                    // case 44 wraps in PermissionLaunchers.
                    LocationSource locationSource = (LocationSource) serviceGraph.locationSource.get();
                    ServiceHub serviceHub = serviceGraph.serviceHub();
                    result = new LocationSettingViewModel(stateHandle, locationSource, serviceHub);
                    break;
                }
                case 28: {
                    StateHandle stateHandle = repositories.stateHandle;
                    // The gateway comes from repositories.tabGateway(), the handler from
                    // serviceGraph.
                    RepositoryGateway gateway = repositories.tabGateway();
                    HomeFeedHandler homeFeedHandler = (HomeFeedHandler) serviceGraph.homeFeedHandler.get();
                    result = new SubTabViewModel(stateHandle, gateway, homeFeedHandler);
                    break;
                }
                case 29: {
                    // memberRepository.get() is called seven times, each call feeding one wrapper.
                    // innerGraph is used only for the first of these and innerGraph2 for the rest,
                    // though both names read repositories.serviceGraph.
                    Object eventChannelCompanion = EventChannel.Companion;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    ServiceGraph innerGraph2 = repositories.serviceGraph;
                    TabStateStore memberRepository = (TabStateStore) innerGraph.memberRepository.get();
                    EventChannel eventChannel = new EventChannel(memberRepository);
                    TabStateStore memberRepository2 = (TabStateStore) innerGraph2.memberRepository.get();
                    TabSwitchHandler tabSwitchHandler = new TabSwitchHandler(memberRepository2, 0);
                    BrowserSettings browserSettings = repositories.tabBrowserSettings();
                    TabStateStore memberRepository3 = (TabStateStore) innerGraph2.memberRepository.get();
                    TabSwitchHandler tabSwitchHandler2 = new TabSwitchHandler(memberRepository3, 1);
                    SubTabSelector subTabSelector = repositories.subTabSelector();
                    Object profileHolderCompanion = ProfileHolder.Companion;
                    TabStateStore memberRepository4 = (TabStateStore) innerGraph2.memberRepository.get();
                    memberRepository4.getClass();
                    // ProfileHolder receives its delegate by field assignment after the getClass()
                    // null check.
                    ProfileHolder profileHolder = new ProfileHolder();
                    profileHolder.delegate = memberRepository4;
                    Object singleFeedCompanion = SingleFeedHolder.Companion;
                    MainStateHolder mainStateHolder = (MainStateHolder) innerGraph2.mainStateHolder.get();
                    TabStateStore memberRepository5 = (TabStateStore) innerGraph2.memberRepository.get();
                    SingleFeedHolder singleFeedHolder = new SingleFeedHolder(mainStateHolder, memberRepository5);
                    MainStateHolder mainStateHolder2 = (MainStateHolder) innerGraph2.mainStateHolder.get();
                    ConfigRepository configRepository = (ConfigRepository) innerGraph2.configRepository.get();
                    TabStateStore memberRepository6 = (TabStateStore) innerGraph2.memberRepository.get();
                    // HistoryRepository2 is constructed here from three innerGraph2 values,
                    // whereas the tab entries obtain one from repositories.historyRepository().
                    HistoryRepository2 historyRepository = new HistoryRepository2(mainStateHolder2, configRepository, memberRepository6);
                    ConfigRepository configRepository2 = (ConfigRepository) innerGraph2.configRepository.get();
                    TabStateStore memberRepository7 = (TabStateStore) innerGraph2.memberRepository.get();
                    AppSavedState savedState = (AppSavedState) innerGraph2.savedState.get();
                    StateSyncStore stateSyncStore = (StateSyncStore) innerGraph2.stateSyncStore.get();
                    CookieRepository cookieRepository = new CookieRepository(configRepository2, memberRepository7, savedState, stateSyncStore);
                    AppConfig appConfig = (AppConfig) innerGraph2.appConfig.get();
                    StateSyncStore stateSyncStore2 = (StateSyncStore) innerGraph2.stateSyncStore.get();
                    appConfig.getClass();
                    stateSyncStore2.getClass();
                    AdComponent adComponent = new AdComponent();
                    adComponent.first = appConfig;
                    adComponent.second = stateSyncStore2;
                    AppConfig2 communityPreferences = (AppConfig2) innerGraph2.communityPreferences.get();
                    SuspendCallRunner callRunner = new SuspendCallRunner(communityPreferences, 1);
                    AppConfig2 communityPreferences2 = (AppConfig2) innerGraph2.communityPreferences.get();
                    SuspendCallRunner callRunner2 = new SuspendCallRunner(communityPreferences2, 2);
                    UserStateHolder userStateHolder = (UserStateHolder) innerGraph2.userStateHolder.get();
                    MainViewModel5 mainViewModel = (MainViewModel5) innerGraph2.mainViewModel.get();
                    // ModuleHolder uses innerGraph2's main view model and user state, while
                    // MediaModule uses serviceGraph's. They land in adjacent constructor
                    // positions.
                    ModuleHolder moduleHolder = new ModuleHolder(mainViewModel, userStateHolder);
                    Object mediaModuleCompanion = MediaModule.Companion;
                    MainViewModel5 mainViewModel2 = (MainViewModel5) serviceGraph.mainViewModel.get();
                    UserStateHolder userStateHolder2 = (UserStateHolder) serviceGraph.userStateHolder.get();
                    MediaModule mediaModule = new MediaModule(mainViewModel2, userStateHolder2);
                    InAppUpdateManager inAppUpdateManager = (InAppUpdateManager) innerGraph2.inAppUpdateManager.get();
                    // The in-app update manager is null-checked and becomes the
                    // SwitchingDelegate's delegate, which is the last of fifteen constructor
                    // arguments.
                    inAppUpdateManager.getClass();
                    SwitchingDelegate switchingDelegate = new SwitchingDelegate();
                    switchingDelegate.delegate = inAppUpdateManager;
                    result = new MainViewModel6(eventChannel, tabSwitchHandler, browserSettings, tabSwitchHandler2, subTabSelector, profileHolder, singleFeedHolder, historyRepository, cookieRepository, adComponent, callRunner, callRunner2, moduleHolder, mediaModule, switchingDelegate);
                    break;
                }
                case 30: {
                    StateHandle stateHandle = repositories.stateHandle;
                    AgoraRepository agoraRepository = (AgoraRepository) serviceGraph.agoraRepository.get();
                    // Chat list needs only the state handle and serviceGraph's agora repository.
                    result = new ChatListViewModel(stateHandle, agoraRepository);
                    break;
                }
                case 31: {
                    Recognizer recognizer = (Recognizer) serviceGraph.recognizer.get();
                    // Built from serviceGraph's recognizer alone.
                    result = new OfflineViewModel(recognizer);
                    break;
                }
                case 32:
                    // Constructed without dependencies, so this entry touches none of the holders
                    // beyond the casts above.
                    result = new UsageTimerViewModel();
                    break;
                case 33: {
                    StateHandle stateHandle = repositories.stateHandle;
                    BrowserSettings browserSettings = repositories.tabBrowserSettings();
                    // Takes the state handle and tab browser settings from repositories only.
                    result = new TabBrowserViewModel(stateHandle, browserSettings);
                    break;
                }
                case 34: {
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    // SettingsStore combines innerGraph's splash repository, its app config and
                    // the app's version code. The version code is read from the Application
                    // obtained through innerGraph's context, and that happens on every get() of
                    // this entry.
                    OperationalSplashRepository splashRepository = (OperationalSplashRepository) innerGraph.operationalSplashRepository.get();
                    AppConfig appConfig = (AppConfig) innerGraph.appConfig.get();
                    long versionCode = MiscUtils4.getVersionCode(ContextUtils.requireApplication(innerGraph.contextModule.context));
                    SettingsStore settingsStore = new SettingsStore(splashRepository, appConfig, versionCode);
                    // The view model receives serviceGraph's splash repository, while
                    // SettingsStore wraps innerGraph's; each is a separate get() call.
                    // ImagePreloader gets repositories.serviceGraph's context through a field
                    // after construction.
                    OperationalSplashRepository splashRepository2 = (OperationalSplashRepository) serviceGraph.operationalSplashRepository.get();
                    Context context = repositories.serviceGraph.contextModule.context;
                    ImagePreloader imagePreloader = new ImagePreloader();
                    imagePreloader.context = context;
                    result = new EventViewModel2(settingsStore, splashRepository2, imagePreloader);
                    break;
                }
                case 35: {
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    // Two AgoraPostAction values (0 and 1) and two DraftAction values (0 and 2)
                    // appear in the argument list as postAction, draftAction, draftAction2,
                    // postAction2. Same-typed values therefore sit in mirrored positions.
                    AgoraRepository agoraRepository = (AgoraRepository) serviceGraph.agoraRepository.get();
                    AgoraUserStateRepository userStateRepository = (AgoraUserStateRepository) serviceGraph.agoraUserStateRepository.get();
                    AgoraRepository agoraRepository2 = (AgoraRepository) innerGraph.agoraRepository.get();
                    AgoraPostAction postAction = new AgoraPostAction(agoraRepository2, 0);
                    DraftRepository draftRepository = (DraftRepository) innerGraph.draftRepository.get();
                    DraftAction draftAction = new DraftAction(draftRepository, 0);
                    DraftRepository draftRepository2 = (DraftRepository) innerGraph.draftRepository.get();
                    DraftAction draftAction2 = new DraftAction(draftRepository2, 2);
                    AgoraRepository agoraRepository3 = (AgoraRepository) innerGraph.agoraRepository.get();
                    AgoraPostAction postAction2 = new AgoraPostAction(agoraRepository3, 1);
                    AgoraRepository agoraRepository4 = (AgoraRepository) innerGraph.agoraRepository.get();
                    SwitchingDelegate switchingDelegate = new SwitchingDelegate(agoraRepository4);
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    FlagEmitter flagEmitter = (FlagEmitter) componentGraph.flagEmitter.get();
                    ClickTracker clickTracker = repositories.clickTracker();
                    ErrorObserver errorObserver = repositories.errorObserver();
                    result = new AgoraFeedViewModel(stateHandle, agoraRepository, userStateRepository, postAction, draftAction, draftAction2, postAction2, switchingDelegate, preferences, flagEmitter, clickTracker, errorObserver);
                    break;
                }
                case 36: {
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    AgoraRepository agoraRepository = (AgoraRepository) serviceGraph.agoraRepository.get();
                    AgoraUserStateRepository userStateRepository = (AgoraUserStateRepository) serviceGraph.agoraUserStateRepository.get();
                    AppConfig2 communityPreferences = (AppConfig2) innerGraph.communityPreferences.get();
                    ExpiryNotifier expiryNotifier = new ExpiryNotifier(communityPreferences);
                    Object companion = FlagStore.Companion;
                    AppConfig2 communityPreferences2 = (AppConfig2) innerGraph.communityPreferences.get();
                    FlagStore flagStore = new FlagStore(communityPreferences2);
                    FlagEmitter flagEmitter = (FlagEmitter) componentGraph.flagEmitter.get();
                    ClickTracker clickTracker = repositories.clickTracker();
                    ErrorObserver errorObserver = repositories.errorObserver();
                    result = new ProfileViewModel(stateHandle, agoraRepository, userStateRepository, expiryNotifier, flagStore, flagEmitter, clickTracker, errorObserver);
                    break;
                }
                case 37: {
                    // Nine arguments. optionsProvider, preferenceHolder, clickTracker and
                    // errorObserver come from repositories, and the draft and post actions are
                    // built from innerGraph.
                    AgoraRepository agoraRepository = (AgoraRepository) serviceGraph.agoraRepository.get();
                    OptionsProvider optionsProvider = repositories.optionsProvider();
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    DraftRepository draftRepository = (DraftRepository) innerGraph.draftRepository.get();
                    DraftAction draftAction = new DraftAction(draftRepository, 0);
                    AgoraRepository agoraRepository2 = (AgoraRepository) innerGraph.agoraRepository.get();
                    AgoraPostAction postAction = new AgoraPostAction(agoraRepository2, 1);
                    AgoraUserStateRepository userStateRepository = (AgoraUserStateRepository) serviceGraph.agoraUserStateRepository.get();
                    FlagEmitter flagEmitter = (FlagEmitter) componentGraph.flagEmitter.get();
                    ClickTracker clickTracker = repositories.clickTracker();
                    PreferenceHolder preferenceHolder = repositories.preferenceHolder();
                    ErrorObserver errorObserver = repositories.errorObserver();
                    result = new AgoraDetailViewModel(agoraRepository, optionsProvider, draftAction, postAction, userStateRepository, flagEmitter, clickTracker, preferenceHolder, errorObserver);
                    break;
                }
                case 38: {
                    // searchRepositoryHolder.get() runs four times, once on innerGraph and three
                    // times on innerGraph2, each call feeding one wrapper. DatabaseQuery is built
                    // twice, with 0 and 1. serviceGraph.mediaModule() is wrapped in a
                    // RepositoryGateway, as in case 47.
                    Application application = ContextUtils.requireApplication(serviceGraph.contextModule.context);
                    Object companion = CoroutineScopes.Companion;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    ServiceGraph innerGraph2 = repositories.serviceGraph;
                    SearchRepositoryHolder searchHolder = (SearchRepositoryHolder) innerGraph.searchRepositoryHolder.get();
                    CoroutineScopes coroutineScopes = new CoroutineScopes(searchHolder);
                    SearchRepositoryHolder searchHolder2 = (SearchRepositoryHolder) innerGraph2.searchRepositoryHolder.get();
                    RepositoryReader reader = new RepositoryReader(searchHolder2);
                    SearchRepositoryHolder searchHolder3 = (SearchRepositoryHolder) innerGraph2.searchRepositoryHolder.get();
                    DatabaseQuery query = new DatabaseQuery(searchHolder3, 0);
                    SearchRepositoryHolder searchHolder4 = (SearchRepositoryHolder) innerGraph2.searchRepositoryHolder.get();
                    DatabaseQuery query2 = new DatabaseQuery(searchHolder4, 1);
                    ModuleHolder moduleHolder = serviceGraph.moduleHolder();
                    LocationSource locationSource = (LocationSource) serviceGraph.locationSource.get();
                    MediaModule mediaModule = serviceGraph.mediaModule();
                    RepositoryGateway gateway = new RepositoryGateway(mediaModule);
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    result = new SearchHomeViewModel(application, coroutineScopes, reader, query, query2, moduleHolder, locationSource, gateway, pageSettings);
                    break;
                }
                case 39: {
                    // The recognizer and result fetcher are passed unwrapped from serviceGraph,
                    // and separately fetched from innerGraph to be wrapped into
                    // CoroutineCallbackHolder and MultiTypeHolder.
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    Recognizer recognizer = (Recognizer) serviceGraph.recognizer.get();
                    ResultFetcher resultFetcher = (ResultFetcher) serviceGraph.resultFetcher.get();
                    Recognizer recognizer2 = (Recognizer) innerGraph.recognizer.get();
                    CoroutineCallbackHolder callbackHolder = new CoroutineCallbackHolder(recognizer2);
                    Recognizer recognizer3 = (Recognizer) innerGraph.recognizer.get();
                    ResultFetcher resultFetcher2 = (ResultFetcher) innerGraph.resultFetcher.get();
                    MultiTypeHolder multiTypeHolder = new MultiTypeHolder(recognizer3, resultFetcher2);
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    HomeFeedHandler homeFeedHandler = (HomeFeedHandler) serviceGraph.homeFeedHandler.get();
                    result = new ScanDetailViewModel(stateHandle, pageSettings, recognizer, resultFetcher, callbackHolder, multiTypeHolder, preferences, homeFeedHandler);
                    break;
                }
                case 40: {
                    // Combines the Application with serviceGraph's main view model and page
                    // settings.
                    Application application = ContextUtils.requireApplication(serviceGraph.contextModule.context);
                    MainViewModel5 mainViewModel = (MainViewModel5) serviceGraph.mainViewModel.get();
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    result = new SearchViewModel(application, mainViewModel, pageSettings);
                    break;
                }
                case 41: {
                    // Same recognizer, history store and notification sources as cases 10 and 19,
                    // all from serviceGraph.
                    Recognizer recognizer = (Recognizer) serviceGraph.recognizer.get();
                    HistoryStore historyStore = (HistoryStore) serviceGraph.historyStore.get();
                    NotiRepository notiRepository = (NotiRepository) serviceGraph.notiRepository.get();
                    result = new ContentStateViewModel(recognizer, historyStore, notiRepository);
                    break;
                }
                case 42: {
                    // Built from serviceGraph's preferences only.
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    result = new MainViewModel(preferences);
                    break;
                }
                case 43: {
                    // preferences is fetched and null-checked before construction.
                    // SplashRegistry.register is called after the view model is created, and it
                    // runs again each time this entry is resolved.
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    preferences.getClass();

                    result = new SplashViewModel();
                    SplashRegistry.register(new SplashInitializer());
                    break;
                }
                case 44: {
                    // PermissionLaunchers is built from serviceGraph's location source and service
                    // hub, then wrapped in LoginStateHandler. SavedStateAdapter gets innerGraph's
                    // saved state with 1, while case 15 uses 0.
                    Application application = ContextUtils.requireApplication(serviceGraph.contextModule.context);
                    MainViewModel5 mainViewModel = (MainViewModel5) serviceGraph.mainViewModel.get();
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    AppSavedState savedState = (AppSavedState) repositories.serviceGraph.savedState.get();
                    SavedStateAdapter adapter = new SavedStateAdapter(savedState, 1);
                    Object companion = PermissionLaunchers.Companion;
                    LocationSource locationSource = (LocationSource) serviceGraph.locationSource.get();
                    ServiceHub serviceHub = serviceGraph.serviceHub();
                    PermissionLaunchers permissionLaunchers = new PermissionLaunchers(locationSource, serviceHub);
                    LoginStateHandler loginStateHandler = new LoginStateHandler(permissionLaunchers);
                    ModuleHolder moduleHolder = serviceGraph.moduleHolder();
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    result = new AppStateViewModel(application, mainViewModel, preferences, adapter, loginStateHandler, moduleHolder, pageSettings);
                    break;
                }
                case 45: {
                    // Built from serviceGraph's preferences only.
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    result = new ThemeViewModel(preferences);
                    break;
                }
                case 46: {
                    // Application and preferences both come through serviceGraph.
                    Application application = ContextUtils.requireApplication(serviceGraph.contextModule.context);
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    result = new ConsentViewModel(application, preferences);
                    break;
                }
                case 47: {
                    // Wraps serviceGraph.mediaModule() in a RepositoryGateway, as case 38 does.
                    MediaModule mediaModule = serviceGraph.mediaModule();
                    RepositoryGateway gateway = new RepositoryGateway(mediaModule);
                    result = new AdLoaderViewModel(gateway);
                    break;
                }
                case 48: {
                    // Same seven values as cases 12, 14 and 49, plus a RepositoryGateway whose
                    // delegate is set to innerGraph's member repository after a null check. That
                    // gateway is passed last, after the one from repositories.tabGateway().
                    StateHandle stateHandle = repositories.stateHandle;
                    TabStateHolder tabStateHolder = repositories.tabStateHolder();
                    HistoryRepository2 historyRepository = repositories.historyRepository();
                    RepositoryGateway gateway = repositories.tabGateway();
                    SubTabSelector subTabSelector = repositories.subTabSelector();
                    TabStateHolder tabStateHolder2 = repositories.secondaryTabState();
                    BrowserSettings browserSettings = repositories.tabBrowserSettings();
                    TabStateStore memberRepository = (TabStateStore) repositories.serviceGraph.memberRepository.get();
                    memberRepository.getClass();
                    RepositoryGateway gateway2 = new RepositoryGateway();
                    gateway2.delegate = memberRepository;
                    result = new MainTabViewModel5(stateHandle, tabStateHolder, historyRepository, gateway, subTabSelector, tabStateHolder2, browserSettings, gateway2);
                    break;
                }
                case 49: {
                    // Gathers the same seven tab values as case 12, in the same order, for a
                    // different target class.
                    StateHandle stateHandle = repositories.stateHandle;
                    TabStateHolder tabStateHolder = repositories.tabStateHolder();
                    HistoryRepository2 historyRepository = repositories.historyRepository();
                    RepositoryGateway gateway = repositories.tabGateway();
                    SubTabSelector subTabSelector = repositories.subTabSelector();
                    TabStateHolder tabStateHolder2 = repositories.secondaryTabState();
                    BrowserSettings browserSettings = repositories.tabBrowserSettings();
                    result = new BookmarkFolderFragment(stateHandle, tabStateHolder, historyRepository, gateway, subTabSelector, tabStateHolder2, browserSettings);
                    break;
                }
                case 50: {
                    // ScanOwner and ScanResultHolder come from providers on repositories rather
                    // than being constructed here, so whether they are shared or fresh depends on
                    // those providers. Entries 51 and 52 construct the same two types with no
                    // arguments.
                    ScanHistoryHolder scanHistoryHolder = (ScanHistoryHolder) serviceGraph.scanHistoryHolder.get();
                    HistoryStore historyStore = (HistoryStore) serviceGraph.historyStore.get();
                    ScanOwner scanOwner = (ScanOwner) repositories.scanOwnerProvider.get();
                    ScanResultHolder scanResultHolder = (ScanResultHolder) repositories.scanResultProvider.get();
                    CoroutineScopes coroutineScopes = serviceGraph.coroutineScopes();
                    AppSavedState savedState = (AppSavedState) repositories.serviceGraph.savedState.get();
                    RepositoryReader reader = new RepositoryReader(savedState);
                    AppConfig appConfig = (AppConfig) serviceGraph.appConfig.get();
                    result = new ScanViewModel(scanHistoryHolder, historyStore, scanOwner, scanResultHolder, coroutineScopes, reader, appConfig);
                    break;
                }
                case 51:
                    // No-argument construction, so each get() on this entry returns a new
                    // ScanOwner.
                    result = new ScanOwner();
                    break;
                case 52:
                    // No-argument construction, so each get() on this entry returns a new
                    // ScanResultHolder.
                    result = new ScanResultHolder();
                    break;
                case 53: {
                    // Built from serviceGraph's preferences only.
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    result = new ReducerViewModel(preferences);
                    break;
                }
                case 54: {
                    // State handle from repositories; page settings and geo repository from
                    // serviceGraph.
                    StateHandle stateHandle = repositories.stateHandle;
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    GeoRepository geoRepository = (GeoRepository) serviceGraph.geoRepository.get();
                    result = new MusicSearchViewModel(stateHandle, pageSettings, geoRepository);
                    break;
                }
                case 55: {
                    // stateSyncStore is fetched twice from innerGraph, once for EventChannel and
                    // once for ModuleHolder. communityPreferences is fetched three times, for
                    // ModuleHolder, JsonTypeHolder with 0 and FlowHolder with 0. configStore comes
                    // from serviceGraph.
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    Object companion = EventChannel.Companion;
                    StateSyncStore stateSyncStore = (StateSyncStore) innerGraph.stateSyncStore.get();
                    EventChannel eventChannel = new EventChannel(stateSyncStore);
                    HistoryRepository2 historyRepository = repositories.historyRepository();
                    StateSyncStore stateSyncStore2 = (StateSyncStore) innerGraph.stateSyncStore.get();
                    AppConfig2 communityPreferences = (AppConfig2) innerGraph.communityPreferences.get();
                    ModuleHolder moduleHolder = new ModuleHolder(stateSyncStore2, communityPreferences);
                    AppConfig2 communityPreferences2 = (AppConfig2) innerGraph.communityPreferences.get();
                    JsonTypeHolder jsonTypeHolder = new JsonTypeHolder(communityPreferences2, 0);
                    AppConfig2 communityPreferences3 = (AppConfig2) innerGraph.communityPreferences.get();
                    FlowHolder flowHolder = new FlowHolder(communityPreferences3, 0);
                    SubTabSelector subTabSelector = repositories.subTabSelector();
                    ConfigStore configStore = (ConfigStore) serviceGraph.configStore.get();
                    result = new MainTabViewModel2(stateHandle, eventChannel, historyRepository, moduleHolder, jsonTypeHolder, flowHolder, subTabSelector, configStore);
                    break;
                }
                case 56: {
                    AppConfig2 preferences = (AppConfig2) serviceGraph.preferences.get();
                    // Built from serviceGraph's preferences only.
                    result = new SettingsLoader(preferences);
                    break;
                }
                case 57: {
                    // appConfig is null-checked before speechSampleRate is read, so a missing
                    // config throws NullPointerException instead of building SpeechSocket. The
                    // socket receives the rate as read during this call.
                    Application application = ContextUtils.requireApplication(serviceGraph.contextModule.context);
                    NavigationBundle navigationBundle = repositories.navigationBundle;
                    AppConfig appConfig = (AppConfig) repositories.serviceGraph.appConfig.get();
                    appConfig.getClass();
                    int sampleRate = appConfig.speechSampleRate;
                    SpeechSocket speechSocket = new SpeechSocket(sampleRate);
                    PageSettings pageSettings = (PageSettings) serviceGraph.pageSettings.get();
                    result = new VoiceRecogViewModel(application, speechSocket, pageSettings);
                    break;
                }
                case 58: {
                    // stateSyncStore.get() runs four times, and communityPreferences twice, for
                    // FlowHolder with 1 and then 0; those two sit next to each other in the call.
                    // SubTabSelector is constructed here with 0, whereas other entries take one
                    // from repositories.subTabSelector().
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    BrowserSettings browserSettings = repositories.tabBrowserSettings();
                    RepositoryGateway gateway = repositories.tabGateway();
                    StateSyncStore stateSyncStore = (StateSyncStore) innerGraph.stateSyncStore.get();
                    Model model = new Model(stateSyncStore);
                    StateSyncStore stateSyncStore2 = (StateSyncStore) innerGraph.stateSyncStore.get();
                    SubTabSelector subTabSelector = new SubTabSelector(stateSyncStore2, 0);
                    Object companion = EventChannel.Companion;
                    StateSyncStore stateSyncStore3 = (StateSyncStore) innerGraph.stateSyncStore.get();
                    EventChannel eventChannel = new EventChannel(stateSyncStore3);
                    AppConfig2 communityPreferences = (AppConfig2) innerGraph.communityPreferences.get();
                    FlowHolder flowHolder = new FlowHolder(communityPreferences, 1);
                    AppConfig2 communityPreferences2 = (AppConfig2) innerGraph.communityPreferences.get();
                    FlowHolder flowHolder2 = new FlowHolder(communityPreferences2, 0);
                    HistoryRepository2 historyRepository = repositories.historyRepository();
                    StateSyncStore stateSyncStore4 = (StateSyncStore) innerGraph.stateSyncStore.get();
                    stateSyncStore4.getClass();
                    SwitchingDelegate switchingDelegate = new SwitchingDelegate();
                    switchingDelegate.delegate = stateSyncStore4;
                    result = new SubTabViewModel2(stateHandle, browserSettings, gateway, model, subTabSelector, eventChannel, flowHolder, flowHolder2, historyRepository, switchingDelegate);
                    break;
                }
                case 59: {
                    StateHandle stateHandle = repositories.stateHandle;
                    // cookieRepository() is a method on serviceGraph rather than a provider field.
                    CookieRepository cookieRepository = serviceGraph.cookieRepository();
                    result = new WebTextSizeBottomSheetViewModel(stateHandle, cookieRepository);
                    break;
                }
                case 60: {
                    StateHandle stateHandle = repositories.stateHandle;
                    // Needs only the state handle.
                    result = new SimpleWebViewModel(stateHandle);
                    break;
                }
                case 61:
                    // Built without dependencies, like cases 32, 51 and 52.
                    result = new ZoomStateViewModel();
                    break;
                case 62: {
                    // zzimRepository.get() runs five times, once per wrapper. ZzimAction with 0
                    // and 1 sit in adjacent constructor slots. One EventChannel wraps innerGraph's
                    // repository and the second comes from serviceGraph.eventChannel().
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    ZzimRepository zzimRepository = (ZzimRepository) innerGraph.zzimRepository.get();
                    FolderItemSource itemSource = new FolderItemSource(zzimRepository, 1);
                    ZzimRepository zzimRepository2 = (ZzimRepository) innerGraph.zzimRepository.get();
                    ZzimAction action = new ZzimAction(zzimRepository2, 0);
                    ZzimRepository zzimRepository3 = (ZzimRepository) innerGraph.zzimRepository.get();
                    ZzimAction action2 = new ZzimAction(zzimRepository3, 1);
                    Object companion = EventChannel.Companion;
                    ZzimRepository zzimRepository4 = (ZzimRepository) innerGraph.zzimRepository.get();
                    EventChannel eventChannel = new EventChannel(zzimRepository4);
                    ZzimRepository zzimRepository5 = (ZzimRepository) innerGraph.zzimRepository.get();
                    Model model = new Model(zzimRepository5);
                    EventChannel eventChannel2 = serviceGraph.eventChannel();
                    result = new ZzimListViewModel(stateHandle, itemSource, action, action2, eventChannel, model, eventChannel2);
                    break;
                }
                case 63: {
                    // Builds FolderItemSource with 2 and ZzimAction with 2, each from its own
                    // repository get().
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    ZzimRepository zzimRepository = (ZzimRepository) innerGraph.zzimRepository.get();
                    FolderItemSource itemSource = new FolderItemSource(zzimRepository, 2);
                    ZzimRepository zzimRepository2 = (ZzimRepository) innerGraph.zzimRepository.get();
                    ZzimAction action = new ZzimAction(zzimRepository2, 2);
                    result = new EditTagsViewModel(stateHandle, itemSource, action);
                    break;
                }
                case 64: {
                    // FolderItemSource is built with 3 and 4. SwitchingDelegate and
                    // RepositoryGateway then receive the repository by field assignment after null
                    // checks.
                    StateHandle stateHandle = repositories.stateHandle;
                    ServiceGraph innerGraph = repositories.serviceGraph;
                    ZzimRepository zzimRepository = (ZzimRepository) innerGraph.zzimRepository.get();
                    FolderItemSource itemSource = new FolderItemSource(zzimRepository, 3);
                    ZzimRepository zzimRepository2 = (ZzimRepository) innerGraph.zzimRepository.get();
                    FolderItemSource itemSource2 = new FolderItemSource(zzimRepository2, 4);
                    ZzimRepository zzimRepository3 = (ZzimRepository) innerGraph.zzimRepository.get();
                    zzimRepository3.getClass();
                    SwitchingDelegate switchingDelegate = new SwitchingDelegate();
                    switchingDelegate.delegate = zzimRepository3;
                    ZzimRepository zzimRepository4 = (ZzimRepository) innerGraph.zzimRepository.get();
                    zzimRepository4.getClass();
                    RepositoryGateway gateway = new RepositoryGateway();
                    gateway.delegate = zzimRepository4;
                    EventChannel eventChannel = serviceGraph.eventChannel();
                    result = new SelectedTagViewModel(stateHandle, itemSource, itemSource2, switchingDelegate, gateway, eventChannel);
                    break;
                }
                case 65:
                    // Entries 65 to 69 hand this provider itself to a factory or builder. If that
                    // object later calls get() on it, the same entry runs again, because kind and
                    // caseIndex are final.
                    result = new DeferredViewModelFactory(this);
                    break;
                case 66:
                    result = new LazyViewModelFactory(this);
                    break;
                case 67:
                    result = new AssistedViewModelFactory(this);
                    break;
                case 68:
                    result = new ViewModelCreator(this);
                    break;
                case 69:
                    result = new ViewModelBuilder(this);
                    break;
                default:
                    // Handles any caseIndex outside 0 to 69; the index becomes the error's
                    // message.
                    throw new AssertionError(caseIndex);
                }
                // Single exit for the view-model table. result is always assigned here, because
                // every entry either sets it and breaks or is the default, which throws.
                return result;
            }
        }
    }
}
