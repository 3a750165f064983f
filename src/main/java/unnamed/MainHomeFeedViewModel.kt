/*
 * Drives the state of one main-tab home feed: every screen value lives in a single ViewState held
 * in a MutableStateFlow and exposed read-only. The init block builds the starting state, then
 * launches collectors on viewModelScope that feed repository, settings, selection, position and
 * ticker streams back into this object. UI callbacks from the three implemented interfaces mostly
 * queue a UI event through sendEvent, record a click log, or both. Long-running work runs as
 * coroutines kept in Job fields or keyed maps, which are checked or cancelled so that repeated
 * calls do not stack duplicate work.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.kakao.tiara.data.ViewImpContent
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.ui.main.model.MainBottomSheetParams
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

/**
 * Several constructor parameters have no val and are used only while init wires the flows; the
 * private vals stay reachable for the callbacks and tasks later. Two parameters share each of the
 * types CpResultFetcher, ConfigFetcher, SettingsHolder, StateUpdater2, HomeFeedRepository,
 * TabStateStore, ContentHolder and CollectorLambda, so they must be passed in the intended order.
 */
class MainHomeFeedViewModel(
    savedStateHandle: SavedStateHandle,
    pageSettings: PageSettings,
    private val cacheDao: CacheDao,
    private val cpResultFetcher: CpResultFetcher,
    private val configFetcher2: ConfigFetcher2,
    resultFetcher: CpResultFetcher,
    listStateSource: ListState,
    typedHolder: TypedHolder2,
    private val collectorLambda: CollectorLambda,
    private val tabStateStore: TabStateStore,
    feedCollector: CollectorLambda,
    contentSource: ContentHolder,
    private val eventStateStore: TabStateStore,
    private val fileChooserLauncher: FileChooserLauncher,
    private val ownerRepository: OwnerRepository,
    selectionCallback: SelectionActionCallback,
    private val primaryConfigFetcher: ConfigFetcher,
    private val secondaryConfigFetcher: ConfigFetcher,
    private val trackingLauncher: FileChooserLauncher,
    private val configProvider: ConfigProvider2,
    private val impressionDispatcher: ImpressionDispatcher2,
    private val primarySettingsHolder: SettingsHolder,
    private val clickTracker: ClickTracker,
    private val configurableHolder: ConfigurableHolder,
    private val secondarySettingsHolder: SettingsHolder,
    private val primaryStateUpdater: StateUpdater2,
    switchingDelegate: SwitchingDelegate,
    private val secondaryStateUpdater: StateUpdater2,
    private val tabSwitchHandler: TabSwitchHandler,
    private val timeObserver: TimeObserver,
    private val listState: ListState,
    private val primaryHomeFeedRepository: HomeFeedRepository,
    private val secondaryHomeFeedRepository: HomeFeedRepository,
    appEventHub: AppEventHub,
    private val appConfig: AppConfig,
    private val contentHolder: ContentHolder,
    private val appConfig2: AppConfig2,
) : BaseViewModel(), ShareActionHandler, EventConsumer, HomeFeedActionHandler {

    // Replaced on every loadFeed call after the previous one is cancelled, so at most one of these
    // tasks runs.
    private var stateRefreshJob: Job? = null
    // The fetch launched by the latest loadFeed; an older fetch is cancelled before a new one
    // starts, so the last request wins.
    private var feedFetchJob: Job? = null
    // Guards onHeaderItemClick: a new click task starts only when isJobIdle accepts the previous
    // one.
    private var headerClickJob: Job? = null
    // Guards runHeaderAction in the same way as headerClickJob.
    private var actionJob: Job? = null
    // Controlled by updateLoading, which starts, restarts or cancels it; loadFeed also cancels it
    // when more items are requested.
    private var loadingJob: Job? = null
    // Set to true by each load-more request in loadFeed; this class never sets it back to false.
    private var isLoadMoreRequested: Boolean = false
    private var stateFlag: Boolean = false
    // Holds the pending realtime-trend refresh, so each scheduling call replaces the earlier one
    // instead of adding a second timer.
    private var realtimeTrendRefreshJob: Job? = null

    // Read from the saved state during init and converted by toTabKey into the key used by each
    // keyed stream.
    private val mainTabKey: MainTabKeyUiModel
    // All writes go through MutableStateFlow.update, or through updateFeedState, which replaces
    // the whole feed state.
    private val mutableViewState: MutableStateFlow<ViewState>
    private val viewState: StateFlow<ViewState>
    private val pageSettingsState: StateFlow<*>
    private val activeFlow: MutableStateFlow<Boolean>
    // Stored together with each position update by updatePosition; starts as true.
    private var positionFlag: Boolean
    // Starts at DEFAULT_INDEX and is paired with this view model by the position collector in
    // init.
    private val positionFlow: MutableStateFlow<Int>
    // Keyed by slot and request together, so the same slot with two different requests can load at
    // once, while two calls with an equal pair share one job.
    private val slotItemJobs: LinkedHashMap<Pair<HomeFeedSlotKeyUiModel, SlotRequest?>, Job>
    // Keyed by slot alone, so loadSlot ignores a second request for a slot whose job has not
    // completed, even if its request differs.
    private val slotJobs: LinkedHashMap<HomeFeedSlotKeyUiModel, Job>

    init {
        // The unchecked cast throws ClassCastException if the callback's state has another type;
        // the selection stream is read from it twice below.
        val selectionState = selectionCallback.state as SelectionState
        // The tab key must have been saved under the class name of MainTabKeyUiModel; if it is
        // missing, requireNotNull throws IllegalArgumentException and the view model cannot be
        // built.
        mainTabKey =
            requireNotNull(
                savedStateHandle.get<MainTabKeyUiModel>(
                    MainTabKeyUiModel::class.java.name
                )
            )
        val initialLoad = InitialFeedLoad(3)
        val indicator = PageIndicator(0)
        val layout = PageLayout.DEFAULT
        // The starting page state has no player content, the player hidden, and default indicator
        // and layout values.
        val pageState = HomeFeedPageState(indicator, layout, 0, null, false, null, null, false, false, false, null)
        // A fresh random UUID per view model instance, so each new instance starts a separate
        // session id.
        val sessionId = SessionId(UUID.randomUUID())
        val loadingState = LoadingState(false, false)
        val uiState = HomeFeedUiState(sessionId, null, loadingState, false, null)
        val feedState = FeedState(initialLoad, pageState, uiState, false, false)
        val eventQueue = UiEventQueue()
        // The initial ViewState bundles the feed state with an empty event queue; the third value
        // starts as null.
        mutableViewState = MutableStateFlow(ViewState(feedState, eventQueue, null))
        viewState = mutableViewState.asStateFlow()
        pageSettingsState = pageSettings.settingsState
        // Starts false and is the second input of the combined slot stream below, so the combine
        // action sees each change of this flag together with the latest slot data.
        activeFlow = MutableStateFlow(false)
        positionFlag = true
        positionFlow = MutableStateFlow(DEFAULT_INDEX)
        // Every field is assigned before the first launch, because the tasks and actions receive
        // this object and may read these fields as soon as they run.
        slotItemJobs = LinkedHashMap()
        slotJobs = LinkedHashMap()

        // Each launchIn and launch below runs in viewModelScope, so every collector lives until
        // the view model is cleared and needs no manual cancellation.
        viewModelScope.launch(block = HomeFeedViewModelTask(this, null, 10))

        // Only updates for this tab's key are observed, so other tabs' changes do not reach this
        // instance.
        val tabUpdates = typedHolder.observe(toTabKey(mainTabKey))
        val tabAction = HomeFeedFlowAction(this, null, 3)
        TransformedFlow(tabUpdates, tabAction, 3).launchIn(viewModelScope)

        val appEvents = appEventHub.events
        val appEventAction = HomeFeedFlowAction(this, null, 2)
        TransformedFlow(appEvents, appEventAction, 3).launchIn(viewModelScope)

        // Results from the fetcher's data source are mapped by SlotFlowMapper before the action
        // handles them.
        val results = resultFetcher.dataSource.resultFlow
        val resultFlow = SlotFlowMapper(results, 1)
        val resultAction = HomeFeedFlowAction(this, null, 0)
        TransformedFlow(resultFlow, resultAction, 3).launchIn(viewModelScope)

        val listTask = ViewModelSuspendTask(listStateSource, null, 6)
        val listFlow = MappedFlow(listTask, 16)
        val listAction = HomeFeedViewModelTask(this, null, 1)
        TransformedFlow(listFlow, listAction, 3).launchIn(viewModelScope)

        val slotTabKey = toTabKey(mainTabKey)
        // The content source's data source must be a HomeFeedDataSource; the slot pages for this
        // tab are filtered before they reach the page action.
        val contentDataSource = contentSource.dataSource as HomeFeedDataSource
        val slotPages = contentDataSource.slotsFor(slotTabKey)
        val pageFlow = FilteredFlow(slotPages, 15)
        val pageAction = HomeFeedFlowAction(this, null, 1)
        TransformedFlow(pageFlow, pageAction, 3).launchIn(viewModelScope)

        // The switching delegate's source is cast and observed, and its states are mapped before
        // reaching the collect action.
        val delegateStates = (switchingDelegate.source as DelegateStateSource).observe()
        val delegateFlow = qwj.m(FlowMapper(delegateStates, 20))
        val delegateAction = HomeFeedCollectAction(this, null, 1)
        TransformedFlow(delegateFlow, delegateAction, 3).launchIn(viewModelScope)

        viewModelScope.launch(block = HomeFeedViewModelTask(this, null, 2))

        // The feed is observed three times for the same tab; each subscription projects a
        // different field with FeedFieldFlow and sends it to its own action.
        val feed = feedCollector.observeFeed(toTabKey(mainTabKey))
        val feedFlow = qwj.m(FeedFieldFlow(feed, 1))
        val slotFlow = SlotFlowMapper(feedFlow, 0)
        val combineAction = HomeFeedCombineAction(this, null)
        CombineFlow(slotFlow, activeFlow, combineAction, 1).launchIn(viewModelScope)

        val secondFeed = feedCollector.observeFeed(toTabKey(mainTabKey))
        val secondFeedFlow = qwj.m(FeedFieldFlow(secondFeed, 2))
        val secondFeedAction = HomeFeedCollectAction(this, null, 0)
        TransformedFlow(secondFeedFlow, secondFeedAction, 3).launchIn(viewModelScope)

        val thirdFeed = feedCollector.observeFeed(toTabKey(mainTabKey))
        val thirdFeedFlow = qwj.m(FeedFieldFlow(thirdFeed, 3))
        val thirdFeedAction = ViewModelFlowAction(this, null, 20)
        TransformedFlow(thirdFeedFlow, thirdFeedAction, 3).launchIn(viewModelScope)

        // Selected items are mapped and keyed by this tab before the collect action handles them.
        val selectionKey = toTabKey(mainTabKey)
        val selectedItems = selectionState.selectedItems
        val selectionItems = FlowMapper(selectedItems, 22)
        val selectionFlow = qwj.m(KeyedFlow(14, selectionItems, selectionKey))
        val selectionAction = HomeFeedCollectAction(this, null, 4)
        TransformedFlow(selectionFlow, selectionAction, 3).launchIn(viewModelScope)

        // The position flow is keyed with this view model, so updatePosition calls reach the
        // collect action through this stream.
        val positionUpdates = qwj.m(KeyedFlow(18, positionFlow, this))
        val positionAction = HomeFeedCollectAction(this, null, 2)
        TransformedFlow(positionUpdates, positionAction, 3).launchIn(viewModelScope)

        viewModelScope.launch(block = HomeFeedViewModelTask(this, null, 0))

        // A second subscription to the same selection stream, combined this time with the ticker
        // from createTickerFlow, so the action gets both the selection and the tick.
        val tickerKey = toTabKey(mainTabKey)
        val tickerSelectedItems = selectionState.selectedItems
        val tickerSelectionItems = FlowMapper(tickerSelectedItems, 22)
        val tickerSelectionFlow = qwj.m(KeyedFlow(14, tickerSelectionItems, tickerKey))
        val ticker = createTickerFlow()
        val tickerMapper = TickerMapper(2, 23, null)
        val tickerFlow = TransformedFlow(ticker, tickerMapper)
        val tickerTransform = CombineTransform(3, 2, null)
        val combinedTickerFlow = qwj.m(CombineFlow(tickerSelectionFlow, tickerFlow, tickerTransform, 1))
        val tickerAction = HomeFeedCollectAction(this, null, 3)
        TransformedFlow(combinedTickerFlow, tickerAction, 3).launchIn(viewModelScope)
    }

    // Setting a new signal object on the data source is what asks the feed to reload; the UI is
    // told through FeedRefreshEvent, and the caller's type string goes into the log's custom
    // properties.
    fun requestRefresh(type: String) {
        val refreshSignal = (configFetcher2.dataSource as HomeFeedDataSource).refreshSignal
        refreshSignal.value = FeedRefreshSignal(0)
        sendEvent(FeedRefreshEvent)
        val log = RefreshTiara.log.newLog()
        log.customProps["type"] = type
        log.send()
    }

    // Wrapped content replaces only the player content and keeps visibility, except that an empty
    // wrapper hides the player; other kinds are handled by the when block below.
    fun updatePlayerContent(content: PlayerContent) {
        val isWrapped = content is WrappedPlayerContent
        val fallback = false
        if (isWrapped) {
            val pageState = currentFeedState().pageState
            val inner = (content as WrappedPlayerContent).content
            // Example: with the player visible, a wrapper around a clip keeps it visible with the
            // clip as content; a wrapper around null stores null and hides the player.
            updatePageState(
                pageState.copy(
                    playerContent = inner,
                    isPlayerVisible = if (inner != null) currentFeedState().pageState.isPlayerVisible else fallback,
                ),
            )
            return
        }
        // Resets the playback state of the content; other content types clear the player.
        val updated: PlayerContent? =
            when (content) {
                is StreamPlayerContent -> content.copy(playbackState = PlayerContent.DEFAULT_PLAYBACK_STATE)
                is ClipPlayerContent -> content.copy(playbackState = ClipPlayerContent.DEFAULT_PLAYBACK_STATE)
                is LinkPlayerContent -> content.copy(playbackState = LinkPlayerContent.DEFAULT_PLAYBACK_STATE)
                is AdPlayerContent, is NonePlayerContent -> null
                else -> throw NoWhenBranchMatchedException()
            }
        // A stream, clip or link with reset playback shows the player; ad or none content gives
        // null and hides it.
        val isVisible = if (updated != null) true else fallback
        updatePageState(currentFeedState().pageState.copy(playerContent = updated, isPlayerVisible = isVisible))
    }

    // A click that arrives while the previous header task is still busy is dropped entirely,
    // including its log, so quick repeated taps log once.
    override fun onHeaderItemClick(key: HeaderItemKey) {
        if (!isJobIdle(headerClickJob)) {
            return
        }
        headerClickJob = viewModelScope.launch(block = HomeFeedViewModelTask(this, null, 4))
        clickTracker.track(HeaderItemClickLog(toHeaderKey(key)))
    }

    fun showPlayerContent(content: PlayerContent) {
        // Unlike updatePlayerContent, the content is stored as given and the player is always
        // shown.
        updatePageState(currentFeedState().pageState.copy(playerContent = content, isPlayerVisible = true))
    }

    override fun onLinkClick(url: String) {
        sendEvent(OpenLinkEvent(url, 6))
    }

    // Reads the current slot page for this tab and stores its header info in the provider's header
    // cache under the tab key; it does nothing if the page, content or header is missing, or if
    // the info is not cacheable.
    fun cacheHeaderInfo() {
        val tabKey = toTabKey(mainTabKey)
        val provider = configProvider
        val dataSource = provider.dataSource as HomeFeedDataSource
        val page = dataSource.slotsFor(tabKey).value as SlotPage?
        if (page != null) {
            val content = page.content()
            if (content != null) {
                val header = content.header
                if (header != null && header.info().isCacheable) {
                    // The cache entry for this tab is overwritten, so only the latest cacheable
                    // header is kept.
                    val cache = provider.headerCache as HeaderCache
                    val info = header.info()
                    cache.entries[tabKey] = info
                }
            }
        }
    }

    override fun onHeaderItemLongClick(key: HeaderItemKey) {
        sendEvent(ShowHeaderSheetEvent(HeaderSheetType.DEFAULT))
        clickTracker.track(HeaderItemClickLog(toHeaderKey(key)))
    }

    // MutableStateFlow.update retries its lambda if another writer changed the value in between,
    // so concurrent events are not lost; each event stays queued until onEventConsumed removes it.
    fun sendEvent(event: HomeFeedUiEvent) {
        mutableViewState.update { current ->
            current.copy(eventQueue = UiEventQueue.enqueue(current.eventQueue, event))
        }
    }

    // Sets the new load request, keeps the refreshing flag only for refresh requests and clears it
    // for any other, then restarts the refresh and fetch tasks.
    fun loadFeed(request: FeedLoadRequest, trigger: LoadTrigger?) {
        updateFeedState(
            currentFeedState().copy(
                loadRequest = request,
                isRefreshing = if (request is RefreshRequest) currentFeedState().isRefreshing else false,
            ),
        )
        // A load-more request cancels the running loading-indicator task and marks that more items
        // were requested.
        if (request is LoadMoreRequest) {
            loadingJob?.cancel()
            isLoadMoreRequested = true
        }
        // Both tasks are cancelled before being relaunched, so a fast second call replaces the
        // first call's work instead of running beside it.
        stateRefreshJob?.cancel()
        stateRefreshJob = viewModelScope.launch(block = HomeFeedViewModelTask(this, null, 6))
        feedFetchJob?.cancel()
        feedFetchJob = viewModelScope.launch(block = ViewModelLaunchTask(this, request, trigger, null, 20))
    }

    fun scheduleRealtimeTrendRefresh() {
        // With the ten-minute interval the message reads 600s, because 600000 ms divided by 1000
        // is 600.
        LogUtils.debug("[RealtimeTrend] Refresh job scheduled in " + REALTIME_TREND_REFRESH_INTERVAL_MS / 1000L + "s", null)
        realtimeTrendRefreshJob?.cancel()
        realtimeTrendRefreshJob = viewModelScope.launch(block = HomeFeedViewModelTask(this, null, 9))
    }

    override fun onHomeFeedSlotClick(
        model: HomeFeedSlotKeyUiModel,
        buttonNumber: SocialProvider,
    ) {
        clickTracker.track(SlotButtonClickLog(toSlotKey(model), buttonNumber.code))
    }

    fun updateUiState(uiState: HomeFeedUiState) {
        updateFeedState(currentFeedState().copy(uiState = uiState))
    }

    override fun onHomeFeedSlotItemClick(
        position: Int,
        url: String,
        model: HomeFeedSlotKeyUiModel,
    ) {
        // Finds the stock slot whose id equals the clicked slot model; for any other slot type
        // only the click log is sent.
        val found = currentFeedState().uiState.slotList.firstOrNull { it is StockSlot && it.id == model }
        val slot = found as? StockSlot
        if (slot != null) {
            // The position selects a tab; its key picks the tracking items to start, and a missing
            // tab or key skips tracking but still logs the click.
            val tab: StockTab? = itemAtOrNull(position, slot.tabs)
            val tabKey = tab?.key
            var items: List<TrackingItem>? = null
            if (tabKey != null) {
                items = slot.items[tabKey]
            }
            if (items != null) {
                for (item in items) {
                    val target = toTrackingTarget(item)
                    trackingLauncher.dispatch(TrackingCommand(target, PageMode.Start))
                }
            }
        }
        clickTracker.track(SlotItemClickLog(toSlotKey(model), position, url))
    }

    // Like the other update helpers, it copies from the snapshot read by currentFeedState, so a
    // feed-state change made between that read and the write is replaced.
    fun updatePageState(pageState: HomeFeedPageState) {
        updateFeedState(currentFeedState().copy(pageState = pageState))
    }

    override fun onHomeFeedSlotItemRemove(
        position: Int,
        url: String,
        model: HomeFeedSlotKeyUiModel,
    ) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotItemRemoveLog(toSlotKey(model), position))
    }

    override fun onHomeFeedSlotItemRefresh(
        position: Int,
        url: String,
        model: HomeFeedSlotKeyUiModel,
    ) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotItemRefreshLog(toSlotKey(model), position))
    }

    // Replaces the whole feed state; the event queue and other ViewState fields are kept.
    fun updateFeedState(feedState: FeedState) {
        mutableViewState.update { current ->
            current.copy(feedState = feedState)
        }
    }

    override fun onSlotShare(
        model: HomeFeedSlotKeyUiModel,
        title: String,
        url: String,
    ) {
        sendEvent(ShareLinkEvent(title, url))
        clickTracker.track(SlotShareLog(toSlotKey(model)))
    }

    override fun onHomeFeedSlotItemTrack(
        item: TrackingItem,
        start: Boolean,
    ) {
        // Finds the tracking items of the first stock tab whose tracking item matches.
        var items: List<TrackingItem>? = null
        // The scan stops at the first stock slot having a tab whose tracking item equals the given
        // one; non-stock slots are skipped.
        for (feedSlot in currentFeedState().uiState.slotList) {
            val stock = feedSlot as? StockSlot
            if (stock != null) {
                val tab = stock.tabs.firstOrNull { stock.trackingItemFor(it.key) == item }
                val tabKey = tab?.key
                if (tabKey != null) {
                    items = stock.items[tabKey]
                }
            }
            if (items != null) {
                break
            }
        }
        val mode = PageMode.Start
        val launcher = trackingLauncher
        // When a matching tab is found, every item of that tab is started if start is true, and
        // nothing is sent if start is false.
        if (items != null) {
            if (start) {
                for (trackingItem in items) {
                    val target = toTrackingTarget(trackingItem)
                    launcher.dispatch(TrackingCommand(target, mode))
                }
            }
            return
        }
        // With no matching tab, only the given item is sent: Start when start is true, otherwise
        // Stop.
        val command =
            if (start) {
                TrackingCommand(toTrackingTarget(item), mode)
            } else {
                TrackingCommand(toTrackingTarget(item), PageMode.Stop)
            }
        launcher.dispatch(command)
    }

    override fun onHomeFeedSlotItemLinkClick(
        position: Int,
        url: String,
        model: HomeFeedSlotKeyUiModel,
    ) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotItemLinkClickLog(toSlotKey(model), position))
    }

    fun updatePosition(position: Int, flag: Boolean) {
        // StateFlow ignores a value equal to the current one, so setting the same position twice
        // emits once; the flag is stored regardless.
        positionFlow.update { position }
        positionFlag = flag
    }

    override fun onRealtimeTrendExpose(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(RealtimeTrendSheetLog(toSlotKey(model)))
    }

    // Unwraps wrapped content and wraps it again when the overlay is enabled.
    fun wrapForDisplay(content: PlayerContent): PlayerContent? {
        var target: PlayerContent? = content
        if (target is WrappedPlayerContent) {
            target = target.content
        }
        val config = appConfig
        // Example: wrapped content with the overlay enabled is unwrapped and wrapped again with
        // the current overlay options; with the overlay disabled the inner content is returned
        // bare.
        if (config.isOverlayEnabled) {
            return WrappedPlayerContent(target, config.overlayOptions)
        }
        return target
    }

    override fun onHomeFeedSlotPosition(
        model: HomeFeedSlotKeyUiModel,
        position: Int,
        order: Int,
    ) {
        clickTracker.track(SlotPositionLog(toSlotKey(model), position, order))
    }

    override fun onSlotTitleClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotTitleClickLog(toSlotKey(model)))
    }

    override fun onSlotReloadClick(model: HomeFeedSlotKeyUiModel) {
        sendEvent(SlotReloadEvent)
        clickTracker.track(SlotReloadLog(toSlotKey(model)))
    }

    // Removes the handled event from the queue using the same atomic update as sendEvent.
    override fun onEventConsumed(event: UiEvent) {
        mutableViewState.update { current ->
            current.copy(eventQueue = current.eventQueue.consume(event))
        }
    }

    override fun onSlotBannerClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotBannerClickLog(toSlotKey(model)))
    }

    // The popup's shown state is set to false before the event is queued.
    override fun onLayerPopupRequest(popup: LayerPopupUiModel) {
        popup.state().setShown(false)
        sendEvent(ShowLayerPopupEvent(popup))
    }

    override fun onSlotExposed(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(SlotExposeLog(toSlotKey(model)))
    }

    override fun requestShare(item: Any) {
        eventStateStore.requestShare(item)
    }

    override fun onHeaderItemAction(key: HeaderItemKey, action: String, label: String) {
        clickTracker.track(HeaderItemActionLog(toHeaderKey(key), action, label))
    }

    override fun onSlotMenuClick(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(SlotMenuClickLog(toSlotKey(model)))
    }

    override fun onSlotSwipe(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(SlotSwipeLog(toSlotKey(model)))
    }

    override fun onSlotDismiss(model: HomeFeedSlotKeyUiModel, id: String) {
        // The job is not stored, so each dismiss call launches its own task, even for a slot that
        // is already being dismissed.
        viewModelScope.launch(block = ViewModelLaunchTask(this, id, model, null, 19))
    }

    // Every VideoListSlot in the top section gets a copy carrying the new selection, and other
    // items stay as they are; with no top section, it stays null.
    override fun onVideoSelected(selection: VideoSelection, model: HomeFeedSlotKeyUiModel) {
        val uiState = currentFeedState().uiState
        val section = currentFeedState().uiState.topSection
        var updatedSection: FeedSection? = null
        if (section != null) {
            val items =
                section.items.map { item ->
                    if (item is VideoListSlot) {
                        VideoListSlot.copyWith(item, null, selection, 7)
                    } else {
                        item
                    }
                }
            updatedSection = FeedSection.withItems(section, items)
        }
        updateUiState(uiState.copy(topSection = updatedSection))
        val video = selection.video
        // Tracking and the selection log need both a video and its slot; without them only the
        // state changes.
        if (video != null) {
            val slot = video.slot
            if (slot != null) {
                val slotModel = slot.key
                val target = TrackingTarget(toSlotKey(slotModel))
                trackingLauncher.dispatch(TrackingCommand(target, PageMode.Start))
                clickTracker.track(VideoSelectLog(toSlotKey(slotModel)))
            }
        }
    }

    override fun onRealtimeTrendClick(model: HomeFeedSlotKeyUiModel) {
        sendEvent(ShowBottomSheetEvent(MainBottomSheetParams.HomeFeed.RealtimeTrend(model)))
        clickTracker.track(RealtimeTrendSheetLog(toSlotKey(model)))
    }

    override fun onSlotFooterClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotFooterClickLog(toSlotKey(model)))
    }

    // Sends exactly one log, an expand or a collapse one, chosen by the new state.
    override fun onSlotExpandChanged(model: HomeFeedSlotKeyUiModel, expanded: Boolean) {
        val tracker = clickTracker
        if (expanded) {
            tracker.track(SlotExpandLog(toSlotKey(model)))
            return
        }
        tracker.track(SlotCollapseLog(toSlotKey(model)))
    }

    // The card's info supplies the slot key, item id and session key for the log, which is sent
    // before the link event.
    override fun onCardClick(card: NewsCardItem) {
        val info = card.info
        val slotKey = toSlotKey(info.slotKey)
        val itemId = info.itemId
        val sessionId = toSessionId(info.sessionKey)
        val data = CardLogData(slotKey, itemId, sessionId)
        clickTracker.track(CardClickLog(data))
        val url = card.url
        sendEvent(OpenLinkEvent(url, 6))
    }

    override fun loadSlotItem(model: HomeFeedSlotKeyUiModel, request: SlotRequest?) {
        val key = Pair(model, request)
        val jobs = slotItemJobs
        val existing = jobs[key]
        // A running job for the same pair makes the call a no-op; a completed or missing one is
        // replaced by a new task.
        if (existing != null && !existing.isCompleted) {
            return
        }
        val job = viewModelScope.launch(block = SlotLoadTask(this, model, request, null, 0))
        jobs[Pair(model, request)] = job
    }

    override fun onAiIssueClick(issue: AiIssueSource, index: Int) {
        val slotModel = issue.slotKey
        val params = MainBottomSheetParams.HomeFeed.AiIssue(slotModel, index)
        sendEvent(ShowBottomSheetEvent(params))
        clickTracker.track(AiIssueClickLog(toSlotKey(slotModel), true))
    }

    override fun onSlotContentClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotContentClickLog(toSlotKey(model)))
    }

    override fun onSlotVisible(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(SlotVisibleLog(toSlotKey(model)))
    }

    override fun onSlotScrolled(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(SlotScrollLog(toSlotKey(model)))
    }

    override val event: SharedFlow<*>
        get() = eventStateStore.events

    // Four event types record impression logs and four record click logs, each under its own name;
    // any other subtype throws NoWhenBranchMatchedException.
    override fun onNestVideoEvent(event: NestVideoEvent) {
        when (event) {
            is NestVideoAdImpression -> trackNestVideoImpression("NestVideoAds", event.id)
            is NestVideoPreviewPlay -> trackNestVideoImpression("NestVideo_preview_play", event.id)
            is NestVideoPreviewDone -> trackNestVideoImpression("NestVideo_preview_done", event.id)
            is NestVideoDone -> trackNestVideoImpression("NestVideo_done", event.id)
            is NestVideoClick -> trackNestVideoClick("NestVideo", event.id)
            is NestVideoPreviewLanding -> trackNestVideoClick("NestVideo_preview_landing", event.id)
            is NestVideoLanding -> trackNestVideoClick("NestVideo_landing", event.id)
            is NestVideoPlay -> trackNestVideoClick("NestVideo_play", event.id)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onSlotImageClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotImageClickLog(toSlotKey(model)))
    }

    // Looks up the clicked item through its section id, then its key; only a HeaderLinkItem gets
    // the other second argument of OpenLinkEvent, and a missing section or item takes the default
    // path.
    override fun onHeaderItemLinkClick(key: HeaderItemKey, url: String) {
        val sections = currentFeedState().uiState.slotList.filterIsInstance<HeaderSection>()
        val section = sections.firstOrNull { it.id == key.sectionId }
        var item: HeaderItem? = null
        if (section != null) {
            item = section.items.firstOrNull { it.key == key }
        }
        if (item is HeaderLinkItem) {
            sendEvent(OpenLinkEvent(url, 2))
        } else {
            sendEvent(OpenLinkEvent(url, 6))
        }
        clickTracker.track(HeaderItemLinkLog(toHeaderKey(key)))
    }

    override fun onSlotThumbnailClick(model: HomeFeedSlotKeyUiModel, url: String) {
        clickTracker.track(SlotThumbnailClickLog(toSlotKey(model)))
        sendEvent(OpenLinkEvent(url, 6))
    }

    override fun onSlotMoreLinkClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotMoreLinkLog(toSlotKey(model)))
    }

    override fun onBreakingNewsClick(news: BreakingNewsUiModel) {
        sendEvent(OpenLinkEvent(news.url, 6))
        clickTracker.track(BreakingNewsClickLog(toSlotKey(news.slotKey), news.index))
    }

    override fun onSlotAttached(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(SlotAttachLog(toSlotKey(model)))
    }

    override fun onMyNewsClick(model: HomeFeedSlotKeyUiModel) {
        sendEvent(OpenLinkEvent("exampleapp://main/contents/mynews", 6))
        clickTracker.track(MyNewsClickLog(toSlotKey(model)))
    }

    override fun onSlotBadgeClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotBadgeClickLog(toSlotKey(model)))
    }

    // The task is launched without storing its job, so repeated clicks each start one.
    override fun onChannelClick(model: HomeFeedSlotKeyUiModel, channelId: String) {
        viewModelScope.launch(block = ViewModelSuspendTask(channelId, this, null, 12))
        clickTracker.track(ChannelClickLog(toSlotKey(model), channelId))
    }

    // Unlike loadSlotItem, a later request for a busy slot is dropped even if it differs; the new
    // job overwrites the completed one in the map.
    override fun loadSlot(model: HomeFeedSlotKeyUiModel, request: SlotRequest?) {
        val jobs = slotJobs
        val existing = jobs[model]
        if (existing != null && !existing.isCompleted) {
            return
        }
        jobs[model] = viewModelScope.launch(block = SlotLoadTask(this, model, request, null, 1))
    }

    override fun requestShareWithOption(item: Any, option: ShareOption) {
        eventStateStore.requestShareWithOption(item, option)
    }

    override fun onChannelItemClick(
        model: HomeFeedSlotKeyUiModel,
        itemId: String,
        channelId: String,
        label: String,
    ) {
        viewModelScope.launch(block = ViewModelSuspendTask(channelId, this, null, 12))
        clickTracker.track(ChannelItemClickLog(toSlotKey(model), itemId, channelId, label))
    }

    override fun onHeaderAction(
        content: HomeHeaderUiModel,
        eventName: String,
        url: String,
    ) {
        clickTracker.track(ActionFired(toSlotKey(content.slotKey), eventName, url, content.category))
    }

    override fun onSlotListItemClick(
        model: HomeFeedSlotKeyUiModel,
        index: Int,
        url: String,
        title: String,
        extra: String,
    ) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotListItemClickLog(index, toSlotKey(model), url, extra, title))
    }

    // Failures are logged with the id and turn into null, so callers get null both for a missing
    // token and for a failed fetch.
    override suspend fun getKampToken(id: String): String? {
        val result = contentHolder.fetchKampToken(id)
        val error = result.exceptionOrNull()
        if (error != null) {
            LogUtils.error("[KampToken] fetch failed for id=" + id, error)
        }
        return result.getOrNull()
    }

    override fun onAiIssueItemClick(model: AiIssueUiModel) {
        sendEvent(OpenLinkEvent(model.url, 6))
        clickTracker.track(AiIssueItemClickLog(toSlotKey(model.slotKey), "item", model.index))
    }

    override fun onSlotEditClick(model: HomeFeedSlotKeyUiModel) {
        sendEvent(OpenSlotEditEvent)
        clickTracker.track(SlotEditClickLog(toSlotKey(model)))
    }

    override fun onRelatedKeywordClick(
        model: HomeFeedSlotKeyUiModel,
        keyword: String,
        label: String,
        linkUrl: String,
    ) {
        // A blank link counts as no link: for example, a linkUrl of "  " sends a search for the
        // keyword instead of opening a page.
        var link: String? = linkUrl
        if (linkUrl.isBlank()) {
            link = null
        }
        sendEvent(if (link != null) OpenLinkEvent(link, 6) else SearchEvent(keyword))
        clickTracker.track(RelatedKeywordClickLog(toSlotKey(model), label))
    }

    override fun onSlotFooterLinkClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotFooterLinkLog(toSlotKey(model)))
    }

    override fun onSlotRankingClick(model: HomeFeedSlotKeyUiModel, url: String) {
        clickTracker.track(SlotRankingClickLog(toSlotKey(model)))
        sendEvent(OpenLinkEvent(url, 6))
    }

    override fun onSlotTagClick(model: HomeFeedSlotKeyUiModel, url: String) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotTagClickLog(toSlotKey(model)))
    }

    override fun onIssueKeywordClick(
        model: HomeFeedSlotKeyUiModel,
        keyword: String,
        label: String,
        linkUrl: String,
    ) {
        // Same rule as onRelatedKeywordClick: a blank link becomes a keyword search; only the log
        // type differs.
        var link: String? = linkUrl
        if (linkUrl.isBlank()) {
            link = null
        }
        sendEvent(if (link != null) OpenLinkEvent(link, 6) else SearchEvent(keyword))
        clickTracker.track(IssueKeywordClickLog(toSlotKey(model), label))
    }

    override fun onSlotKeywordLinkClick(
        model: HomeFeedSlotKeyUiModel,
        keyword: String,
        url: String,
    ) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotKeywordLinkLog(toSlotKey(model), keyword, url))
    }

    override fun onSlotArticleClick(
        model: HomeFeedSlotKeyUiModel,
        url: String,
        label: String,
    ) {
        sendEvent(OpenLinkEvent(url, 6))
        clickTracker.track(SlotArticleClickLog(toSlotKey(model), url, label))
    }

    override fun onSlotUnfold(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(SlotUnfoldLog(toSlotKey(model)))
    }

    override fun onSlotLoaded(model: HomeFeedSlotKeyUiModel) {
        clickTracker.track(SlotLoadLog(toSlotKey(model)))
    }

    override fun onBreakingNewsMoreClick(source: BreakingNewsSource) {
        val slotModel = source.slotKey
        val params = MainBottomSheetParams.HomeFeed.BreakingNews(slotModel)
        sendEvent(ShowBottomSheetEvent(params))
        clickTracker.track(BreakingNewsMoreLog(toSlotKey(slotModel), true))
    }

    override fun onRealtimeTrendItemClick(
        model: HomeFeedSlotKeyUiModel,
        item: RealtimeTrendItem,
    ) {
        clickTracker.track(RealtimeTrendItemClickLog(toSlotKey(model), item.rank))
        sendEvent(OpenLinkEvent(item.url, 6))
    }

    // Calls made while an earlier action is still busy are ignored, so only one header action runs
    // at a time.
    fun runHeaderAction(action: HeaderAction) {
        if (!isJobIdle(actionJob)) {
            return
        }
        actionJob = viewModelScope.launch(block = ViewModelSuspendTask(this, action, null, 10))
    }

    override fun onLoadMoreClick(fromTop: Boolean) {
        loadFeed(LoadMoreRequest(fromTop), null)
        // The label is built from the flag: true gives "item_more_top", false gives
        // "item_more_bottom".
        TiaraEvents.click("item_more_" + (if (fromTop) "top" else "bottom"), 14, null, null).track()
    }

    // Returns a snapshot; reading it twice in one method can give two different states if another
    // update runs in between.
    fun currentFeedState(): FeedState =
        viewState.value.feedState

    companion object {
        /**
         * The first value of the position flow.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Ten minutes in milliseconds, 600000, also used in the scheduling log.
         */
        @JvmField
        val REALTIME_TREND_REFRESH_INTERVAL_MS: Long = 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

        // Bit 2 of flags hides the loading indicator.
        @JvmStatic
        fun updateLoading(viewModel: MainHomeFeedViewModel, isLoading: Boolean, flags: Int) {
            // Example: flags 0 shows the indicator; flags 2 or 3 hides it, because the masked
            // value is nonzero.
            val showIndicator = (flags and 2) == 0
            // Stopping always cancels the loading task first, whatever the current state.
            if (!isLoading) {
                viewModel.loadingJob?.cancel()
            }
            val state = LoadingState(isLoading, showIndicator)
            // When the state is unchanged and still loading, a task is started only if none is
            // active, so repeated calls do not restart a running one.
            if (state == viewModel.currentFeedState().uiState.loadingState) {
                if (isLoading) {
                    val job = viewModel.loadingJob
                    if (job == null || job.isCompleted) {
                        viewModel.loadingJob =
                            viewModel.viewModelScope.launch(block = HomeFeedViewModelTask(viewModel, null, 8))
                        return
                    }
                }
            } else {
                // When the state changes, the UI state is updated first; a loading state then
                // restarts the task, so its timing begins with this call.
                viewModel.updateUiState(viewModel.currentFeedState().uiState.copy(loadingState = state))
                if (isLoading) {
                    viewModel.loadingJob?.cancel()
                    viewModel.loadingJob =
                        viewModel.viewModelScope.launch(block = HomeFeedViewModelTask(viewModel, null, 8))
                }
            }
        }

        @JvmStatic
        fun trackNestVideoClick(action: String, id: Long?) {
            // Kotlin's toString on a null Long gives the text "null", so a missing id is logged as
            // that word.
            ClickLogBuilder.build(
                HomeTiara.clickLog as ClickLogBuilder,
                action,
                "home_main",
                "NestVideoAds",
                id.toString(),
                null,
                null,
                48,
            ).send()
        }

        @JvmStatic
        fun trackNestVideoImpression(impressionName: String, id: Long?) {
            // Builds one impression entry from the fixed layers and the given name, with the id as
            // its third layer, then sends the log.
            val log = HomeTiara.impressionLog.newLog()
            log.impressions(
                listOf(
                    ViewImpContent
                        .Builder()
                        .layer1("home_main")
                        .layer2(impressionName)
                        .layer3(id.toString())
                        .impId("home_obleria_video")
                        .impProvider("wisebirds")
                        .build(),
                ),
            )
            log.send()
        }
    }
}
