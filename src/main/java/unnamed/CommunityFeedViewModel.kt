/*
 * A screen view model that routes UI events from handleEvent to launched intents, to a job manager
 * built from adSource, and to the impression tracker. Construction wires the tracker's scope,
 * logger and layout provider, then starts three coroutines. The started flag gates setDialogState,
 * and only the first ScreenShownEvent gets past it; both paths reset toggleHandler and post CLEAR.
 * loadAdData builds a PostUiModel from the config provider's response and the user-state counters,
 * fetching any quoted thread through loadAdForPlacement. onCleared releases the job manager and
 * the tracker.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CommunityFeedViewModel(
    private val repository: AgoraRepository,
    private val feedSource: ServiceHub2,
    adConfigProvider: SuspendDelegate,
    adLogger: AdLogger,
    adStateRepository: AgoraUserStateRepository,
    adIdProvider: FlagEmitter,
    player: EventTracker2,
    impressionTracker: ConstraintStateStore,
    adSource: ServerResponse
) : ViewModel(), ContainerProvider {

    val adConfigProvider: SuspendDelegate
    private val adLogger: AdLogger
    private val adStateRepository: AgoraUserStateRepository
    private val adIdProvider: FlagEmitter
    private val player: EventTracker2
    private val impressionTracker: ConstraintStateStore

    /**
     * setDialogState and findLoadedAd cast the current state to VideoState2, so every state this
     * container holds must stay that type.
     */
    private val container: StateHolder =
        ContainerBuilder.build(this, VideoState2(CommunityFeedUiModel.EMPTY, false, EmptyFeedItems, false, null, null, null))

    /**
     * Built in REALTIME mode; it takes visibility, click, flush and reset calls from handleEvent
     * and setDialogState, and is released in onCleared.
     */
    private val jobManager: AdTracker = ServerResponse.createTaskFor(adSource, TrackingMode.REALTIME)

    /**
     * Set only by the first ScreenShownEvent and never cleared here; until then setDialogState
     * returns at once, so RetryEvent and TabChangeEvent have no effect.
     */
    private var started = false
    private var task: CoroutineJob? = null

    private val _page: MutableStateFlow<Any?> = MutableStateFlow(emptyList<PostUiModel>())

    private val _dialogState: MutableStateFlow<SourceKind> = MutableStateFlow(DialogState.Hidden)

    // 마지막으로 불러온 인용 게시글 (id, 게시글)
    private var cachedAd: Pair2<String, CommunityPost>? = null

    private val toggleHandler: Subscription = Subscription()

    init {
        this.adConfigProvider = adConfigProvider
        this.adLogger = adLogger
        this.adStateRepository = adStateRepository
        this.adIdProvider = adIdProvider
        this.player = player
        this.impressionTracker = impressionTracker

        // The tracker gets the view model scope before any coroutine is launched, and its logger
        // is bound to this instance's job manager.
        impressionTracker.scope = ViewModelScopeHolder.getViewModelScope(this)
        impressionTracker.adLogger = jobManager::trackFeedAd
        impressionTracker.layoutProvider = SwitchFunction(this, 25)

        // Variant 1 of ChannelSyncCoroutine starts at construction; variant 0 starts only when the
        // screen is first shown.
        CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(this), null, null, ChannelSyncCoroutine(this, null, 1), 3)
        launchIntent(ChannelSyncCoroutine(this, null, 2))
        launchIntent(ScheduledRefreshCollector(this, null, 1))
    }

    suspend fun loadAdData(): PostUiModel? {
        // Returns null when the call fails, yields null, or carries an attachment that is not a
        // MentionAttachment.
        var response = adConfigProvider.execute().getOrNull() as DraftInput? ?: return null
        if (response.attachment is MentionAttachment) {
        } else {
            return null
        }
        // The cast assumes the repository state currently holds a ContentSource; its owner,
        // primary and secondary values go to toPost as open count, total count and last post id.
        val raw = adStateRepository.state.flow.value as ContentSource
        var openPostCount = raw.owner
        var totalPostCount = raw.primary
        var lastPostId = raw.secondary
        var rc: CommunityPost? = null
        // Only a Quote payload triggers a thread fetch; any other payload leaves rc null and
        // toPost gets no quoted post.
        response.payload.let { payload ->
            if (payload is Quote) {
                val quote = payload as? Quote
                rc = quote?.let {
                    loadAdForPlacement(it.quoteData) as? CommunityPost
                }
            }
        }

        val adUiModel = PostUtils2.toPost(response, openPostCount, totalPostCount, lastPostId, rc)

        return adUiModel
    }

    /**
     * A cache hit returns without a network call. On a miss, a successful fetch replaces the cache
     * and a failed one returns null while keeping the old entry: with ("a", p) cached, id "a"
     * gives p, and id "b" fetches q and caches ("b", q).
     */
    suspend fun loadAdForPlacement(qt: QuoteData): CommunityPost? {
        // 같은 id면 캐시된 게시글을 그대로 쓴다
        cachedAd?.let { (id, post) ->
            if (id == qt.id) return post
        }
        val sample = repository.fetchThread(qt.id).getOrNull() as CommunityPost?
        sample?.let { cachedAd = Pair2(qt.id, it) }

        return sample
    }

    /**
     * Every matched branch returns, so only events no branch matches reach
     * ErrorLogger.onUnknownEvent.
     */
    fun handleEvent(event: ViewableState) {
        when (event) {
            is ScreenShownEvent -> {
                if (started) return
                started = true
                // The subscription is reset before CLEAR is posted, so the clear reaches a fresh
                // state.
                toggleHandler.reset()
                toggleHandler.updates.post(ListUpdateMode.CLEAR)
                CoroutineLauncher.launch(
                    ViewModelScopeHolder.getViewModelScope(this),
                    null,
                    null,
                    ChannelSyncCoroutine(this, null, 0),
                    3
                )

                return
            }

            is RetryEvent -> {
                setDialogState(DialogState.Hidden)
                return
            }

            is PageEndEvent -> {
                // Pending tracking is flushed on each page end, but APPEND is posted only while
                // toggleHandler reports more pages.
                jobManager.flush()
                if (toggleHandler.hasMore) toggleHandler.updates.post(ListUpdateMode.APPEND)
                return
            }

            is TabChangeEvent -> {
                setDialogState(DialogState.Visible)
                return
            }

            is RefreshTapEvent, is RefreshSwipeEvent -> {
                // Tap and swipe refreshes share the same collector.
                launchIntent(ScheduledRefreshCollector(this, null, 0))
                return
            }

            is ShowPopupEvent -> {
                launchIntent(ResetFeedCollector(2, 19, null))
                return
            }

            is EditPostButtonClick -> {
                launchIntent(PostActionCollector(event.postId, event.parentId, 3, null))
                return
            }

            is ReportToggleEvent -> {
                launchIntent(EditorPrecheckCoroutine(event.enabled, null, 4))
                return
            }

            is UpdateSubmissionPostRepost -> {
                launchIntent(EditorPrecheckCoroutine(event.isReposted, null, 5))
                return
            }

            is ReplyEvent -> {
                launchIntent(PostActionCollector(event.postId, event.parentId, 5, null))
                return
            }

            is PollCancelVoteSubmission -> {
                launchIntent(PostActionCollector(event.pollId, event.votedItemId, 4, null))
                return
            }

            is NoticeToggleEvent -> {
                launchIntent(AdRefreshCollector(event.enabled, this, null, 12))
                return
            }

            is SharePostButtonClick -> {
                launchIntent(EditorStateAction(event.url, 2, null))
                return
            }

            is RefreshAllEvent -> {
                // Both intents are launched back to back; nothing here waits for the first to
                // finish before the second starts.
                launchIntent(MultiStateCoroutine(this, null, 24))
                launchIntent(ScheduledRefreshCollector(this, null, 2))
                return
            }

            is ViewableStateChanged -> {
                jobManager.onVisibilityChanged(event.id, event.isVisible)
                return
            }

            is ClickEvent -> {
                jobManager.onClick(event.itemId, event.extra)
                return
            }

            is ResumeEvent -> {
                jobManager.flush()
                return
            }

            is DismissEvent -> {
                launchIntent(ResetFeedCollector(2, 18, null))
                return
            }

            is LogClickEvent -> {
                launchIntent(SuspendLambdaDispatcher(this, event.item, null, 28))
                return
            }

            is LifecycleAttachEvent -> {
                val context = event.lifecycle
                // Both casts assume the tracker holds a LifecycleEventHandler observer and a
                // Lifecycle or null.
                val observer = impressionTracker.lifecycleObserver as LifecycleEventHandler
                val activeLifecycle = impressionTracker.lifecycle as Lifecycle?
                // 다른 lifecycle이 오면 옵저버를 옮겨 단다
                if (activeLifecycle !== context) {
                    // Lifecycles are compared by identity. The order is: remove the observer from
                    // the old lifecycle, clear the field, notify detach, then set the new
                    // lifecycle, add the observer and notify attach. The same lifecycle arriving
                    // again changes nothing.
                    activeLifecycle?.removeObserver(observer)
                    impressionTracker.lifecycle = null
                    impressionTracker.onLifecycleDetached()

                    impressionTracker.lifecycle = context
                    context.addObserver(observer)
                    impressionTracker.onLifecycleAttached()
                }
                return
            }

            is ReadyEvent -> {
                impressionTracker.onReady(event.value)
                return
            }
        }

        ErrorLogger.onUnknownEvent()
    }

    /**
     * After started, this resets the job manager, launches a refresh unless loading is a
     * PendingProgress, publishes the new dialog state, then clears the list as on first show.
     */
    fun setDialogState(state: SourceKind) {
        if (!started) return
        jobManager.reset()
        val loadingState = (container.stateFlow.value as VideoState2).loadingState
        if (loadingState !is PendingProgress) {
            launchIntent(ScheduledRefreshCollector(this, null, 0))
        }
        _dialogState.update { state }
        toggleHandler.reset()
        toggleHandler.updates.post(ListUpdateMode.CLEAR)
    }

    suspend fun requestFeed() {
        val state = adStateRepository.state
        FlowUtils.collect(ComposeFlowOperator(state, 7))
    }

    // 현재 게시글과 id가 같으면 현재 게시글을, 아니면 새로 불러온 것을 돌려준다
    suspend fun findLoadedAd(): PostUiModel? {
        val current = (container.stateFlow.value as VideoState2).post
        val adUiModel = loadAdData()
        // loadAdData always runs, even when the current post is returned. An empty or missing
        // current id returns the loaded model; with current id "x" and loaded id "x", the existing
        // instance is kept; a loaded id "y" replaces it.
        if (current == null || current.id.length <= 0 || current.id != adUiModel?.id) {
            return adUiModel
        } else {
            return current
        }
    }

    fun launchIntent(da: SuspendBlock<*>): TaskHandle {
        return ViewUtils.runIntent(this, true, da)
    }

    override fun getContainer(): StateContainer = container

    /**
     * The job manager and the tracker are released after the base class clears.
     */
    override fun onCleared() {
        super.onCleared()
        jobManager.release()
        impressionTracker.release()
    }
}
