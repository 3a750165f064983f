/*
 * Runs one of thirty suspending actions chosen by the kind number fixed at construction, so one
 * class can stand in for many small coroutine bodies. Each call to invoke casts the stored input
 * and captured values, and sometimes the call's argument, to the types its branch needs, then
 * scrolls, polls, writes a log row, relays a flow, opens a link or records an analytics event.
 * Kind 23 hands off to handleTrackingEvent. That method finds the affected slot in the tracker's
 * section registry through findSlot, builds an event log from a catalog definition, fills in the
 * item name and code, and sends it. No state is shared between invocations beyond the objects
 * passed in.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.kakao.tiara.data.ActionKind
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.Search
import com.obleria.sdk.model.response.NestAdResponseState
import com.obleria.sdk.room.ActionLogDatabase_Impl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

/**
 * Suspending action shared by several call sites; [kind] selects the body that runs.
 * Some kinds work on the invocation argument, the others on the [input] given at construction.
 */
class TrackingCoroutine(
    private val input: Any?,
    private val captured: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Stores the queued item as input and the queue as captured under kind 26, the reverse of the
     * parameter order.
     */
    constructor(queue: PruningQueue, item: Any?) : this(item, queue, 26)

    /**
     * Puts the first view in input and the second in captured under kind 22, which reads only
     * captured.
     */
    constructor(first: VideoAdView, second: VideoAdView) : this(first, second, 22)

    /**
     * Leaves input null, so it fits kinds that read only captured and the argument; kind 4 returns
     * at once when input is null.
     */
    constructor(captured: Any?, kind: Int) : this(null, captured, kind)

    /**
     * Casts argument, input and captured to the types the selected branch expects, so a mismatched
     * kind and value fails with a ClassCastException. Most branches end with Unit. Kinds 1, 8, 11,
     * 12, 17 and the fallback return the result of their last call instead.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // Collects the flow passed as the argument with a collector wrapping the captured
                // handler, and suspends for as long as the collection runs.
                EventFlows.collectWith(argument as EventFlow, EventHandlerCollector(3, captured as EventHandler))
                Unit
            }
            1 -> {
                // Starts a helper job in the caller's scope before waiting on the channel. The
                // finally block cancels it whether receive returns a sample or throws, so the
                // helper ends when the wait ends.
                val job = (argument as CoroutineScope).launch(block = SuspendBlock(2, 25, null))
                try {
                    (captured as SampleChannel).receive() as DragSample
                } finally {
                    job.cancel(null)
                }
            }
            2 -> {
                val scroller = captured as AutoScroller
                val scope = argument as CoroutineScope
                try {
                    // Checks isActive once per pass, and receive suspends until a sample arrives,
                    // so the loop stops only through cancellation, a failure, or an inactive scope
                    // after a sample has been handled.
                    while (scope.coroutineContext.isActive) {
                        val sample = (scroller.samples as EventChannel).receive() as DragSample
                        // Converts 6 dp and 1 dp again for every sample rather than once, so a
                        // density change between samples is picked up. At a scale of 2.0 they
                        // become 12 px and 2 px.
                        val step = (scroller.density as DensityScale).dpToPx(6.0f)
                        val threshold = (scroller.density as DensityScale).dpToPx(1.0f)
                        AutoScroller.scrollStep(scroller, scroller.scrollTarget as ScrollTarget, sample, step, threshold)
                    }
                } finally {
                    // Clears activeJob on every exit, including cancellation, so the scroller no
                    // longer points at a finished run.
                    scroller.activeJob = null
                }
                Unit
            }
            3 -> {
                (input as ScrollTarget).scroll(ScrollPriority.UserInput, captured as suspend (Any?) -> Any?)
                Unit
            }
            4 -> {
                val writer = captured as LogWriterState
                // A null recorder ends the branch before anything is written.
                val recorder = input as ActionLogRecorder? ?: return Unit
                val entry = writer.entry as ActionLogEntry
                val database = recorder.database as ActionLogDatabase_Impl
                val insert = InsertEntryCall(0, recorder, entry)
                // Runs the insert through the database helper and takes its numeric result as the
                // new row id, whatever number type comes back.
                val id = (DatabaseCalls.shared.runSuspending(database, true, insert) as Number).toLong()
                // Reads writer.entry again after the suspending insert instead of reusing entry.
                // Any change made to the entry while the insert ran is kept, and only id is
                // replaced.
                writer.entry = (writer.entry as ActionLogEntry).copy(id = id)
                Unit
            }
            5 -> {
                val controller = captured as NestAdController
                val state = argument as NestAdResponseState
                try {
                    val context = AppDispatchers.background.value as CoroutineContext
                    // Processes the ad response state on the background context. Any Exception
                    // from that work goes to handleFailure rather than up to the caller.
                    withContext(context, NestAdStateBlock(state, controller, null))
                } catch (e: Exception) {
                    NestAdController.handleFailure(controller, e)
                }
                Unit
            }
            6 -> {
                val scope = argument as CoroutineScope
                // Tests isActive before each 300 ms wait. Each cycle therefore takes at least 300
                // ms plus the time the poll step needs, and cancellation during the delay ends the
                // loop at once.
                while (scope.isActive) {
                    delay(300L)
                    val context = AppDispatchers.background.value as CoroutineContext
                    // Builds a fresh poll step for every cycle and runs it on the background
                    // dispatcher, so the caller's context is not blocked.
                    withContext(context, PollStep(captured as PollingSource, null, 0))
                }
                Unit
            }
            7 -> {
                val overlay = captured as HintOverlay
                val hintView = overlay.hintView
                val scope = argument as CoroutineScope
                // Visibility and alpha are set before the layout refresh, so the refresh measures
                // the hint in its shown state.
                hintView.visibility = 0
                hintView.alpha = 1.0f
                overlay.refreshLayout()
                // After two seconds the hint fades only if the scope is still active, the view is
                // still attached and auto-hide is on. The secondary view fades as well only when
                // hasSecondary is true.
                delay(2000L)
                if (scope.isActive && hintView.isAttachedToWindow && hintView.autoHide) {
                    ViewFades.fadeOut(hintView)
                    if (overlay.hasSecondary) {
                        ViewFades.fadeOut(overlay.secondaryView)
                    }
                }
                Unit
            }
            8 -> {
                val fetcher = captured as NetworkImageFetcher
                val response = argument as HttpFetchResponse
                // A missing body fails the fetch with an IllegalStateException carrying the
                // message "body == null".
                val body = response.body ?: error("body == null")
                val source = NetworkImageFetcher.toImageSource(fetcher, body) as DecodedSource
                // Passes the fetch URL together with the Content-Type header value, which may be
                // absent, to the MIME type resolver.
                val mimeType = NetworkImageFetcher.resolveMimeType(fetcher.url, response.headers.get("Content-Type"))
                FetchedSource(source, mimeType, DataOrigin.NETWORK)
            }
            9 -> {
                val timeout = (input as NetworkConstraintTracker).timeoutMillis
                // The delay is the whole timeout. If this coroutine is cancelled first, delay
                // throws CancellationException, and neither the log line nor the unmet-constraint
                // signal is produced.
                delay(timeout)
                WorkLogger.get().debug(
                    ConstraintLogTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $timeout ms"
                )
                (captured as ConstraintSink).offer(UnmetConstraints(7))
                Unit
            }
            10 -> {
                val tabs = captured as MainTabController
                val event = argument as TabLoadEvent
                // Emits the reset signal before reporting the load, and only when the event's
                // state is the initial one.
                if (event.state as TabState is TabStateInitial) {
                    tabs.resetSignal.emit(Unit)
                }
                // Reads the selected tab's value at the moment the event arrives, not when this
                // action was created.
                tabs.hostViewModel.onTabLoaded(tabs.selectedTab.value as MainTabKeyUiModel, event)
                Unit
            }
            11 -> {
                // A new list is made on every invocation and handed to the collector along with
                // the captured stream. The result of collect is what this kind returns.
                val collected = ArrayList<Any?>()
                (input as EventRelay).events.collect(CollectingSink(21, collected, captured as ValueStream))
            }
            12 -> {
                val store = (input as CommandRunner).store
                // A direct command runs in the caller's context. A deferred one switches to
                // Dispatchers.IO for its store block, and that call's result becomes the return
                // value.
                when (val command = captured as StoreCommand) {
                    is DirectStoreCommand -> store.execute(command.value)
                    is DeferredStoreCommand -> withContext(Dispatchers.IO, StoreBlock(command.entry, store, null, 15))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val loader = captured as ContentLoader
                val sink = argument as OutputSink
                val source = loader.holder.source as ValueSource
                // Wraps the source in a chain of stages, each taking the previous one: mapping, a
                // loader step, two wrappers, then a combined step. Only the final flow is
                // collected, and it is collected into the argument sink.
                val mapped = SourceFlow(source, SuspendBlock(2, 27, null))
                val stepped = StepFlow(mapped, FlowStep(loader, null, 7), null, 0)
                val wrapped = WrappedFlow(stepped, 16)
                val adapted = AdaptedFlow(wrapped, 15)
                val flow: DataFlow = FlowOps.build(CombinedStepFlow(adapted, FlowStep(null, loader, 8), null, 1))
                flow.collect(SinkCollector(sink, 2))
                Unit
            }
            14 -> {
                // Relays only the changes of the playback state to the captured sink, and suspends
                // while collecting.
                StateFlows.changes((input as PlaybackHub).state).collect(RelayCollector(captured as OutputSink, 23))
                Unit
            }
            15 -> {
                (input as PlaybackHub).events.collect(RelayCollector(captured as EventChannel, 24))
                Unit
            }
            16 -> {
                val animator = input as IndexAnimator
                // Reads currentValue when the action runs, so a value updated after construction
                // is the one used.
                val index = (captured as IntValueHolder).currentValue
                IndexAnimator.scrollToIndex(index, animator)
                Unit
            }
            // Calls the suspend function held in input with the captured action context and
            // returns whatever it returns.
            17 -> (input as suspend (Any?) -> Any?).invoke(captured as ActionContext)
            18 -> {
                val poller = input as StatusPoller
                val status = captured as MutableValue
                // The status is read once before any delay. A disabled poller or an already
                // finished status therefore returns without waiting at all.
                status.value = CommonCalls.statusOf(poller.source)
                if (poller.disabled || (status.value as ProgressStatus).finished) {
                    return Unit
                }
                // Re-reads the status every second until it reports completion.
                while (true) {
                    // If the status turns finished on the second read after the first, the loop
                    // ends after about two seconds of delay.
                    delay(1000L)
                    status.value = CommonCalls.statusOf(poller.source)
                    if ((status.value as ProgressStatus).finished) {
                        break
                    }
                }
                Unit
            }
            19 -> {
                (argument as GestureScope).perform(CallbackAdapter(captured as ItemScroller, 17))
                Unit
            }
            20 -> {
                (argument as GestureScope).perform(CallbackAdapter(captured as PageScroller, 19))
                Unit
            }
            21 -> {
                val visible = captured as MutableValue
                val trigger = input as MutableValue
                // Does nothing unless the trigger is set. When it is, visible stays true for two
                // seconds, then visible and the trigger are both reset.
                if (!(trigger.value as Boolean)) {
                    return Unit
                }
                visible.value = true
                delay(2000L)
                visible.value = false
                trigger.value = false
                Unit
            }
            22 -> {
                val creative = (captured as VideoAdView).videoCreativeView
                // A missing creative view or click-through URL skips the link entirely. The 200 ms
                // delay below still runs in either case.
                if (creative != null) {
                    val url = creative.ad.clickThroughUrl
                    if (url != null) {
                        // Opens the click-through URL with a standard ACTION_VIEW intent, then
                        // records the click-through event and notifies the listener if one is set.
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        creative.view.context.startActivity(intent)
                        creative.eventTracker.track(VideoEvent.CLICK_THROUGH)
                        creative.listener?.onClickThrough()
                    }
                }
                delay(200L)
                Unit
            }
            // Uses input as the tracking event and captured as the tracker. The call's argument is
            // ignored.
            23 -> handleTrackingEvent()
            24 -> {
                val sink = input as IndexSink
                // Emits the holder's current value into the input sink at the time of the call.
                val index = (captured as IntValueHolder).currentValue
                sink.emit(index)
                Unit
            }
            25 -> {
                val handler = captured as ScreenEventHandler
                // Routes each screen event subtype to its own handler method. Any other subtype
                // throws NoWhenBranchMatchedException.
                when (val event = argument as ScreenEvent) {
                    is ItemScreenEvent -> handler.onItemEvent(event)
                    is FormScreenEvent -> handler.onFormEvent(event)
                    is ListScreenEvent -> handler.onListEvent(event)
                    is PageScreenEvent -> handler.onPageEvent(event)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            26 -> {
                val item = input
                // Logs the item, then hands it to the queue's processor. The processor is itself a
                // TrackingCoroutine, so what happens next depends on the processor's own kind.
                Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                val processor = (captured as PruningQueue).processor as TrackingCoroutine
                processor.invoke(item)
                Unit
            }
            27 -> {
                val viewModel = input as QueryViewModel
                val holder = viewModel.stateHolder
                // Replaces only the message in a copy of the current UI state and writes that copy
                // back, then triggers the refresher after the update.
                holder.update((holder.source.state.value as QueryUiState).copy(message = QueryText(captured as String)))
                viewModel.refresher.refresh()
                Unit
            }
            28 -> {
                (input as QueryViewModel).queryStore.submit(captured as QueryInput)
                Unit
            }
            else -> (input as ResourceLoader).load(captured as ResourceRequest, 1)
        }
    }

    /**
     * Dispatches on the event's type. Every slot-based branch looks its slot up first and logs
     * nothing when the lookup returns null. A matched branch builds one log from a catalog
     * definition, adds click, search or custom properties, sets item name and code, and sends it.
     * Other event groups are passed to EventTracker helpers.
     */
    private suspend fun handleTrackingEvent(): Any? {
        val tracker = captured as EventTracker
        val registry = tracker.sections
        when (val event = input as TrackingEvent) {
            is ScreenViewEvent -> EventTracker.trackScreenView(tracker, event)
            is SlotClickEvent -> {
                // Looks the slot up as a TrackableItem; the item's track name and code become the
                // log's name and code for every subtype in this group.
                val slot = findSlot<TrackableItem>(registry, event.slotKey)
                if (slot != null) {
                    val item = slot.item
                    val log: EventLog
                    when (event) {
                        is SlotAdsEvent -> {
                            log = TiaraEventCatalog.click.newEvent()
                            // Adds the event's ads value under the key "ads" as the only custom
                            // property.
                            log.customProps.putAll(buildMap { put("ads", event.ads) })
                        }
                        is SlotPlainClickEvent -> log = TiaraEventCatalog.click.newEvent()
                        is SlotResizeClickEvent -> {
                            log = TiaraEventCatalog.click.newEvent()
                            val builder: Click.Builder = log.click()
                            builder.copy(event.copyText)
                            builder.clickUrl(event.url)
                            // Stores the height as text, so a height of 120 is sent as "120".
                            log.customProps.put("height", event.height.toString())
                        }
                        is SlotLayerViewEvent -> {
                            // Layer-view events use the view definition instead of click and set
                            // the layer in place of click details.
                            log = TiaraEventCatalog.view.newEvent()
                            log.layer = event.layer
                        }
                        is SlotOrderedClickEvent -> {
                            log = TiaraEventCatalog.click.newEvent()
                            val builder: Click.Builder = log.click()
                            builder.copy(event.copyText)
                            builder.clickUrl(event.url)
                            builder.ordNum(event.order)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    log.itemName = item.trackName
                    log.itemCode = item.code
                    log.send()
                }
            }
            is CardEvent -> {
                // Cards are found through their card key's slot key. The card itself is then
                // matched inside that slot by comparing each card's key with the event's card key.
                val slot = findSlot<CardSlot>(registry, event.cardKey.slotKey)
                if (slot != null) {
                    val cardSlot = slot.item as CardSlot
                    val cardKey = event.cardKey
                    val card = (cardSlot.cards as Iterable<*>).firstOrNull { (it as Card).key == cardKey } as Card?
                    if (card != null) {
                        val isLink = event is CardLinkClickEvent
                        // Link and detail clicks share the click definition, sub-clicks use the
                        // sub-click definition, and any other card event throws.
                        val definition = if (isLink || event is CardDetailClickEvent) {
                            TiaraEventCatalog.click
                        } else if (event is CardSubClickEvent) {
                            TiaraEventCatalog.subClick
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                        val log = definition.newEvent()
                        log.itemName = card.cardName
                        log.itemCode = card.code
                        // Link clicks add copy text and URL. Detail clicks add extras only for
                        // schedule and text cards. Sub-clicks get nothing beyond name and code.
                        if (isLink) {
                            val builder: Click.Builder = log.click()
                            val linkEvent = event as CardLinkClickEvent
                            builder.copy(linkEvent.copyText)
                            builder.clickUrl(linkEvent.url)
                        } else {
                            val isDetail = event is CardDetailClickEvent
                            if (isDetail && card is ScheduleCard) {
                                // Only the first match of a schedule card is reported. A card with
                                // no matches sends the log without event and league names.
                                val match = card.matches.firstOrNull() as MatchInfo?
                                if (match != null) {
                                    log.customProps.putAll(buildMap {
                                        put("event_name", match.eventName)
                                        put("league_name", match.leagueName)
                                    })
                                }
                            } else if (isDetail && card is TextCard) {
                                // Text card detail clicks use the card headline as the click copy.
                                log.click().copy(card.headline)
                            }
                        }
                        log.send()
                    }
                }
            }
            is IssueEvent -> {
                val slot = findSlot<IssueListSlot>(registry, event.slotKey)
                if (slot != null) {
                    val item = slot.item
                    val log: EventLog
                    when (event) {
                        is IssueToggleEvent -> {
                            // The toggle's expanded flag picks expand or collapse.
                            val definition = if (event.expanded) TiaraEventCatalog.expand else TiaraEventCatalog.collapse
                            log = definition.newEvent()
                        }
                        is IssueItemEvent -> {
                            val issueSlot = item as IssueListSlot
                            val issueId = event.issueId
                            // Pairs each issue with its zero-based index. An issue id not in the
                            // slot returns from the whole function, so nothing is sent.
                            val indexed = (issueSlot.issues as Iterable<*>).withIndex()
                                .firstOrNull { (it.value as IssueItem).id == issueId } ?: return Unit
                            val issue = indexed.value
                            // Positions are reported one-based: the issue at index 2 is sent as
                            // "3".
                            val position = (indexed.index + 1).toString()
                            log = when (event) {
                                is IssueOpenEvent -> TiaraEventCatalog.itemClick.newEvent()
                                is IssueExpandEvent -> TiaraEventCatalog.itemToggle.newEvent()
                                is IssueSearchEvent -> {
                                    // Search clicks carry the layer, copy text, the issue's
                                    // service as a custom property, and a search of type "suggest"
                                    // on the issue keyword.
                                    val searchLog = TiaraEventCatalog.suggestClick.newEvent()
                                    searchLog.layer = event.layer
                                    val builder: Click.Builder = searchLog.click()
                                    val issueItem = issue as IssueItem
                                    builder.copy(issueItem.copyText)
                                    searchLog.customProps.putAll(buildMap { put("issue_service", issueItem.service) })
                                    val searchBuilder: Search.Builder = searchLog.search()
                                    searchBuilder.searchTerm(issueItem.keyword)
                                    searchBuilder.searchType("suggest")
                                    searchLog
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The one-based position is set as the order number on whichever log
                            // the issue event produced.
                            log.click().ordNum(position)
                        }
                        is IssueViewEvent -> {
                            log = TiaraEventCatalog.view.newEvent()
                            log.layer = event.layer
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Whatever the subtype, name and code come from the issue list slot, not from
                    // the individual issue.
                    val issueSlot = item as IssueListSlot
                    log.itemName = issueSlot.title
                    log.itemCode = issueSlot.code
                    log.send()
                }
            }
            is KeywordEvent -> {
                val slot = findSlot<KeywordListSlot>(registry, event.slotKey)
                if (slot != null) {
                    val item = slot.item
                    if (event is KeywordClickEvent) {
                        val keywordSlot = item as KeywordListSlot
                        val keywordId = event.keywordId
                        // An unknown keyword id sends nothing. A match is logged through
                        // EventTracker.logItem with its one-based position, so the first keyword
                        // is "1".
                        val indexed = (keywordSlot.keywords as Iterable<*>).withIndex()
                            .firstOrNull { (it.value as KeywordItem).id == keywordId }
                        if (indexed != null) {
                            val definition = TiaraEventCatalog.keywordClick
                            val keyword = indexed.value as KeywordItem
                            EventTracker.logItem(
                                tracker,
                                definition,
                                keyword.label,
                                event.layer,
                                keywordSlot.title,
                                keywordSlot.code,
                                keyword.copyText,
                                keyword.url,
                                (indexed.index + 1).toString()
                            )
                        }
                    } else {
                        // Any keyword event that is neither a click nor a toggle throws.
                        if (event !is KeywordToggleEvent) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Expanding a keyword list logs with the item-toggle definition, and
                        // collapsing logs with the collapse definition.
                        val definition = if (event.expanded) TiaraEventCatalog.itemToggle else TiaraEventCatalog.collapse
                        val log = definition.newEvent()
                        val keywordSlot = item as KeywordListSlot
                        log.itemName = keywordSlot.title
                        log.itemCode = keywordSlot.code
                        log.send()
                    }
                }
            }
            is PromotionClickEvent -> {
                // Promotions are not found through findSlot but through their own state in the
                // registry. A missing snapshot, current slot or content sends nothing.
                val snapshot = registry.promotionState(event.promotionKey).value as PromotionSnapshot?
                if (snapshot != null) {
                    val promotionSlot = snapshot.current
                    if (promotionSlot != null) {
                        val content = promotionSlot.content
                        if (content != null) {
                            // Each content type picks its definition and click details, and
                            // returns the content together with the log so the shared name and
                            // code step below can use both.
                            val pair: Pair<PromotionContent, EventLog> = when (content) {
                                is ImagePromotion -> {
                                    val log = TiaraEventCatalog.bannerClick.newEvent()
                                    val builder: Click.Builder = log.click()
                                    builder.copy(content.copyText)
                                    // A blank or missing image URL is sent as null, so "  "
                                    // becomes null.
                                    builder.image(content.image?.url?.takeUnless { it.isBlank() })
                                    content to log
                                }
                                is LinkImagePromotion -> {
                                    val log = TiaraEventCatalog.click.newEvent()
                                    val builder: Click.Builder = log.click()
                                    builder.copy(content.copyText)
                                    builder.clickUrl(content.url)
                                    builder.image(content.image?.url?.takeUnless { it.isBlank() })
                                    content to log
                                }
                                is CardPromotion -> {
                                    val log = TiaraEventCatalog.click.newEvent()
                                    val builder: Click.Builder = log.click()
                                    builder.copy(content.copyText)
                                    builder.clickUrl(content.url)
                                    builder.image(content.image?.url?.takeUnless { it.isBlank() })
                                    content to log
                                }
                                is LinkPromotion -> {
                                    val log = TiaraEventCatalog.bannerLink.newEvent()
                                    val builder: Click.Builder = log.click()
                                    builder.copy(content.copyText)
                                    builder.clickUrl(content.url)
                                    content to log
                                }
                                is TextPromotion -> {
                                    val log = TiaraEventCatalog.bannerText.newEvent()
                                    val builder: Click.Builder = log.click()
                                    // Joins headline and subline with one space, so "Sale" and
                                    // "today" become "Sale today".
                                    builder.copy(content.headline + " " + content.subline)
                                    content to log
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Name and code come from the promotion content itself, whatever its
                            // type.
                            val promoted = pair.first
                            val log = pair.second
                            log.itemName = promoted.contentName
                            log.itemCode = promoted.code
                            log.send()
                        }
                    }
                }
            }
            is PromotionViewEvent -> {
                val snapshot = registry.promotionState(event.promotionKey).value as PromotionSnapshot?
                if (snapshot != null) {
                    val promotionSlot = snapshot.current
                    if (promotionSlot != null) {
                        // Only image promotions produce a view log, built from the banner-click
                        // definition with the layer set. Other content types log nothing.
                        val image = promotionSlot.content as? ImagePromotion
                        if (image != null) {
                            val log = TiaraEventCatalog.bannerClick.newEvent()
                            log.layer = event.layer
                            log.itemName = image.promoName
                            log.itemCode = image.promoCode
                            log.send()
                        }
                    }
                }
            }
            is SectionClickEvent -> {
                // Section clicks log only the item's name and code, with no click details.
                val slot = findSlot<TrackableItem>(registry, event.slotKey)
                if (slot != null) {
                    val item = slot.item
                    val log = TiaraEventCatalog.sectionClick.newEvent()
                    log.itemName = item.trackName
                    log.itemCode = item.code
                    log.send()
                }
            }
            is ContentClickEvent -> {
                // The position passed on is the slot's position from findSlot, which is -1 when
                // the section has no position for it.
                val slot = findSlot<ContentItem>(registry, event.slotKey)
                if (slot != null) {
                    val definition = TiaraEventCatalog.contentClick
                    val content = slot.item as ContentItem
                    EventTracker.logItem(
                        tracker,
                        definition = definition,
                        label = content.label,
                        name = content.title,
                        code = content.code,
                        copyText = content.copyText,
                        url = content.linkUrl,
                        position = slot.position.toString(),
                        image = content.imageUrl
                    )
                }
            }
            is ShortcutEvent -> EventTracker.trackShortcut(tracker, event)
            is InfoPanelEvent -> {
                // Open, close and more events each log a simple action with the panel's title and
                // code, under names "info", "info_close" and "info_more".
                val slot = findSlot<InfoPanelSlot>(registry, event.slotKey)
                if (slot != null) {
                    val item = slot.item
                    when (event) {
                        is InfoOpenEvent -> {
                            val panel = item as InfoPanelSlot
                            CommonCalls.simpleAction("info", 2, panel.title, panel.code).log()
                        }
                        is InfoCloseEvent -> {
                            val panel = item as InfoPanelSlot
                            CommonCalls.simpleAction("info_close", 2, panel.title, panel.code).log()
                        }
                        is InfoMoreEvent -> {
                            val panel = item as InfoPanelSlot
                            CommonCalls.simpleAction("info_more", 2, panel.title, panel.code).log()
                        }
                        is InfoItemEvent -> {
                            val panel = item as InfoPanelSlot
                            // Pairs each entry with its zero-based index and matches the event's
                            // item id against the entries.
                            val indexed = (panel.items as Iterable<*>).mapIndexed { index, entry -> index to (entry as InfoItem) }
                            val match = indexed.firstOrNull { it.second.id == event.itemId }
                            if (match != null) {
                                val position = match.first
                                val entry = match.second
                                val log = CommonCalls.kindAction("item", ActionKind.Search, panel.title, panel.code).newEvent()
                                // The order number here is zero-based, so the first entry is sent
                                // as "0", unlike the issue and keyword branches, which add one.
                                log.click().ordNum(position.toString())
                                // Item clicks are logged as search actions whose term is the
                                // entry's keyword and whose type is "suggest".
                                val searchBuilder: Search.Builder = log.search()
                                searchBuilder.searchTerm(entry.keyword)
                                searchBuilder.searchType("suggest")
                                log.send()
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            is SectionToggleEvent -> {
                // Open and close events use separate section definitions but the same name and
                // code fields. Any other toggle subtype throws.
                val slot = findSlot<TrackableItem>(registry, event.slotKey)
                if (slot != null) {
                    val item = slot.item
                    when (event) {
                        is SectionOpenEvent -> {
                            val log = TiaraEventCatalog.sectionOpen.newEvent()
                            log.itemName = item.trackName
                            log.itemCode = item.code
                            log.send()
                        }
                        is SectionCloseEvent -> {
                            val log = TiaraEventCatalog.sectionClose.newEvent()
                            log.itemName = item.trackName
                            log.itemCode = item.code
                            log.send()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            is ToolbarEvent -> EventTracker.trackToolbar(tracker, event)
            is FeedEvent -> EventTracker.trackFeed(tracker, event)
            is TopicEvent -> EventTracker.trackTopic(tracker, event)
            is MediaEvent -> EventTracker.trackMedia(tracker, event)
            is WidgetEvent -> EventTracker.trackWidget(tracker, event)
            is BadgeEvent -> EventTracker.trackBadge(tracker, event)
            is NoticeEvent -> EventTracker.trackNotice(tracker, event)
            is HeaderEvent -> EventTracker.trackHeader(tracker, event)
            is FooterEvent -> EventTracker.trackFooter(tracker, event)
            is BriefingEvent -> EventTracker.trackBriefing(tracker, event)
            is AccountEvent -> EventTracker.trackAccount(tracker, event)
            is SettingEvent -> EventTracker.trackSetting(tracker, event)
            else -> throw NoWhenBranchMatchedException()
        }
        // Every branch that does not throw or return early ends here with Unit.
        return Unit
    }

    // Looks a slot up by key, first directly in its section, then among the children of the
    // section's slot groups, and pairs it with its position in the section (-1 when unknown).
    private inline fun <reified T : Any> findSlot(registry: SectionRegistry, key: SlotKey): IndexedSlot? {
        // No snapshot for the key's section, or a snapshot without content, means the slot cannot
        // be found.
        val snapshot = registry.sectionState(key.sectionId).value as SectionSnapshot? ?: return null
        val content = snapshot.content ?: return null
        val positions = content.positions
        // The direct match must also be of type T. A direct match of another type falls through to
        // the nested search rather than returning null.
        val direct = content.find(key)
        if (direct != null && direct is T) {
            return IndexedSlot(direct, positions[key] ?: -1)
        }
        // Only items that are slot groups are searched, and the first child whose key equals the
        // requested key wins.
        val nested = (content.items as Iterable<*>)
            .filterIsInstance<SlotGroup>()
            .flatMap { it.children as Iterable<*> }
            .firstOrNull { (it as NestedSlot).key == key } as NestedSlot?
        return if (nested != null && nested is T) {
            // A nested slot's position is looked up by its own position key rather than by the
            // requested key, and falls back to -1.
            IndexedSlot(nested, positions[nested.positionKey] ?: -1)
        } else {
            null
        }
    }
}
