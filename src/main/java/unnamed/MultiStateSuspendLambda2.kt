/*
 * Hosts thirty two-argument suspend bodies, numbered 0 to 29, in one resumable coroutine class;
 * caseIndex picks the body, and holder and captured carry its inputs. A caller goes through
 * invoke, which builds a fresh instance with create for the given argument and continuation and
 * then runs invokeSuspend with Unit, so every call keeps its own label. Each body is a
 * label-driven state machine: it sets label before a suspending call, returns COROUTINE_SUSPENDED
 * if that call suspends, and on resume rethrows any failure before going on from the stored label.
 * UI-facing bodies publish results by retrying compareAndSet on a uiState until it succeeds.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.media.Image
import android.net.Uri
import android.os.SystemClock
import android.webkit.WebView

import java.nio.Buffer
import java.nio.ByteBuffer

import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel
import net.daum.android.daum.features.bot.BotActivity
import net.daum.android.daum.specialsearch.TapFocusView
import net.daum.android.daum.specialsearch.code.BarcodeGraphic

/**
 * Several two-argument suspend lambdas sharing one class; [caseIndex] selects the body that runs.
 */
class MultiStateSuspendLambda2 : SuspendLambdaBase, SuspendFunction2 {

    // Resume point of the state machine.
    var label: Int = 0

    /**
     * Selects the body in both create and invokeSuspend, and create passes it on, so the fresh
     * instance runs the same body as the one it was made from. Values 0 to 28 have their own
     * branches; any other value falls to the last branch, which create always builds with 29.
     */
    val caseIndex: Int

    // Either the lambda argument or the first captured value, depending on the case.
    var holder: Any? = null

    /**
     * Second input of the body, fixed at construction: either a captured object such as a view
     * model or the second of two prepared inputs. Bodies cast it to the type their case expects,
     * so a wrong pairing of caseIndex and captured fails with a ClassCastException when the body
     * runs.
     */
    val captured: Any?

    constructor(lifecycle: Lifecycle, continuation: Continuation<*>?, collector: LifecycleBoundCollector) : super(2, continuation) {
        // Only case 23 is built through this constructor: the lifecycle goes into holder and the
        // collector into captured, with caseIndex fixed at 23. Every constructor passes arity 2 to
        // the base class.
        this.caseIndex = 23
        this.holder = lifecycle
        this.captured = collector
    }

    /**
     * Used for cases whose two inputs are both known when the lambda is built; create copies
     * holder and captured across for these cases.
     */
    constructor(holder: Any?, captured: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.holder = holder
        this.captured = captured
    }

