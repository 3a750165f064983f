/*
 * Packs many unrelated suspend bodies into one function object. Each instance stores a variant
 * number and up to four captured values, and invoke switches on that number to run one body, using
 * the call's argument as a collector, command, scope, channel result or JSON object. The bodies
 * cover flow sharing and sampling, text reveal, view-model loading with key sets, ad and media
 * loading, paging setup, a remote settings fetch and parse, and a Room transaction. Some bodies
 * build or receive further instances of this class. For example, variant 3 builds a variant 2
 * instance for collectLatest, so the slot layout must match between the code that creates an
 * instance and the body that reads it. The fields are all val, so shared state lives only in the
 * captured refs, flows, states and mutexes.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import com.obleria.sdk.room.ActionLogDatabase
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.BreakIterator
import java.text.StringCharacterIterator
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.features.community.media.MediaViewerItem
import net.daum.android.daum.specialsearch.SpecialSearchResult
import org.json.JSONException
import org.json.JSONObject

/**
 * Suspend block shared by many call sites. [variant] selects the body; the four slots hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class MultiStateCoroutine private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (Any?) -> Any? {

    // The continuation parameters are accepted for existing callers and are not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        continuation: Continuation<*>?
    ) : this(3, started, initialValue, upstream, shared)

    /**
     * Fills all four slots in order and takes the variant last. This is the general form used when
     * a body needs every slot filled.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<*>?,
        variant: Int
    ) : this(variant, first, second, third, fourth)

    /**
     * Leaves the second slot null. Variant 3 uses this form for variant 2, passing upstream,
     * shared flow and initial value, so variant 2 reads the flow from first, the shared flow from
     * third and the initial value from fourth.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<*>?,
        variant: Int
    ) : this(variant, first, null, third, fourth)

    /**
     * Leaves the first and second slots null, for bodies that read only third and fourth.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        third: Any?,
        fourth: Any?,
        continuation: Continuation<*>?,
        variant: Int
    ) : this(variant, null, null, third, fourth)

    /**
     * Fills only the fourth slot. Every other slot stays null, so the chosen variant must not cast
     * first, second or third.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        fourth: Any?,
        continuation: Continuation<*>?,
        variant: Int
    ) : this(variant, null, null, null, fourth)

    /**
     * The Boolean only tells this overload apart from the five-argument one above and is not
     * stored. The first slot stays null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        second: Any?,
        marker: Boolean,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<*>?,
        variant: Int
    ) : this(variant, null, second, third, fourth)

    /**
     * Casts the slots and receiver to the types the chosen variant expects, so a mismatched slot
     * layout fails with ClassCastException at run time. Every branch returns Unit except variant
     * 13, which returns the handler's result. Any variant number not listed, including negatives,
     * falls into the Room transaction branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (variant) {
            // Emits null first so downstream sees a value before the upstream produces anything.
            // The upstream is then collected through a callback that shares the latest ref and the
            // outer collector.
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val latest = Ref.ObjectRef<Any?>()
                latest.element = null
                collector.emit(null)
                (third as Flow<Any?>).collect(CollectorLambdas(latest, 6, fourth, collector))
                Unit
            }
            // Handles one channel receive result while sampling. A successful value only replaces
            // the stored latest value. A failure with a cause is rethrown. A close without a cause
            // flushes the last stored value once, then marks the ref DONE.
            1 -> {
                val latest = third as Ref.ObjectRef<Any?>
                val collector = fourth as FlowCollector<Any?>
                val result = receiver as ChannelResult<Any?>
                if (!result.isFailure) {
                    latest.element = result.getOrNull()
                    return Unit
                }
                val cause = result.exceptionOrNull()
                if (cause != null) {
                    throw cause
                }
                val value = latest.element
                if (value != null) {
                    // NULL_VALUE stands in for a genuine null element, because a null in the ref
                    // means nothing has been stored yet.
                    collector.emit(if (value !== SampleMarkers.NULL_VALUE) value else null)
                }
                latest.element = SampleMarkers.DONE
                Unit
            }
            // Reacts to sharing commands for a shared flow. START pipes the upstream into the
            // shared flow until cancelled. Under collectLatest, a new command cancels that
            // collection.
            2 -> {
                val shared = third as MutableSharedFlow<Any?>
                when (receiver as SharingCommand) {
                    SharingCommand.START -> (first as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> Unit
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // On reset, the replay cache is either cleared or overwritten with the
                        // initial value. NO_VALUE marks that no initial value exists.
                        if (fourth === SharingMarkers.NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(fourth)
                        }
                    }
                }
                Unit
            }
            // Eagerly and Lazily are compared by identity. Any other strategy has its commands
            // derived from the subscriber count, and distinctUntilChanged drops repeats such as
            // START followed by START.
            3 -> {
                val started = first as SharingStarted
                val upstream = third as Flow<Any?>
                val shared = fourth as MutableSharedFlow<Any?>
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    // The second slot holds the initial value here, as placed by the
                    // SharingStarted constructor.
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(
                            MultiStateCoroutine(upstream, shared, second, null, 2) as suspend (SharingCommand) -> Unit
                        )
                    return Unit
                }
                // Lazily: wait for the first subscriber before collecting the upstream.
                shared.subscriptionCount.first(SubscriberLambdas(2, 6, null) as suspend (Int) -> Boolean)
                upstream.collect(shared)
                Unit
            }
            // Reveals text by stepping the index from one boundary to the next with a 50 ms pause.
            // It does nothing while the flag in third is false or once the whole text is shown.
            4 -> {
                val iterator = second as BreakIterator
                val streamingText = first as StreamingText
                val index = fourth as MutableIntState
                if (!(third as MutableState<Boolean>).value || index.intValue >= streamingText.text.length) {
                    return Unit
                }
                // Resetting the text and moving to the boundary before the current index lets a
                // restarted reveal resume from where it stopped, rather than from zero.
                iterator.setText(StringCharacterIterator(streamingText.text, index.intValue))
                iterator.preceding(index.intValue)
                while (index.intValue < streamingText.text.length) {
                    index.intValue = iterator.next()
                    delay(50L)
                }
                Unit
            }
            // Runs the callback at most once, one second after both flags are true. done is set
            // only after the invoke, so a cancellation during the delay leaves done false and a
            // later run retries.
            5 -> {
                val done = fourth as MutableState<Boolean>
                if (!(second as MutableState<Boolean>).value || !(third as MutableState<Boolean>).value || done.value) {
                    return Unit
                }
                delay(1000L)
                (first as () -> Any?).invoke()
                done.value = true
                Unit
            }
            // Repeats per frame with a scale that starts at 1. When a frame leaves the scale at
            // exactly 0, it suspends on a snapshot of scope-related state until the predicate
            // accepts, rather than spinning on frames.
            6 -> {
                val scope = receiver as CoroutineScope
                val scale = Ref.FloatRef()
                scale.element = 1.0f
                // Runs until cancelled.
                while (true) {
                    FrameLoop.awaitFrame(FrameLambdas(third, fourth, scale, scope, 2))
                    if (scale.element == 0.0f) {
                        snapshotFlow(ScopeStateLambdas(scope, 20) as () -> Any?)
                            .first(StatePredicateLambdas(2, null) as suspend (Any?) -> Boolean)
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            // Loads one section or group of a tab. The key pairs the tab id and content id, so the
            // same content id in two tabs is tracked separately.
            7 -> {
                val tabId = second as String
                val contentId = third as String
                val viewModel = fourth as InterestsViewModel
                val key = TabContentKey(tabId, contentId)
                val current = viewModel.uiState.value
                // A blank id, an in-flight load or a finished load skips the request. This is what
                // deduplicates repeated triggers for the same key.
                if (contentId.isBlank() || current.loadingKeys.contains(key) || current.loadedKeys.contains(key)) {
                    return Unit
                }
                val tab = viewModel.tabs.value.firstOrNull { it.id == tabId } ?: return Unit
                // Proceeds only if the tab is sectioned or grouped and actually contains the
                // content id. Otherwise nothing is marked as loading.
                val target = when (tab) {
                    is SectionedTab -> if (tab.sections.any { it.info.id == contentId }) tab else null
                    is GroupedTab -> if (tab.groups.any { it.info.id == contentId }) tab else null
                    else -> null
                } ?: return Unit
                // Marks the key as loading and clears any earlier failure, so a retry makes an
                // error shown for this key disappear.
                viewModel.uiState.update {
                    it.copy(loadingKeys = it.loadingKeys + key, failedKeys = it.failedKeys - key)
                }
                val result = viewModel.loadTabContents(target, contentId)
                result.onSuccess { contents ->
                    if (viewModel.uiState.value.loadingKeys.contains(key)) {
                        viewModel.contentTracker.track(ContentEntries.from(contents))
                        viewModel.tabs.update { tabs ->
                            tabs.map { item ->
                                if (item.id == tabId) {
                                    // Only the matching section or group gets the new contents.
                                    // Entries with other ids are kept as the same objects.
                                    when (item) {
                                        is SectionedTab -> SectionedTab.withSections(
                                            item,
                                            item.sections.map { section ->
                                                if (section.info.id == contentId) TabSection(section.info, contents) else section
                                            }
                                        )
                                        is GroupedTab -> GroupedTab.withGroups(
                                            item,
                                            item.groups.map { group ->
                                                if (group.info.id == contentId) TabGroup(group.info, contents) else group
                                            }
                                        )
                                        else -> item
                                    }
                                } else {
                                    item
                                }
                            }
                        }
                        // Moves the key from loading to loaded, so the guard above blocks any
                        // reload of this content.
                        viewModel.uiState.update {
                            it.copy(loadingKeys = it.loadingKeys - key, loadedKeys = it.loadedKeys + key)
                        }
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    ErrorReporting.reporter?.report("InterestsViewModel.loadTabContents onFailure", error)
                    // A failure is always reported, but only moves the key to failed when it is
                    // still loading. This keeps a removed key from reappearing.
                    if (viewModel.uiState.value.loadingKeys.contains(key)) {
                        viewModel.uiState.update {
                            it.copy(loadingKeys = it.loadingKeys - key, failedKeys = it.failedKeys + key)
                        }
                    }
                }
                Unit
            }
            // Launches a separate job when an id is present and does not wait for it. The text
            // side effect is posted in both cases.
            8 -> {
                val syntax = receiver as IntentSyntax
                val id = first as String?
                if (id != null) {
                    val viewModel = fourth as EventViewModel
                    viewModel.viewModelScope.launch(
                        block = ViewModelJobLambdas(viewModel, id, null, 17) as suspend CoroutineScope.() -> Unit
                    )
                }
                syntax.postSideEffect(TextSideEffect(third as String))
                Unit
            }
            // Delays the ad load until the cached ad expires. For example, with a 10 minute cache
            // duration and an ad cached 4 minutes ago, remaining is 6 minutes, so it logs, waits 6
            // minutes and then loads.
            9 -> {
                val loader = first as ExitAdLoader
                val cached = receiver as CachedExitAd?
                val cacheDuration = (third as ExitAdConfig).cacheDuration
                // With no cached ad the start time is 0, so the elapsed time is the whole current
                // epoch time. Remaining is then negative and the load starts at once.
                val cachedAt = cached?.cachedAt ?: 0L
                val remaining = cacheDuration - (System.currentTimeMillis() - cachedAt).toDuration(DurationUnit.MILLISECONDS)
                if (remaining > Duration.ZERO) {
                    val message = "exit ad cache expires in $remaining"
                    val logger = AppLog.logger
                    logger.tag("DU_" + "ExitAd")
                    logger.debug(null, message)
                    delay(remaining)
                }
                loader.load(fourth as String)
                Unit
            }
            // Reduces the state first, then restores the media list from a cache entry. pop
            // removes the entry, so a second run for the same key finds nothing there.
            10 -> {
                val syntax = receiver as IntentSyntax
                syntax.reduce(MediaViewerReducers(13))
                val viewModel = fourth as MediaViewerViewModel
                val outcome = runCatching {
                    val json = Json
                    val cached = viewModel.repository.cache.pop(viewModel.cacheKey)
                    val items = json.decodeFromString(ListSerializer(MediaViewerItem.serializer()), cached ?: "")
                    // An empty list counts as a failure, the same as a decode error, so the viewer
                    // never opens with no items.
                    if (items.isEmpty()) {
                        throw IllegalStateException("mediaItem is null")
                    }
                    syntax.reduce(MediaListReducers(items, 8))
                }
                // On success, nothing more happens. On any failure, the error is reported, the
                // state is reduced and the screen is asked to finish.
                val error = outcome.exceptionOrNull() ?: return Unit
                ErrorReporting.reporter?.report("MediaViewerViewModel.popMediaCache onFailure", error)
                syntax.reduce(MediaViewerReducers(14))
                syntax.postSideEffect(MediaViewerEffect.finish)
                Unit
            }
            // Records the chosen track in history, then either opens it in the browser or sends it
            // back through a result receiver. The activity finishes even when there is no track.
            11 -> {
                val fragment = third as MusicSearchFragment
                val track = (second as? MusicResult)?.track
                if (track != null) {
                    val useCase = fragment.addMusicHistoryUseCase
                    val entry = MusicHistoryEntry(
                        0, 0, 0,
                        track.title ?: "",
                        track.artist ?: "",
                        "",
                        track.imageUrl ?: "",
                        "",
                        track.url ?: ""
                    )
                    // A failed history write is only logged and does not stop the navigation
                    // below.
                    val error = useCase.add(entry).exceptionOrNull()
                    if (error != null) {
                        ErrorLog.log(null, error)
                    }
                    val url = track.url ?: ""
                    // For example, a URL "u?q=a+b" with daParam "x" becomes "u?q=a+b&DA=x", and
                    // then "u?q=a%20b&DA=x" after the plus replacement.
                    val withParam = if (!TextUtils.isEmpty(fragment.daParam)) {
                        url + String.format("&DA=%s", fragment.daParam)
                    } else {
                        url
                    }
                    val encoded = Regex("\\+").replace(withParam, "%20")
                    val resultReceiver = fragment.arguments?.let { BundleArgs.resultReceiver(it) }
                    // A receiver in the arguments means a caller is waiting for the result. The
                    // URL is then sent back in a bundle under "special_search_result" instead of
                    // opening a browser.
                    if (resultReceiver == null) {
                        BrowserLauncher.open(fragment.requireContext(), BrowserRequest.OpenUrl(encoded, 14, null, false))
                    } else {
                        val result = SpecialSearchResult(encoded, null)
                        val bundle = Bundle()
                        bundle.putParcelable("special_search_result", result)
                        resultReceiver.send(-1, bundle)
                    }
                }
                fragment.activity?.finish()
                Unit
            }
            // ensureActive runs before locking, so a scope that is already cancelled never takes
            // the mutex.
            12 -> {
                (receiver as CoroutineScope).ensureActive()
                val mutex = (third as MutexHolder).mutex
                val block = fourth as suspend CoroutineScope.() -> Any?
                mutex.lock()
                // The lock is taken before try, so a cancelled lock attempt has nothing to
                // release. The finally releases the lock even when the block or one of its
                // children throws.
                try {
                    coroutineScope(block)
                } finally {
                    mutex.unlock()
                }
                Unit
            }
            13 -> (first as ActionHandler).handle(
                (second as ActionItem).key,
                third as ResultLauncher,
                fourth as (Any?) -> Unit
            )
            // When another target is current, it seeks under the controller's seek lock if
            // playback info exists. Otherwise it animates the progress from its current value down
            // to 0.
            14 -> {
                val scope = receiver as CoroutineScope
                val controller = first as PlayerController
                val target = third as PlaybackTarget
                if (controller.currentTarget.value != target) {
                    val playbackInfo = controller.playbackInfo
                    if (playbackInfo != null) {
                        LockedRunner.run(controller.seekLock, SeekLambdas(playbackInfo, controller, target, null))
                    }
                } else {
                    // Converts nanoseconds to milliseconds. For example, a duration of
                    // 8,000,000,000 ns gives 8000 ms, and a progress of 0.25 gives a tween of 2000
                    // ms, so the rewind speed stays constant.
                    val durationMillis = ((fourth as PlaybackInfo).durationNanos.value as Number).toLong() / 1000000L
                    val start = controller.progress()
                    animate(
                        start,
                        0.0f,
                        animationSpec = tween((controller.progress() * durationMillis).toInt()),
                        block = AnimationLambdas(scope, 6, controller, target) as (Float, Float) -> Unit
                    )
                }
                Unit
            }
            15 -> {
                val collector = receiver as FlowCollector<Any?>
                val view = first as AdPlacementView
                val context = view.context
                val placementCode = view.placementCode
                val codes = listOf(third as String)
                val options = fourth as AdRequestOptions
                val slotIndex: Int = view.slotIndex
                // The request timeout defaults to 1000 when the options give none.
                val timeout = options.timeoutMillis ?: 1000
                val config = RequestConfig(timeout, ConfigLambdas(5), 4)
                val database = ActionLogDatabase.f.o(context)
                // The database can be null, and then the DAO is null too. The load is still
                // attempted, with a null DAO.
                val dao = database?.b()
                val factory = FactoryLambdas(4)
                // Runs the load on the IO dispatcher and emits its result from the collector's own
                // context, as flow collectors require.
                val result = withContext(
                    AdDispatchers.io(),
                    AdLoadLambdas(factory, placementCode, codes, options, slotIndex, context, dao, config, null)
                        as suspend CoroutineScope.() -> Any?
                )
                collector.emit(result)
                Unit
            }
            // Does nothing while the toggle is disabled. Otherwise it wraps the source channel as
            // a flow and hands it to the block.
            16 -> {
                if (!(second as Toggle).isEnabled()) {
                    return Unit
                }
                val collected = Ref.BooleanRef()
                val progress = ProgressFlow(
                    (fourth as ProgressSource).channel.receiveAsFlow(),
                    ProgressLambdas(collected, null, 5)
                )
                (third as suspend (Any?) -> Any?).invoke(progress)
                // collected is passed only to ProgressLambdas, so only that callback can set it.
                // If the block returns without that happening, check throws IllegalStateException.
                check(collected.element) { "You must collect the progress flow" }
                Unit
            }
            17 -> collectPagingEvents(receiver)
            18 -> {
                val collector = receiver as FlowCollector<Any?>
                val holder = (fourth as PageFetcherSession).stateHolder
                // Copies the load states while holding the state mutex, so the emitted snapshot is
                // not torn by a concurrent update.
                val snapshot = holder.mutex.withLock { holder.state.loadStates.snapshot() }
                collector.emit(LoadStatesEvent(snapshot, null))
                Unit
            }
            19 -> sendLoadRequest(receiver)
            20 -> updateLoadingState(receiver)
            21 -> resolveRemoteSource(receiver)
            22 -> runBatchProcessing(receiver)
            23 -> observeAndCollect(receiver)
            24 -> resolveLinkSource(receiver)
            25 -> applyRemoteSessionConfig(receiver)
            26 -> fetchJsonResponse(receiver)
            27 -> collectWithCancel(receiver)
            28 -> launchAsyncTask(receiver)
            else -> {
                val scope = receiver as CoroutineScope
                // Reuses the caller's dispatcher and fails with a NullPointerException if the
                // scope has none. TransactionElement and the thread-local element together mark
                // this context as being inside the database's transaction.
                val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
                val database = first as RoomDatabase
                val transactionContext = interceptor + TransactionElement(interceptor)
                val context = transactionContext +
                    database.suspendingTransactionContext.asContextElement(transactionContext)
                val continuation = third as CancellableContinuation<Any?>
                val result = withContext(context, fourth as suspend CoroutineScope.() -> Any?)
                // The block's result resumes the continuation that is waiting for the transaction.
                continuation.resumeWith(Result.success(result))
                Unit
            }
        }
    }

    /**
     * Starts a paging session's page event flow once per fetcher. compareAndSet makes a second
     * collector fail immediately.
     */
    private suspend fun collectPagingEvents(receiver: Any?): Any? {
        val fetcher = fourth as PageFetcherSession
        val scope = receiver as PageEventProducerScope
        if (!fetcher.collectStarted.compareAndSet(false, true)) {
            throw IllegalStateException(
                "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
            )
        }
        scope.launch(block = PagingJobLambdas(fetcher, scope, null, 14) as suspend CoroutineScope.() -> Unit)
        // A rendezvous channel hands each element from one launched job directly to the other,
        // with no buffering between them.
        val hints = Channel<Any?>(Channel.RENDEZVOUS)
        scope.launch(block = PagingJobLambdas(fetcher, hints, null, 15) as suspend CoroutineScope.() -> Unit)
        scope.launch(block = ChannelJobLambdas(hints, fetcher, null, 11) as suspend CoroutineScope.() -> Unit)
        // Hint collection starts only after the initial load has finished and its REFRESH state is
        // not an error.
        fetcher.awaitInitialLoad()
        val holder = fetcher.stateHolder
        val refreshState = holder.mutex.withLock { holder.state.loadStates.get(LoadType.REFRESH) }
        if (refreshState !is ErrorLoadState) {
            fetcher.startHintCollection(scope)
        }
        return Unit
    }

    /**
     * The block starts each time the owner reaches RESUMED and is cancelled when it drops below
     * that. The call returns only when the lifecycle is destroyed.
     */
    private suspend fun sendLoadRequest(receiver: Any?): Any? {
        (first as LifecycleOwner).repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            ResumedBlockLambdas(second as (Any?) -> Unit, third as String, fourth as String, null)
                as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    /**
     * Scrolls once to the end of the results after a link is selected. The flag in fourth stops
     * later runs from scrolling again.
     */
    private suspend fun updateLoadingState(receiver: Any?): Any? {
        val scrolled = fourth as MutableState<Boolean>
        val uiState = first as LinkSheetUiState
        val selectedLink = uiState.selectedLink
        val results = uiState.results
        if (selectedLink != null && !scrolled.value) {
            val size = results.items.size
            // The -20 dp offset is converted with the given density, so at a density of 2 it
            // becomes -40 px. With no items, the offset is 0.
            val offset = if (results.items.isNotEmpty()) with(second as Density) { Dp(-20.0f).roundToPx() } else 0
            (third as LazyListState).scrollToItem(size, offset)
            scrolled.value = true
        }
        return Unit
    }

    /**
     * Completes the current link from a remote fetch. A missing link, an empty URL or a failed
     * fetch leaves the state untouched.
     */
    private suspend fun resolveRemoteSource(receiver: Any?): Any? {
        val syntax = receiver as IntentSyntax
        val link = (syntax.state as LinkSheetUiState).link ?: return Unit
        val url = link.url
        if (url.length == 0) {
            return Unit
        }
        val result = (fourth as LinkSheetViewModel).repository.fetchLink(url)
        if (result.isFailure) {
            return Unit
        }
        val source = result.getOrThrow()
        // The fetched source is mapped with the current title and merged with the existing link
        // before the reducer stores it.
        val updated = LinkMapper.merge(
            LinkMapper.toLink(source, (syntax.state as LinkSheetUiState).title, 1),
            link
        )
        syntax.reduce(LinkStateReducers(updated, 1))
        return Unit
    }

    /**
     * Opens a streaming request with the mapped body and attachment parts. Every event is
     * forwarded to the collector.
     */
    private suspend fun runBatchProcessing(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val request = third as StreamRequest
        val repository = fourth as StreamRepository
        val items = (request.payload as? AttachmentPayload)?.items ?: emptyList()
        val response = repository.api.open(StreamRequestMapper.toBody(request), StreamRequestMapper.toParts(items))
        // use closes the session whether forwarding ends normally, throws or is cancelled.
        repository.openSession(response).use { session ->
            StreamEvents.forward(session.events(), StreamEventLambdas(collector, null, 0))
        }
        return Unit
    }

    /**
     * snapshotFlow emits again whenever the Compose state read by the producer changes, and each
     * value goes to the shared collector callback.
     */
    private suspend fun observeAndCollect(receiver: Any?): Any? {
        snapshotFlow(ListStateLambdas(first, 8) as () -> Any?)
            .collect(CollectorLambdas(second, 15, third, fourth))
        return Unit
    }

    /**
     * Works like the link-sheet variant but uses the account's display name, with an empty name
     * becoming null. When the merged link is still incomplete, a view-model job is launched
     * instead of updating the state.
     */
    private suspend fun resolveLinkSource(receiver: Any?): Any? {
        val viewModel = fourth as EditorViewModel
        val syntax = receiver as IntentSyntax
        val link = (syntax.state as EditorUiState).link ?: return Unit
        val url = link.url
        if (url.length == 0) {
            return Unit
        }
        val result = viewModel.repository.fetchLink(url)
        if (result.isFailure) {
            return Unit
        }
        val source = result.getOrThrow()
        val name = (viewModel.environment.account.state.value as AccountInfo).displayName()
        val updated = LinkMapper.merge(LinkMapper.toLink(source, if (name.length == 0) null else name, 1), link)
        if (updated.isIncomplete()) {
            viewModel.launchInScope(EditorJobLambdas(viewModel, null, 0))
            return Unit
        }
        syntax.reduce(LinkStateReducers(updated, 2))
        return Unit
    }

    /**
     * Reads the known keys from the app_quality object and stores each one that is present in the
     * settings cache. Absent keys leave their cached values unchanged.
     */
    private suspend fun applyRemoteSessionConfig(receiver: Any?): Any? {
        val settings = fourth as RemoteSettings
        val json = receiver as JSONObject
        Log.d("SessionConfigFetcher", "Fetched settings: $json")
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null
        if (json.has("app_quality")) {
            val appQuality = json.get("app_quality") as JSONObject
            // Values parsed before a JSONException stay set and are still stored below, so a
            // partial response can update some keys.
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                    appQuality.get("sessions_enabled") as Boolean
                } else {
                    null
                }
                if (appQuality.has("sampling_rate")) {
                    samplingRate = appQuality.get("sampling_rate") as Double
                }
                if (appQuality.has("session_timeout_seconds")) {
                    sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int
                }
                if (appQuality.has("cache_duration")) {
                    cacheDuration = appQuality.get("cache_duration") as Int
                }
            } catch (e: JSONException) {
                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
            }
        }
        if (sessionsEnabled != null) {
            settings.settingsCache().updateConfigValue(SettingsCache.SESSIONS_ENABLED, sessionsEnabled)
        }
        if (sessionTimeoutSeconds != null) {
            settings.settingsCache().updateConfigValue(SettingsCache.SESSION_TIMEOUT_SECONDS, sessionTimeoutSeconds)
        }
        if (samplingRate != null) {
            settings.settingsCache().updateConfigValue(SettingsCache.SAMPLING_RATE, samplingRate)
        }
        // Falls back to one day when the response has no cache duration.
        if (cacheDuration != null) {
            settings.settingsCache().updateConfigValue(SettingsCache.CACHE_DURATION_SECONDS, cacheDuration)
        } else {
            settings.settingsCache().updateConfigValue(SettingsCache.CACHE_DURATION_SECONDS, 86400)
        }
        // The update time is written on every call, even when no key was present, so the cache
        // counts as refreshed.
        settings.settingsCache().updateConfigValue(SettingsCache.CACHE_UPDATED_TIME, System.currentTimeMillis())
        return Unit
    }

    /**
     * Runs a GET for the settings with the given extra headers. A 200 response is read in full and
     * parsed as JSON for the success callback. Any other code, or any exception, including one
     * thrown by the success callback, goes to the failure callback as a message.
     */
    private suspend fun fetchJsonResponse(receiver: Any?): Any? {
        val fetcher = first as RemoteSettingsFetcher
        val onSuccess = third as MultiStateCoroutine
        val onFailure = fourth as suspend (String) -> Any?
        try {
            val connection = fetcher.settingsUrl().openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            for ((name, value) in second as Map<*, *>) {
                connection.setRequestProperty(name as String, value as String)
            }
            val responseCode = connection.responseCode
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                // readLine drops line breaks, so the body is joined without newlines before
                // parsing. This does not change how JSON is parsed.
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
                reader.close()
                inputStream.close()
                onSuccess.invoke(JSONObject(builder.toString()))
            } else {
                onFailure("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            onFailure(e.message ?: e.toString())
        }
        return Unit
    }

    /**
     * Runs the block in a child scope while holding the mutex. coroutineScope waits for all
     * children, so the lock is held until every job the block started has finished.
     */
    private suspend fun collectWithCancel(receiver: Any?): Any? {
        val mutex = third as Mutex
        mutex.withLock {
            coroutineScope(ScopeBlockLambdas(fourth, null, 7) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    /**
     * Main.immediate runs the task without a redispatch when the caller is already on the main
     * thread.
     */
    private suspend fun launchAsyncTask(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        withContext(
            Dispatchers.Main.immediate,
            LifecycleJobLambdas(first, third, scope, fourth, null, 16) as suspend CoroutineScope.() -> Any?
        )
        return Unit
    }
}
