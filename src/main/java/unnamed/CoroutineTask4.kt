/*
 * Bundles many two-argument suspend bodies behind one class. Each constructor records a taskId and
 * parks its captured values in shared fields, whose meaning differs per task. A call runs invoke,
 * then create, which copies those fields into a fresh instance and stores the first argument in
 * the slot that task reads. invokeSuspend then dispatches on taskId, with 8, 10 and 11 going to h,
 * i and j. Within a body, label marks where to resume, and locals still needed are written into
 * fields before each suspending call so the resumed call can reload them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.FeedTemplate

import java.io.File
import java.io.FileOutputStream
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation

import net.daum.android.daum.R

// Several suspend lambdas share this class; taskId selects which body runs.
class CoroutineTask4 : SuspendLambdaBase, SuspendFunction2 {
    /**
     * Set once by each constructor and read by create, invoke and invokeSuspend. The storage and
     * owner constructors take it as an argument: 0 or 1 for storage, 5 or 10 for the owner. Any
     * value outside 0 to 11 falls into the session-logging branch, which the publisher constructor
     * reaches with 12.
     */
    val taskId: Int
    /**
     * The only fixed captured slot, so its meaning changes with the task. It holds the file name
     * for 0 and 1, the camera spec for 2, the parent id for 3 and the callback for 4. It holds the
     * owning view model for 5 and 10, the end-of-drag callback for 6 and the position state for 7.
     * For 8 it is the prefetch job, for 9 the share URL, for 11 the placement and for the session
     * task the publisher.
     */
    val key: Any?
    var slotB: Any? = null
    var input: Any? = null
    var slotF: Any? = null
    var viewModel: Any? = null
    var slotI: Any? = null
    var slotA: Any? = null
    var slotE: Any? = null
    /**
     * The resume point. It is 0 on a fresh instance and is advanced just before each suspending
     * call. On re-entry it is checked, and an unknown value raises the 'resume before invoke'
     * error. Task 7 never suspends and uses this field to carry its index argument instead.
     */
    var label: Int = 0

    /**
     * Task 7 takes no first argument. create rebuilds it from these fields alone and passes label
     * back in as the index.
     */
    constructor(
        editorValue: EditorValue,
        index: Int,
        scrollController: ScrollController,
        scope: TaskScope?,
        layoutState: ObservableState,
        selectionState: ObservableState,
        lastIndexState: IntState,
        positionState: ObservableState,
        offsetState: IntState,
        continuation: Continuation<*>,
    ) : super(2, continuation) {
        taskId = 7
        slotA = editorValue
        label = index
        slotB = scrollController
        slotF = scope
        viewModel = layoutState
        slotI = selectionState
        input = lastIndexState
        key = positionState
        slotE = offsetState
    }

    /**
     * Task 2 hands the camera id and spec to the launch coroutine that the body starts. The scope
     * arrives later through slotE, set by create.
     */
    constructor(cameraSource: CameraSource, cameraId: String, cameraSpec: CameraSpec, continuation: Continuation<*>) :
        super(2, continuation) {
        taskId = 2
        slotI = cameraSource
        input = cameraId
        key = cameraSpec
    }

    /**
     * Task 4, the repost toggle. Here the callback lands in key, while the delete constructor
     * below puts it in slotI; create reverses each mapping to match.
     */
    constructor(
        postViewModel: PostViewModel,
        postId: String,
        post: PostItem,
        callback: ResultCallback?,
        continuation: Continuation<*>,
    ) : super(2, continuation) {
        taskId = 4
        viewModel = postViewModel
        input = postId
        slotI = post
        key = callback
    }

    constructor(
        postViewModel: PostViewModel,
        postId: String,
        parentId: String,
        callback: ResultCallback?,
        continuation: Continuation<*>,
    ) : super(2, continuation) {
        taskId = 3
        viewModel = postViewModel
        input = postId
        key = parentId
        slotI = callback
    }

    /**
     * Task 6 passes every handler unchanged to the gesture lambda. The body itself reads only the
     * node and the pointer scope.
     */
    constructor(
        node: DragHandlerNode,
        pointerScope: PointerScope,
        onStart: DragStartHandler,
        onStop: DragStopHandler,
        onDrag: DragHandler,
        onDragMove: DragHandler,
        onEnd: DragEndCallback,
        continuation: Continuation<*>,
    ) : super(2, continuation) {
        taskId = 6
        slotA = node
        slotB = pointerScope
        slotF = onStart
        viewModel = onStop
        slotI = onDrag
        input = onDragMove
        key = onEnd
    }

    /**
     * Task 8, the interest load in h. The prefetch job in key is joined before sections are
     * published, and create later puts the emitter in slotI.
     */
    constructor(interests: InterestsViewModel, prefetchJob: JobHandle, continuation: Continuation<*>) :
        super(2, continuation) {
        taskId = 8
        input = interests
        key = prefetchJob
    }

    /**
     * Task 11, the ad load in j. unitId may be null, in which case the request's own unit id forms
     * the cache key.
     */
    constructor(
        manager: AdLoaderManager,
        placement: String,
        unitId: String?,
        environment: AdEnvironment,
        callback: ResultCallback?,
        options: AdOptions,
        continuation: Continuation<*>,
    ) : super(2, continuation) {
        taskId = 11
        slotA = manager
        key = placement
        slotB = unitId
        slotF = environment
        viewModel = callback
        slotI = options
    }

    /**
     * Session-logging task. The details go in slotE, which the body reads while label is still
     * below 3.
     */
    constructor(publisher: SessionLogPublisher, details: SessionDetail, continuation: Continuation<*>) :
        super(2, continuation) {
        taskId = 12
        key = publisher
        slotE = details
    }

    /**
     * Shared by tasks 5 and 10, whose only captured state is the owning view model. For task 10,
     * create puts the fetch mode in input.
     */
    constructor(id: Int, owner: BaseViewModel, continuation: Continuation<*>) : super(2, continuation) {
        taskId = id
        key = owner
    }

    /**
     * Task 9, feed sharing. onFailure runs once if building the template, sharing, or starting the
     * activity throws.
     */
    constructor(
        context: Context,
        title: String,
        shareUrl: String,
        description: String,
        imageUrl: String,
        onFailure: Runnable,
        continuation: Continuation<*>,
    ) : super(2, continuation) {
        taskId = 9
        slotB = context
        input = title
        key = shareUrl
        slotF = description
        viewModel = imageUrl
        slotI = onFailure
    }

    /**
     * Tasks 0 and 1 share this shape. id decides whether payload is treated as a Bitmap (0) or a
     * Bundle (1), and create rebuilds the task with the matching cast.
     */
    constructor(
        storage: BrowserStorage,
        fileName: String,
        payload: Parcelable?,
        continuation: Continuation<*>,
        id: Int,
    ) : super(2, continuation) {
        taskId = id
        slotF = storage
        key = fileName
        slotI = payload
    }

    /**
     * Loads interest sections for task 8. On success it sets uiState to loading, waits for the
     * first matching session update and fetches the 'popular' sections. It then prefetches their
     * items, joins the prefetch job, replaces the sections, rebuilds the filter state, sets
     * uiState to loaded and sends a refresh event. On failure it waits out the minimum delay,
     * reports the error and picks an error state. It emits a message only if sections are already
     * shown, then writes the state to uiState. Labels 0 to 8 each resume one of these waits.
     */
    private fun h(result: Any?): Any? {
        var interests = input as InterestsViewModel
        val emitter = slotI as EmitterScope?
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        var nextState: Any? = null
        // The nested run blocks let each resumed label jump forward. Returning from a named block
        // skips everything inside it, so label 3 restarts just after the join and label 5 just
        // before error reporting.
        run finished@{
            var failure: Throwable? = null
            var outcome: Any? = null
            run failed@{
                var delay: MinimumDelay? = null
                run settled@{
                    run published@{
                        var sections: List<*>? = null
                        var target: InterestsViewModel? = null
                        run prefetched@{
                            run fetched@{
                                when (label) {
                                    0 -> {
                                        ResultSupport.throwOnFailure(result)
                                        // The start time is kept so that awaitRemaining on the
                                        // failure path measures from the start of the load, not
                                        // from when the error arrived.
                                        val started = MinimumDelay(1)
                                        started.startedAt = System.currentTimeMillis()
                                        delay = started
                                        val uiState = interests.uiState
                                        // Compare-and-set loop: it rereads the current value until
                                        // the swap to InterestsLoading wins. A write that races in
                                        // between only causes another pass, so the loading state
                                        // is never lost.
                                        do {
                                            val current = uiState.value
                                        } while (!uiState.compareAndSet(current, InterestsLoading))
                                        slotI = emitter
                                        slotA = started
                                        label = 1
                                        // The wait uses the session's update stream behind a
                                        // FilteredFlow, so only an update that passes that filter
                                        // ends it.
                                        val updates = interests.session.updates
                                        // Only the suspension matters here. The update itself is
                                        // discarded, and control falls through to the fetch below,
                                        // as label 1 does on resume.
                                        if (Flows.first(FilteredFlow(updates, 4), this) === suspended) {
                                            return suspended
                                        }
                                    }
                                    // Label 1 reloads only the delay; the emitter was already read
                                    // from slotI at the top of h.
                                    1 -> {
                                        delay = slotA as MinimumDelay
                                        ResultSupport.throwOnFailure(result)
                                    }
                                    // On resumption the fetch result arrives wrapped in a
                                    // ResultBox. Unwrapping it gives outcome the same shape as a
                                    // direct return from the fetch call.
                                    2 -> {
                                        delay = slotA as MinimumDelay
                                        ResultSupport.throwOnFailure(result)
                                        outcome = (result as ResultBox).value
                                        return@fetched
                                    }
                                    // Resumes after the prefetch join, restoring the section list,
                                    // owner and outcome saved before it.
                                    3 -> {
                                        sections = slotF as List<*>
                                        target = slotB as InterestsViewModel
                                        outcome = slotE
                                        delay = slotA as MinimumDelay
                                        ResultSupport.throwOnFailure(result)
                                        return@prefetched
                                    }
                                    4 -> {
                                        outcome = slotE
                                        delay = slotA as MinimumDelay
                                        ResultSupport.throwOnFailure(result)
                                        return@published
                                    }
                                    5 -> {
                                        failure = slotF as Throwable
                                        interests = slotB as InterestsViewModel
                                        outcome = slotE
                                        ResultSupport.throwOnFailure(result)
                                        return@failed
                                    }
                                    // Resumes after one of the three message emissions. The chosen
                                    // error state was parked in viewModel and is written to
                                    // uiState at the end.
                                    6, 7, 8 -> {
                                        nextState = viewModel
                                        interests = slotB as InterestsViewModel
                                        ResultSupport.throwOnFailure(result)
                                        return@finished
                                    }
                                    else -> {
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                // Reached from label 0 once the update wait finishes, and from
                                // label 1 on resume. Labels 2 and above jump past it.
                                val repository = interests.repository
                                slotI = emitter
                                slotA = delay
                                label = 2
                                // If fetchSections returns without suspending, outcome is already
                                // the plain value. That value may itself be a ResultFailure
                                // instead of a list.
                                outcome = repository.fetchSections("popular", this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                            val prefetchJob = key as JobHandle
                            // A failure skips prefetching and publishing and goes straight to the
                            // exceptionOrNull check.
                            if (outcome is ResultFailure) {
                                return@settled
                            }
                            // Items are flattened per section kind. Category and topic sections
                            // nest groups, tab sections nest tabs and then entries, and the rest
                            // hold items directly. The casts expect every group, tab and entry to
                            // be of the matching type.
                            val items = outcome as List<*>
                            val categoryItems = items.filterIsInstance<CategorySection>().flatMap { section ->
                                (section.groups as Iterable<*>).flatMap { group -> (group as CategoryGroup).items as Iterable<*> }
                            }
                            val topicItems = items.filterIsInstance<TopicSection>().flatMap { section ->
                                (section.groups as Iterable<*>).flatMap { group -> (group as TopicGroup).items as Iterable<*> }
                            }
                            val bannerItems = items.filterIsInstance<BannerSection>().flatMap { it.items as Iterable<*> }
                            val listItems = items.filterIsInstance<ListSection>().flatMap { it.items as Iterable<*> }
                            val tabItems = items.filterIsInstance<TabSection>().flatMap { section ->
                                (section.tabs as Iterable<*>).flatMap { tab ->
                                    ((tab as Tab).entries as Iterable<*>).flatMap { entry -> (entry as TabEntry).items as Iterable<*> }
                                }
                            }
                            val cardItems = items.filterIsInstance<CardSection>().flatMap { it.items as Iterable<*> }
                            val gridItems = items.filterIsInstance<GridSection>().flatMap { it.items as Iterable<*> }
                            // Card and grid items are joined first and carousel items appended, so
                            // the prefetch list keeps that order after the collected items.
                            val mediaItems = cardItems + gridItems
                            val carouselItems = items.filterIsInstance<CarouselSection>().flatMap { it.items as Iterable<*> }
                            val allMediaItems = mediaItems + carouselItems
                            // Category, topic, banner, list and tab items are first passed through
                            // PrefetchTargets.collect. Card, grid and carousel items are appended
                            // to its result unfiltered.
                            interests.prefetcher.prefetch(
                                (PrefetchTargets.collect(categoryItems + topicItems + bannerItems + listItems + tabItems) as Collection<*>) +
                                    allMediaItems
                            )
                            // State needed after the join is saved. viewModel is cleared because
                            // this path does not use it.
                            slotI = emitter
                            slotA = delay
                            slotE = outcome
                            slotB = interests
                            slotF = items
                            viewModel = null
                            label = 3
                            // Sections are published only after the job passed in as key has
                            // finished.
                            if (prefetchJob.join(this) === suspended) {
                                return suspended
                            }
                            sections = items
                            target = interests
                        }
                        val owner = target as InterestsViewModel
                        val sectionList = sections as List<*>
                        // The whole section list is replaced, not merged, so any earlier sections
                        // disappear.
                        owner.sections.replace(sectionList)
                        val filterState = owner.filterState
                        val tabEntries = sectionList.filterIsInstance<TabSection>().flatMap { section ->
                            (section.tabs as Iterable<*>).flatMap { tab -> (tab as Tab).entries as Iterable<*> }
                        }
                        // Collects the ids of tab entries holding at least one item. For entries A
                        // with two items and B with none, the set is {A}.
                        val selectedIds = tabEntries
                            .filter { entry -> ((entry as TabEntry).items as Collection<*>).isNotEmpty() }
                            .map { entry -> (entry as TabEntry).id }
                            .toSet()
                        // Builds one key per non-empty category or topic group, pairing the
                        // section id with the category or topic id. Other section kinds add
                        // nothing, and toSet drops repeats.
                        val groupKeys = (sectionList as Iterable<Section>).flatMap { section ->
                            when (section) {
                                is CategorySection -> (section.groups as Iterable<*>)
                                    .filter { group -> ((group as CategoryGroup).items as Collection<*>).isNotEmpty() }
                                    .map { group -> SectionKey(section.id, (group as CategoryGroup).category.id) }
                                is TopicSection -> (section.groups as Iterable<*>)
                                    .filter { group -> ((group as TopicGroup).items as Collection<*>).isNotEmpty() }
                                    .map { group -> SectionKey(section.id, (group as TopicGroup).topic.id) }
                                else -> emptyList()
                            }
                        }.toSet()
                        // The filter state is rebuilt from these two sets, so a tab or group that
                        // has become empty drops out of it.
                        filterState.updateState(null, InterestFilterState(selectedIds, groupKeys, 59))
                        val uiState = owner.uiState
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(current, InterestsLoaded))
                        // References not needed after the send are cleared. delay and outcome
                        // stay, because label 4 reloads them from slotA and slotE.
                        slotI = null
                        slotA = delay
                        slotE = outcome
                        slotB = null
                        slotF = null
                        viewModel = null
                        label = 4
                        // This send is the last success step. After it, exceptionOrNull finds no
                        // failure for a list outcome and h returns Unit, leaving uiState at
                        // InterestsLoaded.
                        if (emitter!!.send(InterestsRefreshed, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Every path out of the settled block lands here: either a successful publish or a
                // ResultFailure from the fetch.
                failure = ResultBox.exceptionOrNull(outcome)
                if (failure == null) {
                    return Unit
                }
                slotI = null
                slotA = null
                slotE = outcome
                slotB = interests
                slotF = failure
                viewModel = null
                // Failure path: it waits out whatever remains of the minimum delay before
                // reporting. The error is parked in slotF so that label 5 can reload it.
                label = 5
                if ((delay as MinimumDelay).awaitRemaining(this) === suspended) {
                    return suspended
                }
            }
            // Label 5 re-enters here with the interests owner and error reloaded from slotB and
            // slotF.
            val error = failure as Throwable
            val reporter = Diagnostics.reporter
            if (reporter != null) {
                reporter.report("InterestsViewModel.getInterestSections onFailure", error)
            }
            // Error mapping: an UnknownHostException gives the network state, and an ApiException
            // keeps its message unless it is blank. Any other error gives InterestsError(null), so
            // ApiException('  ') and IllegalStateException('x') both end as InterestsError(null).
            nextState = if (error is UnknownHostException) {
                InterestsNetworkError
            } else {
                val apiError = if (error is ApiException) error else null
                var message = apiError?.message
                if (message != null && message.isBlank()) {
                    message = null
                }
                InterestsError(message)
            }
            // The emitted message goes out on the events channel. It is separate from uiState,
            // which is still written after the emit.
            val sectionsState = interests.sections
            val events = interests.events
            // A message is emitted only when sections are already shown. With an empty list, only
            // uiState changes.
            if ((sectionsState.value as Collection<*>).isNotEmpty()) {
                val state = nextState
                if (state is InterestsError) {
                    val text = state.message
                    // A null message falls back to the default error text.
                    val uiText: UiText = if (text != null) PlainText(text) else ResourceText(R.string.error_screen_default_message)
                    slotI = null
                    slotA = null
                    slotE = outcome
                    slotB = interests
                    slotF = null
                    viewModel = state
                    label = 6
                    if (events.channel.emit(MessageEvent(uiText), this) === suspended) {
                        return suspended
                    }
                } else if (state is InterestsNetworkError) {
                    val uiText = ResourceText(R.string.error_screen_network_message)
                    slotI = null
                    slotA = null
                    slotE = outcome
                    slotB = interests
                    slotF = null
                    viewModel = state
                    label = 7
                    if (events.channel.emit(MessageEvent(uiText), this) === suspended) {
                        return suspended
                    }
                } else {
                    val uiText = ResourceText(R.string.error_screen_default_message)
                    slotI = null
                    slotA = null
                    slotE = outcome
                    slotB = interests
                    slotF = null
                    viewModel = state
                    label = 8
                    if (events.channel.emit(MessageEvent(uiText), this) === suspended) {
                        return suspended
                    }
                }
            }
        }
        // Reached only from the failure path. Success returns Unit earlier and leaves uiState at
        // loaded.
        val uiState = interests.uiState
        do {
            val current = uiState.value
        } while (!uiState.compareAndSet(current, nextState))
        return Unit
    }

    /**
     * Runs a keyword search for task 10, with input carrying the fetch mode. APPEND first sets
     * loadState to appending, and CLEAR launches two refresh jobs that run alongside the request.
     * The sort order picks the recent or the ranked search, both using the stored cursor. On
     * success paging is advanced, posts are prefetched, the refresh jobs are joined, mapped posts
     * replace or extend the list, and loadState becomes loaded. Failures follow the same delay,
     * report and map sequence as the interests load, but emit a message only for CLEAR. The
     * loading flag is cleared on both outcomes.
     */
    private fun i(result: Any?): Any? {
        var searchViewModel = key as KeywordSearchPostResultViewModel
        val keyword = searchViewModel.keyword
        val paging = searchViewModel.paging
        // The mode can be null. A null mode is neither CLEAR nor APPEND, so it replaces the list
        // without refresh jobs or messages.
        val mode = input as FetchMode?
        val clear = FetchMode.CLEAR
        val append = FetchMode.APPEND
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        var nextState: Any? = null
        run finished@{
            var failure: Throwable? = null
            var outcome: Any? = null
            run failed@{
                var delay: MinimumDelay? = null
                run settled@{
                    var owner: KeywordSearchPostResultViewModel? = null
                    var page: SearchPage? = null
                    run joined@{
                        var jobs: List<*>? = null
                        when (label) {
                            0 -> {
                                ResultSupport.throwOnFailure(result)
                                val started = MinimumDelay(1)
                                started.startedAt = System.currentTimeMillis()
                                delay = started
                                // Only APPEND shows the appending state. Other modes leave
                                // loadState untouched until the result is known.
                                if (mode == append) {
                                    val loadState = searchViewModel.loadState
                                    do {
                                        val current = loadState.value
                                    } while (!loadState.compareAndSet(current, SearchAppending))
                                }
                                // For CLEAR, the two refresh jobs start before the search and are
                                // joined after it. For other modes the list is empty, so the later
                                // joinAll has nothing to wait for.
                                jobs = if (mode == clear) {
                                    listOf(
                                        searchViewModel.launchJob(SearchRefreshLambda(searchViewModel, null, 1)),
                                        searchViewModel.launchJob(SearchRefreshLambda(searchViewModel, null, 0)),
                                    )
                                } else {
                                    emptyList<Any?>()
                                }
                                val sortOrder = searchViewModel.sortOrder
                                val repository = searchViewModel.repository
                                // RECENT uses the recent search with only keyword and cursor.
                                // Every other order goes to searchPosts, whose arguments come in a
                                // different order.
                                if (sortOrder == SortOrder.RECENT) {
                                    val cursor = paging.cursor
                                    input = mode
                                    slotA = started
                                    slotB = jobs
                                    label = 1
                                    outcome = repository.searchRecentPosts(keyword, cursor, this)
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                } else {
                                    val cursor = paging.cursor
                                    input = mode
                                    slotA = started
                                    slotB = jobs
                                    label = 2
                                    outcome = repository.searchPosts(20, this, keyword, cursor)
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            // Labels 1 and 2 differ only in which search was called. Both unwrap
                            // the boxed result and continue at the failure check.
                            1 -> {
                                jobs = slotB as List<*>
                                delay = slotA as MinimumDelay
                                ResultSupport.throwOnFailure(result)
                                outcome = (result as ResultBox).value
                            }
                            2 -> {
                                jobs = slotB as List<*>
                                delay = slotA as MinimumDelay
                                ResultSupport.throwOnFailure(result)
                                outcome = (result as ResultBox).value
                            }
                            // Resumes after joinAll with the page and owner saved before it.
                            3 -> {
                                page = viewModel as SearchPage
                                owner = slotF as KeywordSearchPostResultViewModel
                                outcome = slotE
                                delay = slotA as MinimumDelay
                                ResultSupport.throwOnFailure(result)
                                return@joined
                            }
                            4 -> {
                                // Resumes after the minimum-delay wait, ready to report the error.
                                failure = viewModel as Throwable
                                searchViewModel = slotF as KeywordSearchPostResultViewModel
                                outcome = slotE
                                ResultSupport.throwOnFailure(result)
                                return@failed
                            }
                            // Resumes after a message emission. The chosen error state was parked
                            // in slotI and is written to loadState below.
                            5, 6, 7 -> {
                                nextState = slotI
                                searchViewModel = slotF as KeywordSearchPostResultViewModel
                                ResultSupport.throwOnFailure(result)
                                return@finished
                            }
                            else -> {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        if (outcome is ResultFailure) {
                            return@settled
                        }
                        // paging takes the page's hasMore and nextCursor before the posts are
                        // merged. The next call therefore continues from this page even if the
                        // merge loop retries.
                        val fetched = outcome as SearchPage
                        paging.hasNext = fetched.hasMore
                        paging.cursor = fetched.nextCursor
                        // Prefetching starts from the raw page posts, before they are mapped into
                        // list items.
                        searchViewModel.prefetcher.prefetch(PrefetchTargets.collect(fetched.posts))
                        // The refresh jobs are joined only on success. On failure they are left
                        // running.
                        val pending = jobs as Collection<*>
                        input = mode
                        slotA = delay
                        slotB = null
                        slotE = outcome
                        slotF = searchViewModel
                        viewModel = fetched
                        label = 3
                        if (JobGroups.joinAll(pending, this) === suspended) {
                            return suspended
                        }
                        owner = searchViewModel
                        page = fetched
                    }
                    val target = owner as KeywordSearchPostResultViewModel
                    val fetchedPage = page as SearchPage
                    val posts = target.posts
                    // The merge is recomputed from the current list on every attempt, so a
                    // concurrent change is not lost. With existing [p1, p2] and a page [p3],
                    // APPEND stores [p1, p2, p3] and any other mode stores [p3].
                    while (true) {
                        val current = posts.value
                        val existing = current as List<*>
                        var merged: List<Any?> = (fetchedPage.posts as Iterable<*>).map { item ->
                            val post = item as PostData
                            // A post without replies becomes an entry with an empty reply list.
                            val replies = post.replies ?: emptyList<Any?>()
                            PostWithReplies(
                                PostMapper.toItem(post),
                                (replies as Iterable<*>).map { reply -> PostMapper.toItem(reply as PostData) },
                            )
                        }
                        // Existing posts come first, so appended pages keep their order below the
                        // earlier ones.
                        if (mode == append) {
                            merged = (existing as Collection<Any?>) + merged
                        }
                        // loadState becomes loaded only after the posts swap succeeds; then the
                        // loop exits.
                        if (posts.compareAndSet(current, merged)) {
                            val loadState = target.loadState
                            do {
                                val state = loadState.value
                            } while (!loadState.compareAndSet(state, SearchLoaded))
                            break
                        }
                    }
                }
                // Reached either after a successful merge or directly from a ResultFailure
                // outcome.
                failure = ResultBox.exceptionOrNull(outcome)
                if (failure == null) {
                    // The success path releases the loading flag here. The failure path does it
                    // after writing loadState.
                    paging.loading.set(false)
                    return Unit
                }
                input = mode
                slotA = null
                slotB = null
                slotE = outcome
                slotF = searchViewModel
                viewModel = failure
                label = 4
                if ((delay as MinimumDelay).awaitRemaining(this) === suspended) {
                    return suspended
                }
            }
            val error = failure as Throwable
            val reporter = Diagnostics.reporter
            if (reporter != null) {
                reporter.report("KeywordSearchPostResultViewModel.initFetch onFailure", error)
            }
            // The same mapping as in h: UnknownHostException gives the network state, a non-blank
            // ApiException message is kept, and anything else gives SearchError(null).
            nextState = if (error is UnknownHostException) {
                SearchNetworkError
            } else {
                val apiError = if (error is ApiException) error else null
                var message = apiError?.message
                if (message != null && message.isBlank()) {
                    message = null
                }
                SearchError(message)
            }
            // Only CLEAR with posts already shown emits a message. APPEND failures and empty lists
            // change only loadState.
            if (mode == clear) {
                val posts = searchViewModel.posts
                val events = searchViewModel.events
                if ((posts.value as Collection<*>).isNotEmpty()) {
                    val state = nextState
                    if (state is SearchError) {
                        val text = state.message
                        val uiText: UiText = if (text != null) PlainText(text) else ResourceText(R.string.error_screen_default_message)
                        input = null
                        slotA = null
                        slotB = null
                        slotE = outcome
                        slotF = searchViewModel
                        viewModel = null
                        slotI = state
                        label = 5
                        if (events.channel.emit(MessageEvent(uiText), this) === suspended) {
                            return suspended
                        }
                    } else if (state is SearchNetworkError) {
                        val uiText = ResourceText(R.string.error_screen_network_message)
                        input = null
                        slotA = null
                        slotB = null
                        slotE = outcome
                        slotF = searchViewModel
                        viewModel = null
                        slotI = state
                        label = 6
                        if (events.channel.emit(MessageEvent(uiText), this) === suspended) {
                            return suspended
                        }
                    } else {
                        val uiText = ResourceText(R.string.error_screen_default_message)
                        input = null
                        slotA = null
                        slotB = null
                        slotE = outcome
                        slotF = searchViewModel
                        viewModel = null
                        slotI = state
                        label = 7
                        if (events.channel.emit(MessageEvent(uiText), this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
        }
        // This compare-and-set loop replaces appending or any other state with the chosen error
        // state.
        val loadState = searchViewModel.loadState
        do {
            val current = loadState.value
        } while (!loadState.compareAndSet(current, nextState))
        paging.loading.set(false)
        return Unit
    }

    /**
     * Loads one ad for task 11, with the request in slotE. It marks the placement and type as
     * loading, finds the loader factory for the request type, and fails at once when none exists.
     * A source is reused or created per cache key and type, and then AdLoaderManager.load runs.
     * Success destroys any ad already stored under the cache key, stores the new one and marks
     * success. Failure marks the status failed and logs. Either way the load result itself is
     * returned.
     */
    private fun j(result: Any?): Any? {
        val placement = key as String
        val manager = slotA as AdLoaderManager
        val tracker = manager.statusTracker
        val request = slotE as AdRequest
        val failed = AdLoadStatus.Failed
        // loaded starts as the resume value, so on label 1 it already holds the load result and
        // the branch below is skipped.
        var loaded = result
        val cacheKey: String
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            cacheKey = input as String
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val type = request.type
            tracker.update(placement, type, AdLoadStatus.Loading)
            val factory = (manager.loaders as Map<*, *>)[type] as AdLoaderFactory?
            if (factory == null) {
                tracker.update(placement, type, failed)
                // With no factory, the status becomes failed and a failure result is returned
                // without suspending.
                return AdLoadFailure(IllegalStateException("no loader for " + type))
            }
            // The cache key joins placement and unit id with a slash, and the captured unitId wins
            // over the request's. Placement 'home' with no override and request unit 'u1' gives
            // 'home/u1'.
            val unitId = slotB as String?
            cacheKey = placement + "/" + (unitId ?: request.unitId)
            val sources = manager.sourcesByKey as LinkedHashMap<Any?, Any?>
            // Sources are kept per cache key and then per ad type, and are created on first use.
            // Later loads with the same key and type reuse the source instead of calling the
            // factory again.
            var bucket = sources[cacheKey]
            if (bucket == null) {
                bucket = LinkedHashMap<Any?, Any?>()
                sources[cacheKey] = bucket
            }
            val sourcesByType = bucket as MutableMap<Any?, Any?>
            val options = slotI as AdOptions
            var source = sourcesByType[type]
            if (source == null) {
                source = factory.create(options)
                sourcesByType[type] = source
            }
            val adSource = source as AdSource
            val environment = slotF as AdEnvironment
            val callback = viewModel as ResultCallback?
            slotE = request
            // request and cacheKey are saved for label 1, which needs both after the load.
            input = cacheKey
            label = 1
            loaded = AdLoaderManager.load(manager, adSource, request, environment, callback, this)
            val suspended = CoroutineStatus.COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
        }
        // The result must be either a success or a failure. Any other type goes to the no-match
        // branch at the end.
        val outcome = loaded as AdLoadResult
        if (outcome is AdLoadSuccess) {
            val ad = outcome.ad
            val loadedAds = manager.loadedAds as LinkedHashMap<Any?, Any?>
            // The ad already held for this key is destroyed before being replaced, so at most one
            // ad is stored per cache key.
            val previous = loadedAds[cacheKey] as LoadedAd?
            if (previous != null) {
                previous.destroy()
            }
            loadedAds[cacheKey] = ad
            tracker.update(placement, request.type, AdLoadStatus.Success)
            return loaded
        }
        if (outcome is AdLoadFailure) {
            tracker.update(placement, request.type, failed)
            val type = request.type
            val unitId = request.unitId
            val message = outcome.error.message
            // Example log line: placement 'home', type T, unit 'u1' and message 'timeout' give
            // '[home] T u1 failed: timeout'.
            val text = "[" + placement + "] " + type + " " + unitId + " failed: " + message
            val tree = Logs.tree
            tree.tag("DU_" + "AdLoader")
            tree.write(null, text)
            return loaded
        }
        // Reached only when the result is neither a success nor a failure.
        BranchFailures.noMatch()
        return null
    }

    /**
     * Makes the instance that actually runs. The captured fields are copied through the matching
     * constructor, and value, the first lambda argument, goes in the slot the body reads: slotE
     * for 0, 1, 2, 6, 9 and 11, slotF for 3 and 4, slotI for 8 and input for 10. Tasks 5, 7 and
     * the session task ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val id = taskId
        val fixed = key
        when (id) {
            0 -> {
                // The payload is cast back to Bitmap for 0 and to Bundle for 1. Both rebuild
                // through the storage constructor with their own id.
                val task = CoroutineTask4(slotF as BrowserStorage, fixed as String, slotI as Bitmap?, completion, 0)
                task.slotE = value
                return task
            }
            1 -> {
                val task = CoroutineTask4(slotF as BrowserStorage, fixed as String, slotI as Bundle?, completion, 1)
                task.slotE = value
                return task
            }
            2 -> {
                val task = CoroutineTask4(slotI as CameraSource, input as String, fixed as CameraSpec, completion)
                task.slotE = value
                return task
            }
            3 -> {
                val task = CoroutineTask4(
                    viewModel as PostViewModel, input as String, fixed as String, slotI as ResultCallback?, completion,
                )
                task.slotF = value
                return task
            }
            4 -> {
                val task = CoroutineTask4(
                    viewModel as PostViewModel, input as String, slotI as PostItem, fixed as ResultCallback?, completion,
                )
                task.slotF = value
                return task
            }
            // Task 5's captured view model is cast to DebugInfoViewModel here, not to the general
            // owner type.
            5 -> return CoroutineTask4(5, fixed as DebugInfoViewModel, completion)
            6 -> {
                val task = CoroutineTask4(
                    slotA as DragHandlerNode,
                    slotB as PointerScope,
                    slotF as DragStartHandler,
                    viewModel as DragStopHandler,
                    slotI as DragHandler,
                    input as DragHandler,
                    fixed as DragEndCallback,
                    completion,
                )
                task.slotE = value
                return task
            }
            // label is passed as the index, because that is where task 7 keeps it.
            7 -> return CoroutineTask4(
                slotA as EditorValue,
                label,
                slotB as ScrollController,
                slotF as TaskScope?,
                viewModel as ObservableState,
                slotI as ObservableState,
                input as IntState,
                fixed as ObservableState,
                slotE as IntState,
                completion,
            )
            8 -> {
                val task = CoroutineTask4(input as InterestsViewModel, fixed as JobHandle, completion)
                task.slotI = value
                return task
            }
            9 -> {
                val task = CoroutineTask4(
                    slotB as Context,
                    input as String,
                    fixed as String,
                    slotF as String,
                    viewModel as String,
                    slotI as Runnable,
                    completion,
                )
                task.slotE = value
                return task
            }
            10 -> {
                val task = CoroutineTask4(10, fixed as KeywordSearchPostResultViewModel, completion)
                task.input = value
                return task
            }
            11 -> {
                val task = CoroutineTask4(
                    slotA as AdLoaderManager,
                    fixed as String,
                    slotB as String?,
                    slotF as AdEnvironment,
                    viewModel as ResultCallback?,
                    slotI as AdOptions,
                    completion,
                )
                task.slotE = value
                return task
            }
            else -> return CoroutineTask4(fixed as SessionLogPublisher, slotE as SessionDetail, completion)
        }
    }

    /**
     * Casts value to the type its task expects, builds a fresh instance through create and starts
     * it at label 0. This instance therefore only holds the captured values and can be invoked
     * again. Task 7 drops the body's result and returns Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val id = taskId
        val unit = Unit
        when (id) {
            0 -> return (create(value as TaskScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            1 -> return (create(value as TaskScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            2 -> return (create(value as TaskScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            3 -> return (create(value as EmitterScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            4 -> return (create(value as EmitterScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            5 -> return (create(value as TaskScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            6 -> return (create(value as TaskScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            7 -> {
                (create(value as TaskScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
                return unit
            }
            8 -> return (create(value as EmitterScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            9 -> return (create(value as TaskScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            10 -> return (create(value as FetchMode?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            11 -> return (create(value as AdRequest?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
            else -> return (create(value as TaskScope?, completion as Continuation<*>) as CoroutineTask4).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        when (taskId) {
            // Writes or removes a browser thumbnail at filesDir/browser/thumbnail/<fileName>. A
            // per-file lock is taken first, so writes to the same name run one at a time while
            // other names proceed. A null bitmap deletes the file; otherwise the bitmap is
            // JPEG-compressed at quality 50. The lock is released in finally whatever happens.
            0 -> {
                var fileName = key as String
                var storage = slotF as BrowserStorage
                val scope = slotE as TaskScope?
                val lock: MutexLock
                val bitmap: Bitmap?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the lock was acquired, so the locals saved at label 1 are
                    // reloaded.
                    fileName = input as String
                    bitmap = viewModel as Bitmap?
                    storage = slotB as BrowserStorage
                    lock = slotA as MutexLock
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Lock entries are created on first use and stay in the map. Every later call
                    // for the same file name therefore gets the same lock.
                    val locks = storage.thumbnailLocks as LinkedHashMap<Any?, Any?>
                    var entry = locks[fileName]
                    if (entry == null) {
                        entry = MutexFactory.create()
                        locks[fileName] = entry
                    }
                    lock = entry as MutexLock
                    bitmap = slotI as Bitmap?
                    slotE = scope
                    slotA = lock
                    slotB = storage
                    viewModel = bitmap
                    input = fileName
                    label = 1
                    // The lock is taken before the try, so finally only ever unlocks a lock this
                    // call holds.
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // The directory comes from the storage's context on each call, so nothing
                    // about the path is cached.
                    val dir = File((storage.context as Context).filesDir, "browser/thumbnail")
                    if (bitmap == null) {
                        val target = File(dir, fileName)
                        if (target.exists()) {
                            target.delete()
                        }
                    } else {
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val file = File(dir, fileName)
                        // If the file is absent and cannot be created, nothing is written and no
                        // error is raised.
                        if (file.exists() || file.createNewFile()) {
                            FileOutputStream(file).use { stream ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                            }
                        }
                    }
                } finally {
                    // Runs even when compression or file access throws, so the next writer for
                    // this name can proceed.
                    lock.unlock(null)
                }
                return Unit
            }
            // Uses the same locking scheme as the thumbnail branch, with stateLocks and
            // browser/state. A null bundle deletes the saved state; otherwise the bundle is
            // written through a Parcel.
            1 -> {
                var fileName = key as String
                var storage = slotF as BrowserStorage
                val scope = slotE as TaskScope?
                val lock: MutexLock
                val state: Bundle?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fileName = input as String
                    state = viewModel as Bundle?
                    storage = slotB as BrowserStorage
                    lock = slotA as MutexLock
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val locks = storage.stateLocks as LinkedHashMap<Any?, Any?>
                    var entry = locks[fileName]
                    if (entry == null) {
                        entry = MutexFactory.create()
                        locks[fileName] = entry
                    }
                    lock = entry as MutexLock
                    state = slotI as Bundle?
                    slotE = scope
                    slotA = lock
                    slotB = storage
                    viewModel = state
                    input = fileName
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val dir = File((storage.context as Context).filesDir, "browser/state")
                    if (state == null) {
                        val target = File(dir, fileName)
                        if (target.exists()) {
                            target.delete()
                        }
                    } else {
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        // The parcel is recycled in finally, after marshall has copied its bytes
                        // out.
                        val parcel = Parcel.obtain()
                        try {
                            state.writeToParcel(parcel, 0)
                            // Written to a journal file first, then moved over the saved state
                            val journal = File(dir, fileName + ".journal")
                            if (journal.exists()) {
                                journal.delete()
                            }
                            // marshall turns the parcel into raw bytes, which are then written
                            // unchanged to the journal.
                            val bytes = parcel.marshall()
                            FileOutputStream(journal).use { stream ->
                                stream.write(bytes)
                            }
                            // The old state file is removed first, so renameTo has no existing
                            // destination.
                            val target = File(dir, fileName)
                            if (target.exists()) {
                                target.delete()
                            }
                            if (journal.renameTo(target)) {
                                journal.delete()
                            }
                        } finally {
                            parcel.recycle()
                        }
                    }
                } finally {
                    lock.unlock(null)
                }
                return Unit
            }
            // Opens a camera by racing four coroutines started in the scope: an async launch, an
            // async state watch, a timeout job and a second watch job. Each pass of the loop
            // selects on the handles still present. A non-null result ends the loop, after which
            // all four are cancelled and the result is returned. An inactive scope returns a
            // failure result, and any throwable is logged and rethrown.
            2 -> {
                val cameraId = input as String
                val cameraSource = slotI as CameraSource
                val cameraSpec = key as CameraSpec
                val openHolder: ObjectHolder
                val stateHolder: ObjectHolder
                val timeoutHolder: ObjectHolder
                val watchHolder: ObjectHolder
                val scope: TaskScope?
                val resumed = label != 0
                // label 1 means a select already ran; the four holders come back from the fields
                // saved before it.
                if (resumed) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    watchHolder = viewModel as ObjectHolder
                    timeoutHolder = slotF as ObjectHolder
                    stateHolder = slotB as ObjectHolder
                    openHolder = slotA as ObjectHolder
                    scope = slotE as TaskScope?
                } else {
                    ResultSupport.throwOnFailure(result)
                    scope = slotE as TaskScope?
                    openHolder = ObjectHolder()
                    // Each handle sits in an ObjectHolder that is also passed to its clause
                    // lambda. The loop re-reads element on every pass and registers clauses only
                    // for holders whose element is non-null.
                    openHolder.element =
                        CoroutineLaunchers.async(scope, null, CameraLaunchLambda(cameraSource, cameraId, cameraSpec, null, 28), 3)
                    stateHolder = ObjectHolder()
                    stateHolder.element = CoroutineLaunchers.async(scope, null, CameraWatchLambda(cameraSpec, null, 14), 3)
                    timeoutHolder = ObjectHolder()
                    timeoutHolder.element = CoroutineLaunchers.launch(scope, null, null, TimeoutLambda(2, 3, null), 3)
                    watchHolder = ObjectHolder()
                    watchHolder.element = CoroutineLaunchers.launch(scope, null, null, CameraWatchLambda(cameraSource, null, 13), 3)
                }
                try {
                    var opened: CameraOpenResult? = null
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                        // On resume, the select's result arrives here and is checked before the
                        // loop decides whether to select again.
                        opened = result as CameraOpenResult?
                    }
                    // Select over the pending camera jobs until one of them yields a result
                    while (opened == null) {
                        if (!ScopeState.isActive(scope)) {
                            // Checked before every select, so a cancelled scope ends the loop with
                            // a failure result instead of waiting.
                            return CameraOpenResult(null, CameraFailure(12), 1)
                        }
                        // A fresh select is built on each pass, because a null result means the
                        // loop must wait again on the handles present now.
                        val select = SelectBuilderImpl(context)
                        val openDeferred = openHolder.element as DeferredHandle?
                        if (openDeferred != null) {
                            select.onClause(openDeferred.onAwaitClause(), AwaitResultLambda(openHolder, cameraId, null, 0))
                        }
                        val stateDeferred = stateHolder.element as DeferredHandle?
                        if (stateDeferred != null) {
                            select.onClause(stateDeferred.onAwaitClause(), AwaitResultLambda(stateHolder, cameraId, null, 1))
                        }
                        val timeoutJob = timeoutHolder.element as JobHandle?
                        val cancelHandler = SelectDefaults.cancelHandler
                        if (timeoutJob != null) {
                            val clause = timeoutJob.onJoinClause()
                            val onDone = JobCompletionLambda(timeoutHolder, openHolder, cameraSpec, null, 0)
                            val clauseObject = clause.clauseObject as JobSupport
                            val registrar = clause.registrar as ClauseRegistrar
                            val processor = clause.resultProcessor as ClauseResultProcessor
                            select.register(
                                ClauseRegistration(select, clauseObject, registrar, processor, cancelHandler, onDone, null),
                                false,
                            )
                        }
                        val watchJob = watchHolder.element as JobHandle?
                        if (watchJob != null) {
                            val clause = watchJob.onJoinClause()
                            val onDone = WatchCompletionLambda(watchHolder, null, 2)
                            val clauseObject = clause.clauseObject as JobSupport
                            val registrar = clause.registrar as ClauseRegistrar
                            val processor = clause.resultProcessor as ClauseResultProcessor
                            select.register(
                                ClauseRegistration(select, clauseObject, registrar, processor, cancelHandler, onDone, null),
                                false,
                            )
                        }
                        // All four holders and the scope are saved, because a resumed call reloads
                        // them before re-entering the loop.
                        slotE = scope
                        slotA = openHolder
                        slotB = stateHolder
                        slotF = timeoutHolder
                        viewModel = watchHolder
                        label = 1
                        val selected = select.doSelect(this)
                        if (selected === suspended) {
                            return suspended
                        }
                        // A null selection keeps the loop going.
                        opened = selected as CameraOpenResult?
                    }
                    Log.i("CXCP", "Camera open completed: " + opened)
                    // Once a result exists every job is cancelled, including the one that produced
                    // it.
                    val openDeferred = openHolder.element as DeferredHandle?
                    if (openDeferred != null) {
                        (openDeferred as JobSupport).cancel(null)
                    }
                    val stateDeferred = stateHolder.element as DeferredHandle?
                    if (stateDeferred != null) {
                        (stateDeferred as JobSupport).cancel(null)
                    }
                    val timeoutJob = timeoutHolder.element as JobHandle?
                    if (timeoutJob != null) {
                        timeoutJob.cancel(null)
                    }
                    val watchJob = watchHolder.element as JobHandle?
                    if (watchJob != null) {
                        watchJob.cancel(null)
                    }
                    // The result is returned as is, so a failure result from one of the clauses is
                    // passed on unchanged.
                    return opened
                } catch (e: Throwable) {
                    Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                    throw e
                }
            }
            // Deletes a post. canProceed gates the request, and false returns Unit without
            // touching the callback. On success a post_deleted message is emitted, and then the
            // callback gets a Unit success. On failure handleFailure runs first, and then the
            // callback gets the failure.
            3 -> {
                var callback = slotI as ResultCallback?
                val postViewModel = viewModel as PostViewModel
                val emitter = slotF as EmitterScope?
                var failure: Throwable? = null
                run failed@{
                    var outcome: Any? = null
                    run settled@{
                        var doneCallback: ResultCallback? = null
                        run deleted@{
                            run requested@{
                                val allowed: Any?
                                when (label) {
                                    0 -> {
                                        ResultSupport.throwOnFailure(result)
                                        // The emitter is needed only by canProceed, so its slot is
                                        // cleared before the call.
                                        slotF = null
                                        label = 1
                                        allowed = PostViewModel.canProceed(postViewModel, emitter, this)
                                        if (allowed === suspended) {
                                            return suspended
                                        }
                                    }
                                    1 -> {
                                        ResultSupport.throwOnFailure(result)
                                        // On resume, the gate's answer is the resume value itself.
                                        allowed = result
                                    }
                                    2 -> {
                                        ResultSupport.throwOnFailure(result)
                                        outcome = (result as ResultBox).value
                                        return@requested
                                    }
                                    3 -> {
                                        doneCallback = slotA as ResultCallback?
                                        outcome = slotE
                                        ResultSupport.throwOnFailure(result)
                                        return@deleted
                                    }
                                    4 -> {
                                        failure = slotB as Throwable?
                                        callback = slotA as ResultCallback?
                                        ResultSupport.throwOnFailure(result)
                                        return@failed
                                    }
                                    else -> {
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                // A refused gate ends the task quietly; neither the repository nor
                                // the callback is touched.
                                if (!(allowed as Boolean)) {
                                    return Unit
                                }
                                val repository = postViewModel.repository
                                val postId = input as String
                                val parentId = key as String
                                slotF = null
                                label = 2
                                // A direct return is the plain outcome. A resumed one arrives
                                // boxed, and label 2 unwraps it.
                                outcome = repository.deletePost(postId, parentId, this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                            // A failed delete skips the message and the success callback and goes
                            // to exceptionOrNull.
                            if (outcome is ResultFailure) {
                                return@settled
                            }
                            val events = postViewModel.events
                            val message = ResourceText(R.string.post_deleted)
                            slotF = null
                            slotE = outcome
                            slotA = callback
                            slotB = null
                            label = 3
                            if (events.channel.emit(MessageEvent(message), this) === suspended) {
                                return suspended
                            }
                            // The callback is taken only after the message is emitted, so it
                            // always runs after the message.
                            doneCallback = callback
                        }
                        val finished = doneCallback
                        if (finished != null) {
                            // A null callback is allowed; the delete still completes.
                            finished.invoke(ResultBox(Unit))
                        }
                    }
                    // A success outcome yields no exception, and the task ends here.
                    failure = ResultBox.exceptionOrNull(outcome)
                    if (failure == null) {
                        return Unit
                    }
                    slotF = null
                    slotE = outcome
                    slotA = callback
                    slotB = failure
                    label = 4
                    // handleFailure runs before the callback, so the callback sees the failure
                    // only after it has been handled.
                    if (PostViewModel.handleFailure(postViewModel, failure as Throwable, this) === suspended) {
                        return suspended
                    }
                }
                val target = callback
                if (target != null) {
                    // The callback receives a failure result built from the same throwable that
                    // was handled.
                    val failed = ResultSupport.createFailure(failure as Throwable)
                    target.invoke(ResultBox(failed))
                }
                return Unit
            }
            // Toggles a repost with the same gate, failure handling and callback rules as
            // deletion. The message depends on the new state: reposted true uses
            // post_repost_success and false uses post_undo_repost_success, both formatted with the
            // post's author name. The callback receives the reposted flag.
            4 -> {
                var callback = key as ResultCallback?
                val postViewModel = viewModel as PostViewModel
                val emitter = slotF as EmitterScope?
                var failure: Throwable? = null
                run failed@{
                    var outcome: Any? = null
                    run settled@{
                        var repost: RepostResult? = null
                        var doneCallback: ResultCallback? = null
                        run reposted@{
                            run requested@{
                                val allowed: Any?
                                when (label) {
                                    0 -> {
                                        ResultSupport.throwOnFailure(result)
                                        slotF = null
                                        label = 1
                                        allowed = PostViewModel.canProceed(postViewModel, emitter, this)
                                        if (allowed === suspended) {
                                            return suspended
                                        }
                                    }
                                    1 -> {
                                        ResultSupport.throwOnFailure(result)
                                        allowed = result
                                    }
                                    2 -> {
                                        ResultSupport.throwOnFailure(result)
                                        outcome = (result as ResultBox).value
                                        return@requested
                                    }
                                    3 -> {
                                        repost = slotB as RepostResult?
                                        doneCallback = slotA as ResultCallback?
                                        outcome = slotE
                                        ResultSupport.throwOnFailure(result)
                                        return@reposted
                                    }
                                    4 -> {
                                        failure = slotB as Throwable?
                                        callback = slotA as ResultCallback?
                                        ResultSupport.throwOnFailure(result)
                                        return@failed
                                    }
                                    else -> {
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                if (!(allowed as Boolean)) {
                                    return Unit
                                }
                                val repository = postViewModel.repository
                                val postId = input as String
                                slotF = null
                                label = 2
                                outcome = repository.toggleRepost(postId, this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                            // The post is read only for its author name in the message.
                            val post = slotI as PostItem
                            if (outcome is ResultFailure) {
                                return@settled
                            }
                            val toggled = outcome as RepostResult
                            repost = toggled
                            val events = postViewModel.events
                            val message = if (toggled.reposted) {
                                FormattedText(R.string.post_repost_success, arrayOf<Any?>(post.authorName))
                            } else {
                                FormattedText(R.string.post_undo_repost_success, arrayOf<Any?>(post.authorName))
                            }
                            slotF = null
                            slotE = outcome
                            slotA = callback
                            // The toggle result is saved so that label 3 can still hand its flag
                            // to the callback.
                            slotB = toggled
                            label = 3
                            if (events.channel.emit(MessageEvent(message), this) === suspended) {
                                return suspended
                            }
                            doneCallback = callback
                        }
                        val finished = doneCallback
                        if (finished != null) {
                            // The callback gets the flag from the toggle result, not from the post
                            // item.
                            val reposted = (repost as RepostResult).reposted
                            finished.invoke(ResultBox(reposted))
                        }
                    }
                    failure = ResultBox.exceptionOrNull(outcome)
                    if (failure == null) {
                        return Unit
                    }
                    slotF = null
                    slotE = outcome
                    slotA = callback
                    slotB = failure
                    label = 4
                    if (PostViewModel.handleFailure(postViewModel, failure as Throwable, this) === suspended) {
                        return suspended
                    }
                }
                val target = callback
                if (target != null) {
                    val failed = ResultSupport.createFailure(failure as Throwable)
                    target.invoke(ResultBox(failed))
                }
                return Unit
            }
            // Adds the push token to the debug state under the cs_fcm_token label. Each attempt
            // copies the current entries, fetches the token, puts it in the copy and
            // compare-and-sets a new state built from that copy. If another writer changed the
            // state meanwhile, the loop fetches again with a new copy. A resumed call first
            // finishes the attempt that was pending when it suspended.
            5 -> {
                val stateCell: StateCell
                val debugViewModel: DebugInfoViewModel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val entries = input as MutableMap<Any?, Any?>
                    val tokenLabel = slotI as ResourceText
                    val previous = viewModel as DebugInfoState
                    val updated = slotF as LinkedHashMap<Any?, Any?>
                    val expected = slotE
                    debugViewModel = slotB as DebugInfoViewModel
                    stateCell = slotA as StateCell
                    ResultSupport.throwOnFailure(result)
                    val token = result as String?
                    entries[tokenLabel] = token ?: ""
                    // If this swap fails, the loop below starts a fresh attempt against the newer
                    // state.
                    if (stateCell.compareAndSet(expected, DebugInfoState.withEntries(previous, updated))) {
                        return Unit
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // A fresh call starts with the state cell of the captured view model and goes
                    // straight into the loop.
                    debugViewModel = key as DebugInfoViewModel
                    stateCell = debugViewModel.state
                }
                var current: Any?
                var state: DebugInfoState
                var entries: MutableMap<Any?, Any?>
                do {
                    current = stateCell.value
                    state = current as DebugInfoState
                    // The entries are copied, so the current state's map is never changed before
                    // the swap.
                    entries = LinkedHashMap<Any?, Any?>(state.entries as Map<Any?, Any?>)
                    val tokenLabel = ResourceText(R.string.cs_fcm_token)
                    slotA = stateCell
                    slotB = debugViewModel
                    slotE = current
                    slotF = entries
                    viewModel = state
                    slotI = tokenLabel
                    input = entries
                    label = 1
                    val fetched = PushTokenProvider.fetchToken(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    // A token that arrives without suspending is stored the same way as the
                    // resumed path does it.
                    val token = fetched as String?
                    entries[tokenLabel] = token ?: ""
                } while (!stateCell.compareAndSet(current, DebugInfoState.withEntries(state, entries)))
                return Unit
            }
            // Runs the drag gesture loop. On cancellation it sends DragCancel to node.dragEvents
            // if that channel exists, then rethrows only when the scope is no longer active.
            // Otherwise the task ends normally with Unit.
            6 -> {
                val node = slotA as DragHandlerNode
                val resumed = label != 0
                if (resumed && label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (!resumed) {
                    // A fresh call checks the incoming result outside the try, so a failure there
                    // is not treated as a drag cancellation.
                    ResultSupport.throwOnFailure(result)
                }
                val scope = slotE as TaskScope?
                try {
                    if (resumed) {
                        // On resume the check sits inside the try, so a CancellationException
                        // delivered to the suspended gesture wait reaches the catch.
                        ResultSupport.throwOnFailure(result)
                    } else {
                        val settings = node.pointerSettings
                        val pointerScope = slotB as PointerScope
                        val onStart = slotF as DragStartHandler
                        val onStop = viewModel as DragStopHandler
                        val onDrag = slotI as DragHandler
                        val onDragMove = input as DragHandler
                        val onEnd = key as DragEndCallback
                        slotE = scope
                        label = 1
                        // This MutableRef starts at 0 and is shared through the gesture lambda
                        // across the callbacks of one gesture.
                        val offsetRef = MutableRef(0)
                        val gesture = PointerGestures.awaitGestures(
                            pointerScope,
                            DragGestureLambda(onDragMove, offsetRef, settings, onStart, onEnd, onDrag, onStop, null),
                            this,
                        )
                        if (gesture === suspended) {
                            return suspended
                        }
                    }
                } catch (e: CancellationException) {
                    // trySend does not suspend, so the cancel event is offered even while the
                    // coroutine is being cancelled.
                    val dragEvents = node.dragEvents
                    if (dragEvents != null) {
                        dragEvents.trySend(DragCancel)
                    }
                    // With the scope still active, the cancellation is swallowed and the task
                    // returns Unit.
                    if (!ScopeState.isActive(scope)) {
                        throw e
                    }
                }
                return Unit
            }
            // Scrolls so that the line holding the moved end of the selection sits at
            // mid-viewport. It never suspends, and label carries the index. Work happens only when
            // a layout snapshot exists and either the selection differs from the last one acted on
            // or the index has changed.
            7 -> {
                val positionState = key as ObservableState
                val lastIndexState = input as IntState
                val index = label
                val selectionState = slotI as ObservableState
                val scrollController = slotB as ScrollController
                val editorValue = slotA as EditorValue
                ResultSupport.throwOnFailure(result)
                // Without a layout snapshot nothing happens and the task returns Unit.
                val snapshot = (viewModel as ObservableState).value as LayoutSnapshot?
                if (snapshot != null) {
                    val layout = snapshot.layout
                    val text = snapshot.input.text
                    val selection = editorValue.selection
                    val currentSelection = editorValue.selection
                    // sameSelection is 1 only when a previous selection exists and equals the
                    // current one; having no record counts as changed.
                    val lastSelection = selectionState.value as TextSelection?
                    val sameSelection = if (lastSelection == null) {
                        0
                    } else if (selection == lastSelection.packed) {
                        1
                    } else {
                        0
                    }
                    // A changed index forces a scroll even when the selection is the same.
                    val indexChanged = if (index != lastIndexState.read()) 1 else 0
                    if (sameSelection == 0 || indexChanged != 0) {
                        // Follow whichever end of the selection moved
                        val offset = if (TextSelection.start((positionState.value as TextSelection).packed) != TextSelection.start(currentSelection)) {
                            TextSelection.start(currentSelection)
                        } else {
                            TextSelection.end(currentSelection)
                        }
                        positionState.value = TextSelection(currentSelection)
                        // Guards against a stale layout: the offset must fall within the snapshot
                        // text, and the editor text must equal that text.
                        if (offset <= text.text.length && editorValue.annotated.text == text.text) {
                            val viewport = (scrollController.viewport as ViewportState).read()
                            if (viewport > 0) {
                                val maxScroll = scrollController.maxScroll()
                                // Int.MAX_VALUE as the maximum scroll, or a maximum of 0, leaves
                                // nothing to scroll to, so the scroll is skipped.
                                if (maxScroll != Int.MAX_VALUE && maxScroll > 0) {
                                    val lineBottom = layout.getLineBottom(layout.getLineForOffset(offset))
                                    // The target puts the line bottom at mid-viewport. Scroll 100,
                                    // line bottom 900 and viewport 600 give 100 + 900 − 300 = 700,
                                    // clamped to maxScroll, so 500 if that is the maximum.
                                    val target = ((slotE as IntState).read() + lineBottom.toInt() - viewport / 2).coerceIn(0, maxScroll)
                                    // Selection and index are recorded only when a scroll is
                                    // launched. A call that stops earlier is compared against the
                                    // older values next time.
                                    selectionState.value = TextSelection(currentSelection)
                                    lastIndexState.write(index)
                                    CoroutineLaunchers.launch(slotF as TaskScope?, null, null, ScrollLambda(scrollController, target, null, 4), 3)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> return h(result)
            // Shares a feed. Step 0 builds a FeedTemplate on the IO dispatcher, and step 1 hands
            // it to the share client and waits for the callback. Step 2 receives the sharing
            // result and starts its intent. Any throwable on the way becomes a failure outcome,
            // which runs onFailure once. A null sharing result starts nothing.
            9 -> {
                val step = label
                val hostContext: Context
                if (step == 0) {
                    ResultSupport.throwOnFailure(result)
                    hostContext = slotB as Context
                } else if (step == 1 || step == 2) {
                    // Steps 1 and 2 reload the context saved in slotA before the suspension.
                    hostContext = slotA as Context
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var outcome: Any? = null
                try {
                    var pending: Any? = result
                    if (step == 0) {
                        val title = input as String
                        val shareUrl = key as String
                        val description = slotF as String
                        val imageUrl = viewModel as String
                        slotE = null
                        slotA = hostContext
                        label = 1
                        // The template is built off the calling thread, and its result comes back
                        // either directly or through step 1.
                        pending = CoroutineLaunchers.withContext(
                            Dispatching.io,
                            FeedTemplateBuilder(shareUrl, title, description, imageUrl, hostContext, null, 4),
                            this,
                        )
                        if (pending === suspended) {
                            return suspended
                        }
                    } else {
                        ResultSupport.throwOnFailure(result)
                    }
                    // Step 2 already holds the sharing result, so the share call is skipped.
                    if (step != 2) {
                        val template = pending as FeedTemplate
                        slotE = null
                        slotA = hostContext
                        label = 2
                        // The box resolves the call either way. If the callback has already fired,
                        // getOrThrow returns its value; otherwise it returns the suspended marker,
                        // and the callback resumes this task at step 2.
                        val safeContinuation =
                            SafeContinuationBox(ContinuationSupport.intercepted(this), CoroutineStatus.UNDECIDED)
                        val client = KakaoShareClient.instanceHolder.value as KakaoShareClient
                        (ComponentAccess.get(hostContext, ShareEntryPoint::class.java) as AppComponentImpl)
                            .shareLoggerProvider.get() as ShareLogger
                        ShareSupport.shareDefault(client, hostContext, template, ShareResultCallback(safeContinuation, 1))
                        pending = safeContinuation.getOrThrow()
                        if (pending === suspended) {
                            return suspended
                        }
                    }
                    // A result with an intent starts the activity from the stored host context.
                    val sharing = pending as SharingResult?
                    if (sharing != null) {
                        hostContext.startActivity(sharing.intent)
                        outcome = Unit
                    }
                } catch (e: Throwable) {
                    // Catching Throwable turns any error from template building, sharing or
                    // starting the activity into a failure outcome instead of letting it
                    // propagate.
                    outcome = ResultFailure(e)
                }
                // onFailure runs only when the outcome holds an exception; success and a null
                // result skip it.
                val onFailure = slotI as Runnable
                if (ResultBox.exceptionOrNull(outcome) != null) {
                    onFailure.run()
                }
                return Unit
            }
            10 -> return i(result)
            11 -> return j(result)
            else -> {
                // Logs a session start event. shouldLogSession gates it. Installation ids and the
                // subscriber map are then fetched, and each subscriber's data-collection state
                // plus the sampling rate go into a CollectionStatus. The event is built with the
                // app info and sent through the publisher's transport. A RuntimeException from the
                // transport is logged instead of thrown.
                var publisher = key as SessionLogPublisher
                val ids: InstallationIds
                val factory: SessionEventFactory
                val app: AppHandle
                val details: SessionDetail
                val settings: SessionSettings
                val subscribers: Any?
                if (label == 3) {
                    // Label 3 resumes after the subscriber fetch, and every value gathered earlier
                    // is reloaded from the fields saved before it.
                    settings = input as SessionSettings
                    details = slotI as SessionDetail
                    app = viewModel as AppHandle
                    factory = slotF as SessionEventFactory
                    publisher = slotB as SessionLogPublisher
                    ids = slotA as InstallationIds
                    ResultSupport.throwOnFailure(result)
                    subscribers = result
                } else {
                    val fetchedIds: Any?
                    if (label == 2) {
                        // Label 2 resumes with the installation ids and continues at the
                        // subscriber fetch.
                        ResultSupport.throwOnFailure(result)
                        fetchedIds = result
                    } else {
                        val shouldLog: Any?
                        if (label == 1) {
                            ResultSupport.throwOnFailure(result)
                            shouldLog = result
                        } else if (label == 0) {
                            ResultSupport.throwOnFailure(result)
                            label = 1
                            shouldLog = SessionLogPublisher.shouldLogSession(publisher, this)
                            if (shouldLog === suspended) {
                                return suspended
                            }
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A false gate ends the task before any id is fetched.
                        if (!(shouldLog as Boolean)) {
                            return Unit
                        }
                        val installations = publisher.installations
                        label = 2
                        // The ids are fetched only after the gate passes.
                        fetchedIds = InstallationIds.fetch(installations, this)
                        if (fetchedIds === suspended) {
                            return suspended
                        }
                    }
                    ids = fetchedIds as InstallationIds
                    factory = SessionEventFactory
                    app = publisher.app
                    // details still come from slotE here; at label 3 they are reloaded from slotI
                    // instead.
                    details = slotE as SessionDetail
                    settings = publisher.settings
                    val registry = SubscriberRegistry
                    slotA = ids
                    slotB = publisher
                    slotF = factory
                    viewModel = app
                    slotI = details
                    input = settings
                    label = 3
                    // Everything needed after the fetch is saved first, because the resumed call
                    // starts again at label 3.
                    subscribers = registry.getSubscribers(this)
                    if (subscribers === suspended) {
                        return suspended
                    }
                }
                val subscriberMap = subscribers as Map<*, *>
                val installationId = ids.installationId
                val authToken = ids.authToken
                val sessionId = details.sessionId
                val firstSessionId = details.firstSessionId
                val sessionIndex = details.sessionIndex
                val startTime = details.startTimestampUs
                val performance = subscriberMap[SubscriberName.PERFORMANCE] as Subscriber?
                val disabled = CollectionState.COLLECTION_DISABLED
                val enabled = CollectionState.COLLECTION_ENABLED
                val notInstalled = CollectionState.COLLECTION_SDK_NOT_INSTALLED
                // Each subscriber maps to one of three states: absent gives not installed, and
                // present gives enabled or disabled according to its collector's
                // isDataCollectionEnabled.
                val performanceState = if (performance == null) {
                    notInstalled
                } else if (performance.collector.isDataCollectionEnabled()) {
                    enabled
                } else {
                    disabled
                }
                // The second subscriber follows the same three-way rule, starting from not
                // installed.
                val crashlytics = subscriberMap[SubscriberName.CRASHLYTICS] as Subscriber?
                var crashlyticsState = notInstalled
                if (crashlytics != null) {
                    crashlyticsState = if (crashlytics.collector.isDataCollectionEnabled()) enabled else disabled
                }
                // The sampling rate comes from the settings captured before the subscriber fetch.
                val samplingRate = settings.samplingRate()
                val status = CollectionStatus(performanceState, crashlyticsState, samplingRate)
                val sessionData = SessionData(sessionId, firstSessionId, sessionIndex, startTime, status, installationId, authToken)
                val appInfo = factory.buildAppInfo(app)
                val event = SessionStartEvent(sessionData, appInfo)
                // Only a RuntimeException is caught here; the task returns Unit whether or not
                // logging succeeded.
                try {
                    publisher.transport.log(event)
                    Log.d("SessionFirelogPublisher", "Successfully logged Session Start event.")
                } catch (e: RuntimeException) {
                    Log.e("SessionFirelogPublisher", "Error logging Session Start event to DataTransport: ", e)
                }
                return Unit
            }
        }
    }
}