    /**
     * Leaves holder null so that create can put the lambda's argument there right after
     * construction; case 8 is built this way without setting holder at all, since its body starts
     * from captured alone.
     */
    constructor(captured: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Body of case 22: checks the proposed folder name in holder and writes the outcome into the
     * folder view model's uiState. The pair it builds is (isNameValid, isNameDuplicated); only the
     * last branch needs the folder repository, and that lookup is the only point where this body
     * can suspend.
     */
    private fun validateFolderName(result: Any?): Any? {
        val viewModel = captured as FolderEditViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Stays null when a decision is reached without the repository; the block after the when
        // fills it from the lookup result.
        var validation: Pair<Boolean, Boolean>? = null
        // Starts as the resume result so that, on a resume at label 1, it already holds the
        // Boolean that containsFolder produced.
        var exists: Any? = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val name = holder as String
                // An empty name yields (false, false): not valid, yet not flagged as a duplicate.
                if (name.length == 0) {
                    validation = Pair(false, false)
                } else {
                    val resourceHolder = viewModel.resourceHolder
                    // A name equal to the default folder name resolved for the current context
                    // counts as taken: (false, true).
                    if (name == DefaultFolderName.INSTANCE.resolve(resourceHolder.context)) {
                        validation = Pair(false, true)
                    } else if (name == viewModel.editParams.folderName) {
                        validation = Pair(true, false)
                    } else {
                        val repository = viewModel.folderRepository
                        // holder is cleared before suspending, so this continuation no longer
                        // references the name; it is not needed after the lookup.
                        holder = null
                        label = 1
                        exists = repository.containsFolder(name, this)
                        if (exists === suspended) {
                            return suspended
                        }
                    }
                }
            }
            // Resumed after containsFolder: exists already holds the result from its initializer,
            // so only the failure check remains.
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                // Any label other than those handled means invokeSuspend ran on an instance not
                // started through invoke or past its final state; it is reported through
                // illegalState with the message shown, the same guard that closes every body
                // below.
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (validation == null) {
            // Example: a lookup returning true gives (false, true), a duplicate; false gives
            // (true, false), a valid new name.
            validation = if (exists as Boolean) Pair(false, true) else Pair(true, false)
        }
        val isNameValid = validation.first
        val isNameDuplicated = validation.second
        val uiState = viewModel.uiState
        // Compare-and-set retry: read the current state, build a copy carrying the two flags, and
        // repeat if another writer changed uiState in between, so a concurrent update is not
        // overwritten by a copy of stale fields.
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, FolderNameUiState.copyOf(value as FolderNameUiState, null, null, isNameValid, false, isNameDuplicated, null, 43))) {
                break
            }
        }
        return KotlinUnit.INSTANCE
    }

    /**
     * Body of case 24: switches the link view model to loading, opens the URL from captured
     * through its link opener, then returns the state to idle. The idle write runs both when open
     * completes at once and after a resume at label 1, but a failure from open is rethrown before
     * reaching it.
     */
    private fun openLinkWithLoading(result: Any?): Any? {
        val viewModel = holder as LinkViewModel
        val uiState = viewModel.uiState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                while (true) {
                    val value = uiState.value
                    // Loading is published with the same retry loop used for every uiState write
                    // here, before anything can suspend.
                    if (uiState.compareAndSet(value, LinkUiState.withLoadState(value as LinkUiState, LinkLoading.INSTANCE))) {
                        break
                    }
                }
                val opener = viewModel.linkOpener
                val url = captured as String
                // label is set before the call so that a resume lands on the 1 branch; the
                // remaining arguments null, true and 0L are passed as they stand.
                label = 1
                val opened = opener.open(url, null, true, 0L, this)
                if (opened === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, LinkUiState.withLoadState(value as LinkUiState, LinkIdle.INSTANCE))) {
                break
            }
        }
        return KotlinUnit.INSTANCE
    }

    /**
     * Body of case 25, the bottom-sheet counterpart of case 24: the same open call, but the
     * loading flag is the last Boolean passed to LinkSheetUiState.copyOf, true before opening and
     * false afterwards.
     */
    private fun openLinkWithSheetLoading(result: Any?): Any? {
        val viewModel = holder as LinkSheetViewModel
        val uiState = viewModel.uiState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, LinkSheetUiState.copyOf(value as LinkSheetUiState, false, false, null, null, null, false, true, 1023))) {
                        break
                    }
                }
                val opener = viewModel.linkOpener
                val url = captured as String
                label = 1
                val opened = opener.open(url, null, true, 0L, this)
                if (opened === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, LinkSheetUiState.copyOf(value as LinkSheetUiState, false, false, null, null, null, false, false, 1023))) {
                break
            }
        }
        return KotlinUnit.INSTANCE
    }

    /**
     * Body of case 26: loads one ad for the bot screen through the activity's ad slot manager,
     * tied to the activity lifecycle, and stores the outcome in the bot view model's content
     * state. holder carries the coroutine scope both before and after suspension.
     */
    private fun loadBizBoardAd(result: Any?): Any? {
        val activity = captured as BotActivity
        val viewModelLazy = activity.viewModelLazy
        val scope = holder as CoroutineScope
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Filled either by a direct return from loadAd or, after a resume, from the resume result.
        val loadResult: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val adSlotManager = activity.adSlotManager
                val lifecycle = activity.lifecycle
                val environment = activity.daumEnvironment
                val adUnitId = environment.bizBoardAdUnitId
                val network = AdNetwork.Kakao
                // A single request for the configured ad unit id, with 2000L as its third
                // argument.
                val requests = listOf(AdUnitRequest(network, adUnitId, 2000L))
                val callbacks = AdCallbacks(28)
                // Writes the scope back into holder before suspending so that the label 1 path,
                // which reads it at the top of this method, still has it.
                holder = scope
                label = 1
                loadResult = adSlotManager.loadAd(lifecycle, null, "bot_biz_board", null, requests, callbacks, AdChoicesPosition.TOP_RIGHT, this)
                if (loadResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                loadResult = result
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val adResult = loadResult as AdLoadResult
        // Checks that the scope is still active after the load and before any view model state is
        // touched.
        ScopeUtils.ensureActive(scope)
        if (adResult is AdLoaded) {
            // viewModelLazy is only resolved here, once the load has finished, so the view model
            // is read at the moment the result is applied.
            val viewModel = viewModelLazy.value as BotViewModel
            val ad = adResult.ad
            // Release the previously shown ad before replacing it.
            val previous = viewModel.contentState().bizBoardAd
            if (previous is BizBoardAdLoaded) {
                previous.ad.destroy()
            }
            val loaded = BizBoardAdLoaded(ad)
            val uiState = viewModel.uiState
            var expected: Any?
            var state: BotUiState
            var content: BotContentState
            // The new ad goes into the bizBoardAd slot through a nested copy of the content state
            // inside the UI state; the loop repeats until compareAndSet accepts the value read at
            // its start.
            do {
                expected = uiState.value
                state = expected as BotUiState
                content = state.content
            } while (!uiState.compareAndSet(expected, BotUiState.copyOf(state, BotContentState.copyOf(content, false, false, null, null, null, null, false, loaded, 127), null, 6)))
        } else {
            // A result that is neither AdLoaded nor AdFailed ends in noBranchMatched.
            if (adResult !is AdFailed) {
                WhenErrors.noBranchMatched()
                return null
            }
            // A failed load sets the slot to BizBoardAdEmpty through the same retry loop.
            val uiState = (viewModelLazy.value as BotViewModel).uiState
            var expected: Any?
            var state: BotUiState
            do {
                expected = uiState.value
                state = expected as BotUiState
            } while (!uiState.compareAndSet(expected, BotUiState.copyOf(state, BotContentState.copyOf(state.content, false, false, null, null, null, null, false, BizBoardAdEmpty.INSTANCE, 127), null, 6)))
        }
        return KotlinUnit.INSTANCE
    }

    /**
     * Body of case 28: passes the event in holder to the handler in captured, but only when it is
     * a BotLinkEvent; any other event finishes at once with Unit.
     */
    private fun handleBotEvent(result: Any?): Any? {
        val unit = KotlinUnit.INSTANCE
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val event = holder as BotEvent
                if (event is BotLinkEvent) {
                    val handler = captured as BotEventHandler
                    // holder is cleared before the hand-off, so this continuation no longer
                    // references the event.
                    holder = null
                    label = 1
                    handler.invoke(event, this)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (unit === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return unit
    }

    /**
     * Builds a fresh instance of the same case for a single call. Cases with two fixed inputs copy
     * holder and captured; cases 2, 4, 5, 11, 13, 14, 18, 21, 22, 26 and 28 keep only captured and
     * place value, the lambda's argument, into holder. Case 8 takes neither value nor holder. The
     * casts throw a ClassCastException when holder or captured does not match the case.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        val index = caseIndex
        val captured = this.captured
        return when (index) {
            0 -> MultiStateSuspendLambda2(holder as EventEmitter, captured as EmittedEvent, continuation, 0)
            1 -> MultiStateSuspendLambda2(holder as EventEmitter, captured as EmittedSignal, continuation, 1)
            2 -> {
                val lambda = MultiStateSuspendLambda2(captured as UiStateLoader, continuation, 2)
                lambda.holder = value
                lambda
            }
            3 -> MultiStateSuspendLambda2(holder as AppStateSource, captured as RepositoryHolder, continuation, 3)
            4 -> {
                val lambda = MultiStateSuspendLambda2(captured as RegistrationHost, continuation, 4)
                lambda.holder = value
                lambda
            }
            5 -> {
                val lambda = MultiStateSuspendLambda2(captured as AnchoredPopup, continuation, 5)
                lambda.holder = value
                lambda
            }
            6 -> MultiStateSuspendLambda2(holder as SharedEventSource, captured as EventConsumer, continuation, 6)
            7 -> MultiStateSuspendLambda2(holder as StateFlow, captured as EventConsumer, continuation, 7)
            8 -> MultiStateSuspendLambda2(captured as ConfigSynchronizer, continuation, 8)
            9 -> MultiStateSuspendLambda2(holder as WebViewStateRequest, captured as WebView, continuation, 9)
            10 -> MultiStateSuspendLambda2(holder as AsyncImageState, captured as LoadOptions, continuation, 10)
            11 -> {
                val lambda = MultiStateSuspendLambda2(captured as AsyncImageState, continuation, 11)
                lambda.holder = value
                lambda
            }
            12 -> MultiStateSuspendLambda2(holder as ListStateOwner, captured as ItemKey, continuation, 12)
            13 -> {
                val lambda = MultiStateSuspendLambda2(captured as RepositoryHolder, continuation, 13)
                lambda.holder = value
                lambda
            }
            14 -> {
                val lambda = MultiStateSuspendLambda2(captured as SyncHolder, continuation, 14)
                lambda.holder = value
                lambda
            }
            15 -> MultiStateSuspendLambda2(holder as Flow, captured as EffectHandler, continuation, 15)
            16 -> MultiStateSuspendLambda2(holder as ImageCropLauncher, captured as Uri, continuation, 16)
            17 -> MultiStateSuspendLambda2(holder as BarcodeScanFragment, captured as CameraFrame, continuation, 17)
            18 -> {
                val lambda = MultiStateSuspendLambda2(captured as ConstraintController, continuation, 18)
                lambda.holder = value
                lambda
            }
            19 -> MultiStateSuspendLambda2(holder as ConfigReader, captured as KClass<*>, continuation, 19)
            20 -> MultiStateSuspendLambda2(holder as AsyncSource, captured as DataCallback, continuation, 20)
            21 -> {
                val lambda = MultiStateSuspendLambda2(captured as BookmarkEditViewModel, continuation, 21)
                lambda.holder = value
                lambda
            }
            22 -> {
                val lambda = MultiStateSuspendLambda2(captured as FolderEditViewModel, continuation, 22)
                lambda.holder = value
                lambda
            }
            // Case 23 goes through its dedicated constructor, which fixes caseIndex at 23 by
            // itself.
            23 -> MultiStateSuspendLambda2(holder as Lifecycle, continuation, captured as LifecycleBoundCollector)
            24 -> MultiStateSuspendLambda2(holder as LinkViewModel, captured as String, continuation, 24)
            25 -> MultiStateSuspendLambda2(holder as LinkSheetViewModel, captured as String, continuation, 25)
            26 -> {
                val lambda = MultiStateSuspendLambda2(captured as BotActivity, continuation, 26)
                lambda.holder = value
                lambda
            }
            27 -> MultiStateSuspendLambda2(holder as ScrollableListState, captured as StateHolder, continuation, 27)
            28 -> {
                val lambda = MultiStateSuspendLambda2(captured as BotEventHandler, continuation, 28)
                lambda.holder = value
                lambda
            }
            else -> MultiStateSuspendLambda2(holder as TransitionRunner, captured as CompletionCallback, continuation, 29)
        }
    }

    /**
     * p2 is the caller's continuation and p1 becomes value in create. For cases 4, 6 and 7 the
     * body's own return is dropped and COROUTINE_SUSPENDED is always reported; in each of these
     * bodies every path past the wait ends in Unreachable.fail instead of returning Unit. Every
     * other case returns what invokeSuspend returns: Unit, a result value, or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = caseIndex
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = KotlinUnit.INSTANCE
        return when (index) {
            4, 6, 7 -> {
                (create(p1, p2 as Continuation<*>) as MultiStateSuspendLambda2).invokeSuspend(unit)
                suspended
            }
            else -> (create(p1, p2 as Continuation<*>) as MultiStateSuspendLambda2).invokeSuspend(unit)
        }
    }

    /**
     * Entry point both for the first run, with result Unit, and for every resume, with the
     * suspended call's outcome. It routes on caseIndex; cases 22, 24, 25, 26 and 28 delegate to
     * the private methods above, and all other cases run inline.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Case 0 emits the event in captured through the emitter in holder once and returns
            // Unit; case 1 below does the same with a signal.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val emitter = holder as EventEmitter
                        val event = captured as EmittedEvent
                        label = 1
                        if (emitter.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val emitter = holder as EventEmitter
                        val signal = captured as EmittedSignal
                        label = 1
                        if (emitter.emit(signal, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            // Case 2 first loads through the UiStateLoader with the request from holder, which may
            // be null, then passes the filtered app event flow to collectLatest with an
            // EventReaction bound to the same loader.
            2 -> {
                val loader = captured as UiStateLoader
                // Read before the when: on a resume holder is already null, but request is only
                // used on the label 0 path.
                val request = holder as LoadRequest?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // holder is dropped as soon as the request has been read, before the first
                        // suspension.
                        holder = null
                        label = 1
                        if (loader.load(request, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // Label 2 is the resume after collectLatest returns; nothing follows it.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return KotlinUnit.INSTANCE
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both directly and after the load resumes at label 1.
                val events = AppEvents.flow()
                val filtered = FilteredEventFlow(events, 0)
                val reaction = EventReaction(loader, null, 0)
                holder = null
                label = 2
                if (Flows.collectLatest(filtered, reaction, this) === suspended) {
                    return suspended
                }
                return KotlinUnit.INSTANCE
            }
            // Case 3 waits for one frame from the frame clock in the coroutine context, then, if
            // the AppStateSource in holder has a current state flow, forwards that flow into the
            // RepositoryHolder in captured. A null flow ends the body with Unit.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val frameAction = FrameLambdas.stateFrame
                        label = 1
                        if (FrameClocks.of(context).withFrame(FrameCallbackAdapter(3, frameAction), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val stateFlow = (holder as AppStateSource).currentStateFlow() ?: return KotlinUnit.INSTANCE
                val target = captured as RepositoryHolder
                val collector = ForwardingCollector(target, 1)
                label = 2
                // The collect call's return value is ignored and COROUTINE_SUSPENDED is returned
                // either way; a resume at label 2 reaches Unreachable.fail, so this body has no
                // normal end once collection starts.
                StateFlowImpl.collect(stateFlow as StateFlowImpl, collector, this)
                return suspended
            }
            // Case 4 suspends on a cancellable continuation after retaining the host slot's token,
            // publishing a TokenHandle in slot.current, and registering a CancellationHandler
            // built from the channel scope in holder and the host.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = holder as ChannelScope
                        val host = captured as RegistrationHost
                        holder = scope
                        label = 1
                        val continuation = CancellableContinuationImpl(1, ContinuationInterception.intercepted(this))
                        continuation.initCancellability()
                        val slot = host.slot
                        val token = slot.token
                        // The token is retained before the handle holding it is published in
                        // slot.current.
                        token.retain()
                        val handle = TokenHandle(slot, token)
                        slot.current.set(handle)
                        // The handler is attached before getResult, so a cancellation during the
                        // wait reaches it.
                        continuation.invokeOnCancellation(CancellationHandler(4, scope, host))
                        if (continuation.getResult() === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.fail()
                return null
            }
            // Case 5 keeps a popup aligned with its anchor view: for every frame while the scope
            // in holder is active it re-reads the anchor's screen position and calls
            // updatePosition only when x or y changed. Example: stored (120, 400) with the anchor
            // now at (120, 430) gives one update; an unchanged (120, 400) skips it.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = holder as CoroutineScope
                    }
                    // Resume after a frame: the position check that follows withFrame in the loop
                    // runs here first, and then the loop waits for the next frame.
                    1 -> {
                        scope = holder as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                        val popup = captured as AnchoredPopup
                        // anchorLocation is reused as the output array of getLocationOnScreen, so
                        // the old x and y must be copied out before the call overwrites them.
                        val location = popup.anchorLocation
                        val x = location[0]
                        val y = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.updatePosition()
                        }
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                frameLoop@ while (true) {
                    // The loop's only normal exit: once the scope is no longer active, the body
                    // returns Unit.
                    if (!ScopeUtils.isActive(scope)) {
                        return KotlinUnit.INSTANCE
                    }
                    val frameAction = FrameLambdas.positionFrame
                    holder = scope
                    label = 1
                    // A context carrying restrictedKey cannot run this frame loop;
                    // FrameClockErrors.fail is called and the body leaves the loop with null.
                    if (context[ContextKeys.restrictedKey] != null) {
                        FrameClockErrors.fail()
                        break@frameLoop
                    }
                    if (FrameClocks.of(context).withFrame(frameAction, this) === suspended) {
                        return suspended
                    }
                    val popup = captured as AnchoredPopup
                    val location = popup.anchorLocation
                    val x = location[0]
                    val y = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue@frameLoop
                    }
                    popup.updatePosition()
                }
                return null
            }
            // Case 6 collects the shared event source into a ConsumerCollector wrapping the
            // consumer and returns COROUTINE_SUSPENDED whatever collect returns; a resume at label
            // 1 hits Unreachable.fail.
            6 -> {
                var suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = holder as SharedEventSource
                        val consumer = captured as EventConsumer
                        val collector = ConsumerCollector(consumer)
                        label = 1
                        source.collect(collector, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.fail()
                        suspended = null
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        suspended = null
                    }
                }
                return suspended
            }
            // Case 7 follows case 3's pattern for the StateFlow in holder: wait for one frame,
            // then forward every value to the consumer; whether collect returns directly or
            // resumes at label 2, the body ends in Unreachable.fail.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val frameAction = FrameLambdas.flowFrame
                        label = 1
                        if (FrameClocks.of(context).withFrame(FrameCallbackAdapter(3, frameAction), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flow: Flow = holder as StateFlow
                val consumer = captured as EventConsumer
                val collector = ForwardingCollector(consumer, 2)
                label = 2
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
                Unreachable.fail()
                return null
            }
            // Case 8 fetches an AppConfig, saves it to the store, reads it back by type and keeps
            // the read-back copy in synchronizer.current. skipSave and skipRead let a resume skip
            // steps already done: label 2 resumes after save and goes on to read; label 3 resumes
            // after read and only assigns. A fetch result that is an OutcomeFailure skips saving,
            // reading and assigning, so current keeps its previous value.
            8 -> {
                val synchronizer = captured as ConfigSynchronizer
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var config: Any?
                var skipSave = false
                var skipRead = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val fetcher = synchronizer.fetcher
                        label = 1
                        config = fetcher.fetch(this)
                        if (config === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // After a resume the fetch result arrives wrapped in an Outcome, so its
                        // value is unwrapped here.
                        config = (result as Outcome).value
                    }
                    2 -> {
                        // The resume result at this label belongs to save, so the fetched config
                        // is taken back from holder, where it was stored before save suspended.
                        config = holder
                        ResultChecks.throwOnFailure(result)
                        skipSave = true
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        config = result as AppConfig?
                        skipSave = true
                        skipRead = true
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!skipSave && config !is OutcomeFailure) {
                    val fetched = config as AppConfig?
                    val store = synchronizer.store
                    // Kept in holder across the save's suspension for the label 2 path.
                    holder = config
                    label = 2
                    if (store.save(fetched, null, this) === suspended) {
                        return suspended
                    }
                }
                if (!skipRead && config !is OutcomeFailure) {
                    val store = synchronizer.store
                    holder = null
                    label = 3
                    val stored = store.read(AppConfig::class, null, this)
                    if (stored === suspended) {
                        return suspended
                    }
                    // The value read from the store replaces the fetched one, so current reflects
                    // what was stored rather than what was fetched.
                    config = stored as AppConfig?
                }
                if (config !is OutcomeFailure) {
                    synchronizer.current = config as AppConfig?
                }
                return KotlinUnit.INSTANCE
            }
            // Case 9 waits with delay(100L), then reports to the request's listener, under the
            // request key, whether the WebView can scroll up or down and whether it can zoom in
            // and out. With a null listener the body is only the delay.
            9 -> {
                // These are read on every entry, including the resume, since holder and captured
                // stay set for this case.
                val request = holder as WebViewStateRequest
                val key = request.key
                val listener = request.listener
                val webView = captured as WebView
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if (Delays.delay(100L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (listener != null) {
                    listener.onScrollableChanged(key, webView.canScrollVertically(-1) || webView.canScrollVertically(1))
                }
                if (listener != null) {
                    listener.onZoomableChanged(key, webView.canZoomIn(), webView.canZoomOut())
                }
                return KotlinUnit.INSTANCE
            }
            // Case 10 drives an AsyncImageState: every request from requestFlow first passes
            // through a RequestUpdater, then flatMapLatest turns it into load states using the
            // options in captured, and a StateCollector applies those states to the same state
            // object.
            10 -> {
                val state = holder as AsyncImageState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val requests = Flows.onEach(state.requestFlow, RequestUpdater(null, state, 0))
                        val options = captured as LoadOptions
                        val states = Flows.flatMapLatest(requests, LoadTransform(state, options, null, 9))
                        val collector = StateCollector(state, 0)
                        label = 1
                        if (states.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            // Case 11 runs one image load: it builds a request from the input's source, executes
            // it, and maps the outcome to a SuccessState with a painter or to an ErrorState whose
            // painter is null when the error carries no image.
            11 -> {
                var state = captured as AsyncImageState
                val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val loadResult: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val input = holder as ImageLoadInput
                        val request = AsyncImageState.buildRequest(state, input.source, false)
                        val executor = input.executor
                        // The state goes into holder before suspending because the label 1 branch
                        // restores it from holder.
                        holder = state
                        label = 1
                        loadResult = executor.execute(request, this)
                        if (loadResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        state = holder as AsyncImageState
                        ResultChecks.throwOnFailure(result)
                        loadResult = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = loadResult as ImageLoadResult?
                if (outcome is ImageLoadSuccess) {
                    val painter = ImagePainters.toPainter(outcome.image, outcome.request.context, state.painterOptions)
                    return SuccessState(painter, outcome)
                }
                // Only success and error outcomes are handled; any other type, and also a null
                // outcome, reaches noBranchMatched.
                if (outcome !is ImageLoadError) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                val image = outcome.image
                val painter = if (image != null) ImagePainters.toPainter(image, outcome.request.context, state.painterOptions) else null
                return ErrorState(painter, outcome)
            }
            // Case 12 waits for the first value of the controller's readyFlow that matches the
            // predicate, then collects the controller's events for the item key in captured,
            // through a key filter and two keyed transform stages, into a KeyedCollector bound to
            // the owner.
            12 -> {
                val owner = holder as ListStateOwner
                val controller = owner.controller as ListController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val readyFlow = controller.readyFlow
                        val predicate = ReadyPredicate(2, 4, null)
                        label = 1
                        if (Flows.first(readyFlow, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // Label 2 is the resume after that collection finishes.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return KotlinUnit.INSTANCE
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val events = controller.events
                val key = captured as ItemKey
                val filtered = KeyFilteredFlow(events, key, 0)
                val transformed = KeyedTransformFlow(filtered, 0, owner, key)
                val transformedAgain = KeyedTransformFlow(transformed, 1, owner, key)
                val collector = KeyedCollector(0, owner, key)
                label = 2
                if (transformedAgain.collect(collector, this) === suspended) {
                    return suspended
                }
                return KotlinUnit.INSTANCE
            }
            // Case 13 attaches the entry in holder to its linked target in the item repository, by
            // entry key and target id; an entry without a linked target finishes at once with
            // Unit.
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val entry = holder as ItemEntry
                        val target = entry.linkedTarget()
                        if (target != null) {
                            val repository = (captured as RepositoryHolder).repository as ItemRepository
                            val key = entry.key
                            val id = target.id
                            holder = null
                            label = 1
                            if (repository.attach(key, id, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            // Case 14 runs one synchronization only when the screen state passed in is
            // ScreenStateReady; any other state finishes with Unit.
            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val state = holder as ScreenState
                        if (state is ScreenStateReady) {
                            val synchronizer = (captured as SyncHolder).synchronizer as Synchronizer
                            holder = null
                            label = 1
                            if (synchronizer.sync(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            // Case 15 forwards every value of the flow in holder to the effect handler and
            // finishes when that flow completes.
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = holder as Flow
                        val handler = captured as EffectHandler
                        val collector = ForwardingCollector(handler, 5)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            // Case 16 copies the picked image on the IO dispatcher, then asks a crop activity to
            // edit the copy. If copying gives no URI the original URI is applied unchanged; if
            // launching the crop intent throws, the copy is applied as it is.
            16 -> {
                val unit = KotlinUnit.INSTANCE
                val sourceUri = captured as Uri
                val cropper = holder as ImageCropLauncher
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val copied: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // withContext runs the copy off the caller's thread; its result, a Uri or
                        // null, is read on both the direct and the resumed path.
                        copied = Coroutines.withContext(BackgroundDispatchers.IO, UriCopyBlock(cropper, sourceUri, null, 13), this)
                        if (copied === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        copied = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val uri = copied as Uri?
                if (uri != null) {
                    // The intent names the copy both as its data and as its output extra.
                    val launchResult: Any? = try {
                        val intent = Intent("com.android.camera.action.CROP")
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("crop", "true")
                        intent.putExtra("noFaceDetection", true)
                        intent.putExtra("scale", true)
                        intent.putExtra("return-data", false)
                        intent.putExtra("output", uri)
                        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                        intent.addFlags(1)
                        intent.addFlags(2)
                        cropper.cropLauncher.launch(intent)
                        unit
                    } catch (e: Throwable) {
                        // Catching Throwable turns any launch failure into an OutcomeFailure,
                        // which the exceptionOrNull check below reads.
                        OutcomeFailure(e)
                    }
                    // Without a crop activity the copied image is used as it is.
                    if (Outcome.exceptionOrNull(launchResult) != null) {
                        cropper.applyImage(uri)
                    }
                } else {
                    cropper.applyImage(sourceUri)
                }
                return unit
            }
            // Case 17 handles one camera frame for barcode scanning: it builds a ScanInput from
            // the frame, runs the scanner, chooses one detected code, publishes it to the scanner
            // view model's uiState and closes the frame. A frame without an Image yields an empty
            // code list without calling the scanner.
            17 -> {
                val frame = captured as CameraFrame
                val fragment = holder as BarcodeScanFragment
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val detected: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        (fragment.binding.barcodeGraphic as BarcodeGraphic).setImageSourceInfo(frame)
                        val scanner = fragment.getScanner()
                        // label is set before the image check, so the no-image path, which never
                        // suspends, simply continues with an empty list.
                        label = 1
                        val image: Image? = frame.imageProxy.image
                        if (image == null) {
                            detected = emptyList<DetectedCode>()
                        } else {
                            val rotation = frame.frameInfo.rotationDegrees()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            ScanInput.validateRotation(rotation)
                            // Only the two formats named in the message pass; any other format
                            // fails this check before a ScanInput is built.
                            Conditions.check("Only JPEG and YUV_420_888 are supported now",
                                    image.format == 256 || image.format == 35)
                            val planes = image.planes
                            val input: ScanInput
                            val limit: Int
                            // JPEG path: the single plane's bytes are decoded to a Bitmap and
                            // turned upright here, so this ScanInput is built from the bitmap
                            // alone without a rotation value.
                            if (image.format == 256) {
                                limit = image.planes[0].buffer.limit()
                                Conditions.check("Only JPEG is supported now", image.format == 256)
                                val jpegPlanes = image.planes
                                if (jpegPlanes == null || jpegPlanes.size != 1) {
                                    Requirements.fail("Unexpected image format, JPEG should have exactly 1 image plane")
                                    return null
                                }
                                // The buffer is rewound first so that remaining covers the whole
                                // plane even if it was read before.
                                val buffer: ByteBuffer = jpegPlanes[0].buffer
                                (buffer as Buffer).rewind()
                                val remaining = buffer.remaining()
                                val bytes = ByteArray(remaining)
                                buffer.get(bytes)
                                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
                                val width = bitmap.width
                                val height = bitmap.height
                                val rotated: Bitmap
                                // Any other angle goes through a rotation Matrix; for example 90
                                // turns a 640x480 bitmap into 480x640.
                                if (rotation == 0) {
                                    rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height)
                                } else {
                                    val matrix = Matrix()
                                    matrix.postRotate(rotation.toFloat())
                                    rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                                }
                                input = ScanInput(rotated)
                            } else {
                                // YUV path: every plane buffer is rewound and the Image is passed
                                // on with its size and rotation, leaving the rotation to the scan
                                // input.
                                for (plane in planes) {
                                    if (plane.buffer != null) {
                                        (plane.buffer as Buffer).rewind()
                                    }
                                }
                                val width = image.width
                                val height = image.height
                                input = ScanInput(image, width, height, rotation)
                                // The logged size is the first plane's limit times 3/2 in integer
                                // arithmetic; for example a limit of 307200 gives 460800.
                                limit = image.planes[0].buffer.limit() * 3 / 2
                            }
                            ScanInput.logCreation(image.format, 5, elapsedRealtime, image.height, image.width, limit, rotation)
                            detected = scanner.process(input, this)
                        }
                        if (detected === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        detected = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                @Suppress("UNCHECKED_CAST")
                var codes = detected as List<DetectedCode>
                val viewModel = fragment.getViewModel()
                // The tap position affects which code is chosen only while the tap-focus view's
                // visibility is 0.
                if ((fragment.binding.tapFocusView as TapFocusView).visibility == 0) {
                    val tapPosition = (fragment.binding.tapFocusView as TapFocusView).latestTapPosition
                    val tapX = (tapPosition.first as Number).toFloat()
                    val tapY = (tapPosition.second as Number).toFloat()
                    // The code nearest to the last tap becomes the selected one.
                    val tapped = codes.minByOrNull { code ->
                        val graphic = fragment.binding.barcodeGraphic as BarcodeGraphic
                        val box = code.boundingBox
                        // Each bounding box is mapped into view coordinates; a code with no box or
                        // no mapping scores Float.MAX_VALUE and so loses to any mapped code.
                        val mapped = graphic.mapToView(if (box != null) RectF(box) else null)
                        if (mapped != null) {
                            val dx = mapped.centerX() - tapX
                            val centerY = mapped.centerY()
                            // Distance from the box centre to the tap, with the tap's y shifted by
                            // the graphic's y offset. Example: tap (100, 300), offset 50, centre
                            // (110, 240): dx 10, dy 240 − 250 = −10, distance about 14.1.
                            Math.hypot(dx.toDouble(),
                                    (centerY - (tapY - (fragment.binding.barcodeGraphic as BarcodeGraphic).y)).toDouble()).toFloat()
                        } else {
                            Float.MAX_VALUE
                        }
                    }
                    // Marks every code equal to the nearest one and leaves the rest unchanged;
                    // with no codes, tapped is null and the list stays empty.
                    codes = codes.map { code -> if (code == tapped) DetectedCode.markSelected(code) else code }
                }
                val uiState = viewModel.uiState
                // Order of choice: a code already marked selected, then the code matching the
                // current selection's rawValue if that selection is marked selected, else the
                // first code; with no codes the choice stays null.
                var selected = codes.firstOrNull { it.isSelected }
                val current = (uiState.value as ScannerUiState).selectedCode
                // indexOfFirst gives -1 when no detected code has the current rawValue, which
                // sends the choice to the first code.
                val currentIndex = codes.indexOfFirst { it.rawValue == current?.rawValue }
                if (selected == null) {
                    if (current != null && current.isSelected && currentIndex != -1) {
                        selected = DetectedCode.markSelected(codes[currentIndex])
                    } else {
                        selected = codes.firstOrNull()
                    }
                }
                var expected: Any?
                var state: ScannerUiState
                var next: DetectedCode?
                do {
                    expected = uiState.value
                    state = expected as ScannerUiState
                    val last = state.selectedCode
                    // With nothing detected, the previous selection is kept while it is recent,
                    // for example detectedAt 5000 and now 5800 keeps it, while now 6200 clears
                    // recentCodes and resets it. The clock is read inside the retry loop, so each
                    // retry uses a fresh time.
                    if (selected == null && last != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        next = last
                        // A selection older than one second is dropped.
                        if (currentTimeMillis - last.detectedAt > 1000L) {
                            viewModel.recentCodes.clear()
                            next = null
                        }
                    } else {
                        next = selected
                    }
                } while (!uiState.compareAndSet(expected,
                        ScannerUiState.copyOf(state, false, null, false, false, null, false, false, null, false, null, next, null, 3071)))
                // A ready screen receives the selection directly; otherwise a DetectionBlock is
                // launched in the view model's scope, unless a detection job already exists and
                // has not completed.
                if (selected != null) {
                    if (viewModel.screenStateSource.current() is ScreenStateReady) {
                        viewModel.onCodeSelected(selected, false)
                    } else {
                        val job = viewModel.detectionJob
                        if (job == null || job.isCompleted()) {
                            viewModel.detectionJob = Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, DetectionBlock(viewModel, null, 9), 3)
                        }
                    }
                }
                // The frame is closed after the state update, on the normal completion path.
                frame.close()
                return KotlinUnit.INSTANCE
            }
            // Case 18 produces constraint states for a controller: it registers a listener on the
            // shared tracker, sends the current status into the producer scope, then waits in
            // awaitClose with a ListenerRemoval for the same listener.
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = holder as StateProducerScope
                        val controller = captured as ConstraintController
                        val listener = ConstraintListener(controller, scope)
                        val tracker = controller.tracker
                        // Adding to the listener set and starting the tracker happen under
                        // tracker.lock, so two registrations through this path cannot both see a
                        // size of 1 and start tracking twice.
                        synchronized(tracker.lock) {
                            @Suppress("UNCHECKED_CAST")
                            if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                                // The first listener starts tracking.
                                if ((tracker.listeners as LinkedHashSet<*>).size == 1) {
                                    tracker.currentState = tracker.readSystemState()
                                    WorkLogger.get().debug(TrackerLogs.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                    tracker.startTracking()
                                }
                                val status: ConstraintsState
                                // The status comes from the tracker's current state:
                                // ConstraintsNotMet with the controller's reason when constrained,
                                // otherwise ConstraintsMet. A listener already in the set is
                                // neither added again nor sent a status.
                                if (controller.isConstrained(tracker.currentState)) {
                                    val reason = controller.reason()
                                    status = ConstraintsNotMet(reason)
                                } else {
                                    status = ConstraintsMet.INSTANCE
                                }
                                scope.offer(status)
                            }
                        }
                        val owner = captured as ConstraintController
                        val removal = ListenerRemoval(8, owner, listener)
                        label = 1
                        if (ChannelAwaits.awaitClose(scope, removal, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            // Case 19 reads one value of the type in captured from the reader's store and returns
            // it as the lambda's result; value starts as the suspended marker, so if the read
            // suspends, that marker itself is returned.
            19 -> {
                var value: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val reader = holder as ConfigReader
                        val type = captured as KClass<*>
                        label = 1
                        val read = reader.store.read(type, null, this)
                        if (read !== value) {
                            value = read
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            // Case 20 loads once from the source and hands the result to the callback in captured
            // before returning Unit.
            20 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = holder as AsyncSource
                        label = 1
                        loaded = source.load(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val data = loaded as LoadedData
                (captured as DataCallback).invoke(data)
                return KotlinUnit.INSTANCE
            }
            // Case 21 validates a bookmark edit: holder is a (url, title) pair, checked against
            // the edit parameters kept in the SavedStateHandle. The pair it builds is (message,
            // isSaveEnabled), and only a URL that passes the earlier checks is looked up for
            // duplicates.
            21 -> {
                var normalizedUrl = ""
                val viewModel = captured as BookmarkEditViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var validation: Pair<TextResource?, Boolean>? = null
                var duplicated: Any? = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val input = holder as Pair<*, *>
                        val url = input.first as String
                        val title = input.second as String
                        val savedStateHandle = viewModel.savedStateHandle
                        val model = savedStateHandle.get("bookmark.edit.params") as EditParamsUiModel?
                        if (model == null) {
                            // Missing edit parameters end the body through Requirements.fail
                            // instead of validating.
                            Requirements.fail("not existed in EditParams in SavedStateHandle")
                            return null
                        }
                        val originalUrl = model.url
                        // The original URL falls back to an empty string when normalization
                        // returns null, and that value goes to the duplicate check alongside the
                        // new one.
                        var normalizedOriginal = UrlNormalizer.normalize(originalUrl)
                        if (normalizedOriginal == null) {
                            normalizedOriginal = ""
                        }
                        val normalized = UrlNormalizer.normalize(url)
                        if (normalized != null) {
                            normalizedUrl = normalized
                        }
                        // Blank title or URL: no message and saving disabled. A URL whose
                        // normalization gave null leaves normalizedUrl empty and gets the
                        // invalid-URL message. Otherwise the repository decides between the
                        // already-exists message with saving disabled and (null, true).
                        if (title.trim().length == 0 || url.trim().length == 0) {
                            validation = Pair(null, false)
                        } else if (normalizedUrl.length == 0) {
                            validation = Pair(TextResource(R.string.bookmark_url_invalid), false)
                        } else {
                            val repository = viewModel.bookmarkRepository
                            holder = null
                            label = 1
                            duplicated = repository.isDuplicate(normalizedOriginal, normalizedUrl, this)
                            if (duplicated === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (validation == null) {
                    if (duplicated as Boolean) {
                        validation = Pair(TextResource(R.string.bookmark_url_already_exsit), false)
                    } else {
                        validation = Pair(null, true)
                    }
                }
                val message = validation.first
                val isSaveEnabled = validation.second
                val uiState = viewModel.uiState
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value,
                            BookmarkEditUiState.copyOf(value as BookmarkEditUiState, null, null, null, 0L, null, false, message, isSaveEnabled, null, 319))) {
                        break
                    }
                }
                return KotlinUnit.INSTANCE
            }
            22 -> return validateFolderName(result)
            // Case 23 runs the collector's RepeatBlock through repeatOnLifecycle with the STARTED
            // state and returns Unit once that call completes.
            23 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val lifecycle = holder as Lifecycle
                        val state = LifecycleState.STARTED
                        val collector = captured as LifecycleBoundCollector
                        val block = RepeatBlock(null, collector)
                        label = 1
                        if (LifecycleRepeats.repeatOnLifecycle(lifecycle, state, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            24 -> return openLinkWithLoading(result)
            25 -> return openLinkWithSheetLoading(result)
            26 -> return loadBizBoardAd(result)
            // Case 27 animates the list state in holder towards the target read from the
            // StateHolder at the start, passing ScrollOffset(0, 22) and the other arguments as
            // they stand.
            27 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val listState = holder as ScrollableListState
                        val target = (captured as StateHolder).value as ScrollTarget
                        val offset = ScrollOffset(0, 22)
                        label = 1
                        if (ScrollAnimations.animateScroll(listState, target, 0, offset, 0.0f, this, 2014) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return KotlinUnit.INSTANCE
            }
            28 -> return handleBotEvent(result)
            else -> {
                // The last case plays the runner's enter transition, then its exit transition, and
                // calls the completion callback once, after exit finishes. Label 1 is the resume
                // after enter and label 2 the resume after exit, which goes straight to the
                // callback.
                val runner = holder as TransitionRunner
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // enter and exit are each read only when that transition is about to play.
                        val enter = runner.enter
                        label = 1
                        if (TransitionRunner.play(runner, enter, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        (captured as CompletionCallback).invoke()
                        return KotlinUnit.INSTANCE
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val exit = runner.exit
                label = 2
                if (TransitionRunner.play(runner, exit, this) === suspended) {
                    return suspended
                }
                (captured as CompletionCallback).invoke()
                return KotlinUnit.INSTANCE
            }
        }
    }
}
