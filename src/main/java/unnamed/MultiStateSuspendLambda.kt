/*
 * Runs thirty different coroutine bodies through one suspend-lambda class, with lambdaIndex
 * choosing the body. The bodies cover flow forwarding, callback registration, image cropping and
 * loading, view-model updates, navigation, downloads and list syncing. A caller invokes the lambda
 * with an argument and a continuation. invoke asks create for a fresh copy whose state starts at
 * 0, then runs invokeSuspend on that copy, which resumes at the label held in state: 0 is the
 * first entry, higher labels are set just before each suspending call, and any other label raises
 * an illegal-state error. Values needed after a suspension are parked in sourceValue, while
 * capturedValue stays fixed, and the companion's relaunchJob keeps one job per index in a
 * caller-owned map.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import kotlin.coroutines.Continuation
import net.daum.android.daum.R
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedKeyUiModel

// Suspend lambda shared by several coroutines: lambdaIndex selects the body that runs,
// sourceValue holds the lambda argument (or a value kept across a suspension) and
// capturedValue the captured value.
class MultiStateSuspendLambda : BaseSuspendLambda, SuspendBiFunction {
    /**
     * Fixed for the instance and copied unchanged into every copy made by create. Each body casts
     * it to the type it expects, so pairing an index with the wrong captured object fails at that
     * cast with a ClassCastException.
     */
    val capturedValue: Any?
    var state: Int = 0
    /**
     * Chosen once at construction and never changed; create passes it on, so every copy runs the
     * same body. Indices outside 0..28 fall to the last branch in both create and invokeSuspend,
     * which treat them as 29.
     */
    val lambdaIndex: Int
    /**
     * For indices 0, 1, 3, 6, 15, 16, 18, 20, 24 and 26 this holds the argument given to create;
     * for the others it is copied from the template instance. Several bodies overwrite it just
     * before suspending so the value survives into the resumed call, and some set it to null once
     * nothing later reads it.
     */
    var sourceValue: Any? = null

    /**
     * Used by create for bodies whose sourceValue is carried over from the template instance
     * rather than taken from the call argument.
     */
    constructor(o1: Any?, o2: Any?, continuation: Continuation<*>?, i: Int) : super(2, continuation) {
        lambdaIndex = i
        sourceValue = o1
        capturedValue = o2
    }

    /**
     * Leaves sourceValue null; for the indices that take an argument, create fills it with the
     * call argument right after construction.
     */
    constructor(o1: Any?, continuation: Continuation<*>?, i: Int) : super(2, continuation) {
        lambdaIndex = i
        capturedValue = o1
    }

    companion object {
        // Cancels the job kept for the index and launches a replacement on the main dispatcher.
        @JvmStatic
        fun relaunchJob(
            entry: RouteEntry,
            map: LinkedHashMap<Any?, Any?>,
            scope: LaunchScope,
            coordinator: NavigationCoordinator,
            index: Int,
            params: RouteParams
        ) {
            // Removing before launching means the map never holds two jobs for one index after
            // this call; with no earlier entry, remove gives null and nothing is cancelled.
            val previous = map.remove(index) as CancellableJob?
            if (previous != null) {
                previous.cancel(null)
            }
            // The key is the same boxed Int that remove used, so a later call for this index finds
            // and cancels the job stored here.
            val key: Int = index
            // launch returns the job handle, and that handle is what the next relaunch for the
            // same index cancels.
            map[key] = CoroutineBuilders.launch(
                scope, MainDispatchers.main, null, RouteJobTask(coordinator, entry, params, index, null), 2
            )
        }
    }

    /**
     * Builds the per-call copy that invoke runs. Indices 0, 1, 3, 6, 15, 16, 18, 20, 24 and 26
     * take value as their sourceValue, and all others ignore value and copy both fields from this
     * instance. For example, with lambdaIndex 5 and value X, the copy keeps this instance's
     * sourceValue and discards X. The copy starts at state 0 whatever this instance's state is.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (this.lambdaIndex) {
            0 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 0).also { it.sourceValue = value }
            }

            1 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 1).also { it.sourceValue = value }
            }

            2 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 2)
            }

            3 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 3).also { it.sourceValue = value }
            }

            4 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 4)
            }

            5 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 5)
            }

            6 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 6).also { it.sourceValue = value }
            }

            7 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 7)
            }

            8 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 8)
            }

            9 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 9)
            }

            10 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 10)
            }

            11 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 11)
            }

            12 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 12)
            }

            13 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 13)
            }

            14 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 14)
            }

            15 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 15).also { it.sourceValue = value }
            }

            16 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 16).also { it.sourceValue = value }
            }

            17 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 17)
            }

            18 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 18).also { it.sourceValue = value }
            }

            19 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 19)
            }

            20 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 20).also { it.sourceValue = value }
            }

            21 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 21)
            }

            22 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 22)
            }

            23 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 23)
            }

            24 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 24).also { it.sourceValue = value }
            }

            25 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 25)
            }

            26 -> {
                MultiStateSuspendLambda(this.capturedValue, continuation, 26).also { it.sourceValue = value }
            }

            27 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 27)
            }

            28 -> {
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 28)
            }

            else -> {
                // Any index not listed above, negatives included, gives a copy with index 29, so
                // create and invokeSuspend agree on running the list-sync body.
                MultiStateSuspendLambda(this.sourceValue, this.capturedValue, continuation, 29)
            }
        }
    }

    /**
     * o2 must be the caller's continuation, otherwise the cast throws. Each invocation runs on a
     * new copy from create, so repeated or overlapping invocations never share a state label.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Unit is the value the first entry into invokeSuspend receives.
        val unitValue = UnitValue.instance
        return when (this.lambdaIndex) {
            // These bodies never complete normally, so the caller always sees a suspension.
            1, 21 -> {
                (this.create(o1, o2 as Continuation<*>) as MultiStateSuspendLambda).invokeSuspend(unitValue)
                // The value from invokeSuspend is dropped here.
                CoroutineMarker.COROUTINE_SUSPENDED
            }

            else -> (this.create(o1, o2 as Continuation<*>) as MultiStateSuspendLambda).invokeSuspend(unitValue)
        }
    }

    /**
     * Resumes the body for lambdaIndex at the label in state, with o1 as the value or failure of
     * the call it last suspended on. result starts as Unit and becomes the suspension marker when
     * a call suspends. A label that a body never sets reaches the illegal-state call, after which
     * most bodies return null.
     */
    override fun invokeSuspend(o1: Any?): Any? {
        var result: Any? = UnitValue.instance
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (lambdaIndex) {
            0 -> {
                // Body 0 forwards every value of the captured flow into the SendScope given as the
                // argument, wrapped by ScopeForwarder. It can suspend only in collect.
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val b0 = sourceValue as SendScope
                    val flow = capturedValue as SourceFlow
                    val forwarder = ScopeForwarder(b0, 3)
                    // The label is set before collect, so that if collect suspends, the resumed
                    // call goes to label 1 and only rethrows a failure.
                    this.state = 1
                    if (flow.collect(forwarder, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            // Body 1 registers with the captured CallbackSource on the main dispatcher and then
            // waits forever. Whatever ends the wait, cancellation included, runs a second
            // registration task under NonCancellable and then rethrows. Label 1 follows
            // registration, label 2 marks the wait, and label 3 marks cleanup.
            1 -> {
                val source = capturedValue as CallbackSource
                val label = this.state
                lateinit var failure: Throwable
                lateinit var sink: EmissionSink
                // The do-while(false) block only provides break@l1, which sends every failure to
                // the shared cleanup below with sink already set.
                l1@ do {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label == 3) {
                                    // Label 3 is the resume after cleanup. The original failure
                                    // was parked in sourceValue, and a failure of the cleanup
                                    // itself is thrown first by throwOnFailure.
                                    failure = sourceValue as Throwable
                                    ResultChecks.throwOnFailure(o1)
                                    throw failure
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 2 is a resume from awaitForever, which has no normal result.
                            // Either throwOnFailure throws or NothingValueException is raised, and
                            // both go to cleanup.
                            sink = sourceValue as EmissionSink
                            try {
                                ResultChecks.throwOnFailure(o1)
                                throw NothingValueException()
                            } catch (e: Throwable) {
                                failure = e
                                break@l1
                            }
                        }
                        // Label 1 is a resume after registration: on success it falls through to
                        // the wait below, and on failure it goes to cleanup.
                        sink = sourceValue as EmissionSink
                        try {
                            ResultChecks.throwOnFailure(o1)
                        } catch (e: Throwable) {
                            failure = e
                            break@l1
                        }
                    } else {
                        ResultChecks.throwOnFailure(o1)
                        val scope = sourceValue as SendScope
                        sink = ScopeSink(scope, 0)
                        try {
                            val immediate = MainDispatchers.main.immediate
                            val task = RegistrationTask(source, sink, null, 17)
                            // The sink is parked before suspending because the label 1 and label 2
                            // resumes read it back from sourceValue.
                            this.sourceValue = sink
                            this.state = 1
                            if (CoroutineBuilders.withContext(immediate, task, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break@l1
                        }
                    }
                    // Reached when registration completes without suspending, or after a label 1
                    // resume. Label 2 is recorded so that its resume can only lead to cleanup.
                    try {
                        this.sourceValue = sink
                        this.state = 2
                        SuspendUtils.awaitForever(this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                } while (false)
                val immediate = MainDispatchers.main.immediate
                // NonCancellable is added so the cleanup task still runs when the failure is this
                // coroutine's own cancellation.
                val context = ContextOps.plus(immediate, NonCancellableContext.instance)
                val task = RegistrationTask(source, sink, null, 18)
                // Parked so that the label 3 resume can rethrow the same failure if cleanup
                // suspends.
                this.sourceValue = failure
                this.state = 3
                // If cleanup finishes without suspending, the failure is rethrown at once, so both
                // paths end by throwing it.
                if (CoroutineBuilders.withContext(context, task, this) !== suspended) {
                    throw failure
                }
                return suspended
            }

            2 -> {
                // Body 2 resolves a Uri on the IO dispatcher through ImageUriTask and then offers
                // a square crop of it. When resolving yields null, the captured Uri is delivered
                // unchanged.
                val uri = capturedValue as Uri
                val b0 = sourceValue as ImageCropHost
                val label = this.state
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                    o2 = o1
                } else {
                    ResultChecks.throwOnFailure(o1)
                    this.state = 1
                    // On the first entry the resolved Uri comes straight back unless withContext
                    // suspends; on the label 1 resume, o1 carries it.
                    o2 = CoroutineBuilders.withContext(IoDispatcher.instance, ImageUriTask(b0, uri, null, 13), this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                val uri1 = o2 as Uri?
                if (uri1 != null) {
                    val o3: Any? = try {
                        // The crop request reads from and writes back to the same Uri as JPEG at a
                        // 1:1 aspect. It grants the handling app read and write permission on that
                        // Uri.
                        val intent = Intent("com.android.camera.action.CROP").apply {
                            setDataAndType(uri1, "image/*")
                            putExtra("crop", "true")
                            putExtra("aspectX", 1)
                            putExtra("aspectY", 1)
                            putExtra("noFaceDetection", true)
                            putExtra("scale", true)
                            putExtra("return-data", false)
                            putExtra("output", uri1)
                            putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }
                        b0.cropLauncher.launch(intent)
                        result
                    } catch (e: Throwable) {
                        // Any exception from building or launching the intent is kept as a failure
                        // value instead of being thrown.
                        ResultFailure(e)
                    }
                    // When launching fails, the resolved Uri is delivered uncropped. When
                    // launching succeeds, nothing is delivered from here.
                    if (ResultBox.exceptionOrNull(o3) != null) {
                        b0.deliverImage(uri1)
                    }
                } else {
                    b0.deliverImage(uri)
                }
                return result
            }

            3 -> {
                // Body 3 handles one wrapped ImageSearchEvent for the fragment. Each known event
                // type has its own handler, and PendingActionEvent is the only one that suspends.
                val n = capturedValue as ImageSearchFragment
                val b0 = sourceValue as EventWrapper
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val event = b0.content as ImageSearchEvent
                    if (event is PayloadEvent) {
                        n.handlePayload(event.payload)
                    } else if (event is PendingActionEvent) {
                        // The wrapper is parked so that consumeEvent below still has it after the
                        // label 1 resume.
                        this.sourceValue = b0
                        this.state = 1
                        if (ImageSearchFragment.runPendingAction(n, this) === suspended) {
                            return suspended
                        }
                    } else if (event is SimpleEvent) {
                        n.handleSimpleEvent()
                    } else if (event is MessageEvent) {
                        Toasts.show(n.context, event.message)
                    } else {
                        // An unknown event type stops the body through noBranch and returns before
                        // consumeEvent, so that event is not consumed here.
                        if (event !is ActivityEvent) {
                            Unreachable.noBranch()
                            return null
                        }
                        ActivityHelper.applyTo(n.activity)
                    }
                }
                // Reached for every handled type, including after the pending action resumes, so
                // each handled event is consumed once.
                n.viewModel().consumeEvent(b0)
                return result
            }

            4 -> {
                // Body 4 loads a bitmap from the argument Uri. It then either shows a too-small
                // dialog, starts an album image search, or reports a load failure through uiState
                // and a MessageEvent.
                val p = capturedValue as ImageSearchViewModel
                val d0 = p.uiState
                val label = this.state
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                    // On resume, the loader's outcome arrives wrapped in ResultBox, and its value
                    // may be a ResultFailure.
                    o2 = (o1 as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val loader = BitmapLoader.instance
                    val b0 = sourceValue as Uri
                    this.state = 1
                    o2 = loader.loadBitmap(b0, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                if (o2 !is ResultFailure) {
                    val bitmap = o2 as Bitmap
                    // The image counts as too small only when both sides are under 64: a 50x40
                    // image gets the dialog, while a 50x100 image goes on to the search.
                    if (bitmap.width < 64 && bitmap.height < 64) {
                        // Retry loop around compareAndSet. Each pass reads the current state and
                        // rebuilds the dialog state from it, so an update that lands between read
                        // and write causes another pass instead of being overwritten.
                        do {
                            val o3 = d0.getValue()
                            val n = o3 as ImageSearchUiState
                            val i1 = TextResource(R.string.flower_search_error_too_small_title)
                            val i2 = TextResource(R.string.flower_search_error_too_small_message)
                            val i3 = TextResource(R.string.ok)
                            val bq1 = BoundFunctionReference(
                                0, p, ImageSearchViewModel::class.java, "onDialogConfirmClicked",
                                "onDialogConfirmClicked()V", 0, 26
                            )
                            val l = DialogButton(i3, bq1)
                            val m = DialogState(i1, i2, null, l, null, 41)
                        } while (!d0.compareAndSet(
                                o3,
                                ImageSearchUiState.copyWith(
                                    n, null, true, false, false, false, false, false, false, ResetStage.instance, null,
                                    m, null, 2812
                                )
                            )
                        )
                    } else {
                        // The search runs in its own coroutine in the view model's scope, so this
                        // body returns without waiting for it.
                        val scope = ScopeProvider.scopeOf(p)
                        val source = ImageSource.ALBUM
                        CoroutineBuilders.launch(scope, null, null, ImageSearchTask(p, bitmap, source, null), 3)
                    }
                }
                // Runs when the loader's outcome carries an exception; a loaded bitmap takes the
                // branches above instead.
                if (ResultBox.exceptionOrNull(o2) != null) {
                    // Same compare-and-set retry as above, here only turning off the in-progress
                    // parts of the state before the error message is sent.
                    while (true) {
                        val value = d0.getValue()
                        if (d0.compareAndSet(
                                value,
                                ImageSearchUiState.copyWith(
                                    value as ImageSearchUiState, null, true, false, false, false, false, false, false,
                                    null, null, null, null, 4092
                                )
                            )
                        ) {
                            break
                        }
                    }
                    val i1 = TextResource(R.string.barcode_image_load_activity_file_format_err)
                    p.sendEvent(MessageEvent(i1))
                }
                return result
            }

            5 -> {
                // Body 5 fetches a state for the captured key string and reports back to the
                // ToggleViewModel, splitting on whether the outcome carries an exception.
                val s = capturedValue as String
                val b0 = sourceValue as ToggleViewModel
                val label = this.state
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                    o2 = (o1 as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val repository = b0.repository
                    this.state = 1
                    o2 = repository.fetchState(s, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                val e = ResultBox.exceptionOrNull(o2)
                if (e == null) {
                    // A success value may be null, since it is cast to Boolean?.
                    b0.onStateLoaded(s, o2 as Boolean?)
                } else {
                    b0.onStateFailed(e)
                }
                return result
            }

            6 -> {
                // Body 6 emits the store's current ObservedEntry value into the argument
                // collector, then every value from the store's flow for the same class.
                val bh = capturedValue as StoreOwner
                val b0 = sourceValue as ValueCollector
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(o1)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val o2 = bh.store.current(ClassRegistry.instance.classOf(ObservedEntry::class.java))
                    // The collector is parked for the label 1 resume. It is cleared before emitAll
                    // because the label 2 resume only rethrows failures.
                    this.sourceValue = b0
                    this.state = 1
                    if (b0.emit(o2, this) === suspended) {
                        return suspended
                    }
                }
                val store = bh.store
                val key = ClassRegistry.instance.classOf(ObservedEntry::class.java)
                val flow = store.flows.flowOf(key)
                this.sourceValue = null
                this.state = 2
                if (FlowOps.emitAll(b0, flow, this) !== suspended) {
                    return result
                }
                return suspended
            }

            7 -> {
                // Body 7 maps the captured Throwable, has the presenter build an error from it,
                // and shows that error through ErrorDisplayTask on the main dispatcher.
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val b0 = sourceValue as ErrorPresenter
                    val error = b0.buildError(ErrorMapper.map(null, capturedValue as Throwable), null)
                    this.state = 1
                    val o2 = CoroutineBuilders.withContext(
                        DispatcherProvider.main(), ErrorDisplayTask(error, null, b0, null, 24), this
                    )
                    // Reduces to the suspension marker if withContext suspended and to Unit
                    // otherwise; withContext's own value is dropped.
                    if ((if (o2 !== suspended) result else o2) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            8 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                } else {
                    ResultChecks.throwOnFailure(o1)
                    // The flag is set both when delay returns directly and after the label 1
                    // resume.
                    val delayMillis = (sourceValue as DelayConfig).delayMillis
                    this.state = 1
                    if (SuspendUtils.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                (capturedValue as FlagState).setValue(true)
                return result
            }

            9 -> {
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    // Body 9 passes the captured action's enabled value to the handler's
                    // applyToggle and finishes when that call does.
                    val b0 = sourceValue as ToggleHandler
                    val enabled = (capturedValue as ToggleAction).enabled
                    this.state = 1
                    if (b0.applyToggle(enabled, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            10 -> {
                // Body 10 refreshes weather in the captured mode, marking loading on before the
                // call and off at each normal end. Mode ordinal 0 inspects the result for failures
                // (label 1), ordinal 1 ignores it (label 2), and any other ordinal stops at
                // noBranch.
                val j = capturedValue as WeatherRefreshMode
                val b0 = sourceValue as HomeViewModel
                val repository = b0.weatherRepository
                val loading = b0.weatherLoading
                val label = this.state
                val o3: Any?
                if (label == 0) {
                    ResultChecks.throwOnFailure(o1)
                    // Loading is turned on before the mode is checked.
                    loading.updateState(null, true)
                    val ordinal = j.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.noBranch()
                            return null
                        }
                        this.state = 2
                        val o2 = repository.refresh(j, this)
                        if (o2 === suspended) {
                            return suspended
                        }
                        // Ordinal 1 skips the failure handling below and only clears loading.
                        loading.updateState(null, false)
                        return result
                    }
                    this.state = 1
                    o3 = repository.refresh(j, this)
                    if (o3 === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The label 2 resume mirrors the direct ordinal 1 path: rethrow a failure,
                        // otherwise clear loading.
                        ResultChecks.throwOnFailure(o1)
                        loading.updateState(null, false)
                        return result
                    }
                    ResultChecks.throwOnFailure(o1)
                    o3 = o1
                }
                val o4 = o3 as WeatherResult
                // Only WeatherFailure results produce a message, with LocationFailure and
                // FetchFailure choosing different texts.
                if (o4 is WeatherFailure) {
                    val i1: TextResource
                    if (o4 is LocationFailure) {
                        i1 = TextResource(R.string.home_tab_location_fail)
                    } else {
                        if (o4 !is FetchFailure) {
                            Unreachable.noBranch()
                            return null
                        }
                        i1 = TextResource(R.string.home_tab_weather_fetch_fail)
                    }
                    b0.sendAction(ShowMessageAction(i1))
                }
                loading.updateState(null, false)
                return result
            }

            11 -> {
                // Body 11 requests a feed for the key in the argument action and shows a warning
                // snackbar on failure. In either case it records in the feed state whether the
                // load succeeded.
                val zj = capturedValue as HomeViewModel
                val label = this.state
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                    o2 = (o1 as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(o1)
                    // The UI key model is mapped field by field into a FeedLoadRequest before it
                    // reaches the repository.
                    val a1: HomeFeedKeyUiModel = (sourceValue as FeedKeyAction).key
                    val feedType = FeedTypeMapper.toFeedType(a1.feedType)
                    val feedParams = FeedParamsMapper.toFeedParams(a1.feedParams)
                    val request = FeedLoadRequest(feedType, feedParams)
                    val action = FeedRequestAction(request)
                    val repository = zj.feedRepository
                    this.state = 1
                    o2 = repository.request(action, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                if (ResultBox.exceptionOrNull(o2) != null) {
                    val icon: Int? = R.drawable.ic_snackbar_warning
                    val text = TextResources.of(R.string.home_tab_feed_fail)
                    val snackbar = SnackbarMessage(icon, text, 0, null, 60)
                    val uiState = zj.uiState
                    // Compare-and-set retry loop, so a concurrent change to uiState is kept and
                    // only the snackbar is added on top of it.
                    while (true) {
                        val value = uiState.getValue()
                        if (uiState.compareAndSet(value, HomeUiState.copyWith(value as HomeUiState, null, null, snackbar, 3))) {
                            break
                        }
                    }
                }
                val feedState = zj.currentFeedState()
                // True exactly when the repository outcome is not a ResultFailure.
                val loaded = o2 !is ResultFailure
                zj.updateFeedState(FeedState.copyWith(feedState, FeedLoadStatus(loaded), null, null, false, false, 30))
                return result
            }

            12 -> {
                // Body 12 opens the link string from the argument. A link that parses to a known
                // target is navigated to inside the app; anything else is sent out as an
                // OpenLinkAction.
                val b0 = sourceValue as String
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    var destination: Destination? = null
                    val parsed = LinkParser.parse(b0)
                    // A null parse, or a parse with no target, leaves destination null, so the
                    // link takes the OpenLinkAction path.
                    if (parsed != null) {
                        val target = parsed.target
                        if (target != null) {
                            destination = NavigationTargets.toDestination(target)
                        }
                    }
                    val zj = capturedValue as HomeViewModel
                    if (destination != null) {
                        val navigator = zj.navigator
                        val command = NavigateTo(destination)
                        this.state = 1
                        if (navigator.navigate(command, this) === suspended) {
                            result = suspended
                        }
                    } else {
                        val action = OpenLinkAction(b0, 6)
                        zj.sendAction(action)
                    }
                }
                return result
            }

            13 -> {
                // Body 13 resets the current feed section before submitting the captured item id
                // through the item-actions client. The reset happens only on the first entry,
                // before any suspension.
                val b0 = sourceValue as HomeViewModel
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    b0.updateSection(
                        FeedSection.copyWith(
                            b0.currentFeedState().section, null, null, 0, null, false, null, null, false, false,
                            false, null, 1023
                        )
                    )
                    val itemActions = b0.itemActions
                    val itemId = (capturedValue as ItemIdAction).itemId
                    this.state = 1
                    if (itemActions.client.submit(itemId, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            14 -> {
                // Body 14 runs the checker on the captured string and reapplies the view model's
                // current state only when the checker answers true.
                val b0 = sourceValue as ItemStateViewModel
                val label = this.state
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                    // On resume, o1 is the checker's Boolean itself, not wrapped in ResultBox.
                    o2 = o1
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val checker = b0.checker
                    val s = capturedValue as String
                    this.state = 1
                    o2 = checker.check(s, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                if (o2 as Boolean) {
                    b0.applyState(b0.currentState())
                }
                return result
            }

            15 -> {
                // Body 15 emits the captured MessageItem through the emitter given as the
                // argument.
                val b0 = sourceValue as UiEmitter
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val item = capturedValue as MessageItem
                    // sourceValue is cleared before suspending because nothing after the label 1
                    // resume reads the emitter.
                    this.sourceValue = null
                    this.state = 1
                    if (b0.emit(item, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            16 -> {
                // Body 16 wraps the captured DialogRequest in a builder and emits it through the
                // argument emitter, clearing sourceValue for the same reason as body 15.
                val b0 = sourceValue as UiEmitter
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val request = capturedValue as DialogRequest
                    val builder = DialogRequestBuilder(request, 2)
                    this.sourceValue = null
                    this.state = 1
                    if (b0.emitWith(builder, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            17 -> {
                // Body 17 submits the captured query string through the view model's query
                // repository.
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val repository = (sourceValue as QueryViewModel).queryRepository
                    val s = capturedValue as String
                    this.state = 1
                    if (repository.submitQuery(s, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            18 -> {
                // Body 18 emits the captured PageItem through the argument emitter, following the
                // same steps as body 15.
                val b0 = sourceValue as UiEmitter
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val item = capturedValue as PageItem
                    this.sourceValue = null
                    this.state = 1
                    if (b0.emit(item, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            19 -> {
                // Body 19 runs input detection in the argument InputScope with a handler bound to
                // the captured InputState, and ends when detection returns.
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val b0 = sourceValue as InputScope
                    val inputState = capturedValue as InputState
                    val handler = InputHandler(inputState, null, 1)
                    this.state = 1
                    if (InputDetection.detect(b0, handler, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            20 -> {
                // Body 20 runs a SessionTask for the argument event on the captured owner's
                // controller executor.
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val b0 = sourceValue as SessionEvent
                    val controller = (capturedValue as SessionOwner).controller
                    this.state = 1
                    val o2 = controller.executor.run(SessionTask(controller, b0, null, 11), this)
                    // As in body 7, this yields the suspension marker only when the executor
                    // suspended, and the executor's own value is dropped.
                    if ((if (o2 !== suspended) result else o2) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            21 -> {
                // Body 21 runs an effect that does not return normally, so the first entry returns
                // the suspension marker whatever runForever returned.
                var ret: Any? = suspended
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(o1)
                        // A label 1 resume rethrows a failure first. Otherwise the body still has
                        // no normal result and hands off to NothingValues.fail.
                        NothingValues.fail()
                    }
                    ret = null
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val b0 = sourceValue as EffectHost
                    val spec = capturedValue as EffectSpec
                    this.state = 1
                    Effects.runForever(b0, spec, this)
                }
                return ret
            }

            22 -> {
                // Body 22 applies the captured command to the holder's player on the immediate
                // main dispatcher.
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val player = (sourceValue as PlaybackHolder).player
                    val command = capturedValue as PlayerCommand
                    this.state = 1
                    if (CoroutineBuilders.withContext(
                            MainDispatchers.main.immediate, PlayerTask(player, command, null, 13), this
                        ) === suspended
                    ) {
                        result = suspended
                    }
                }
                return result
            }

            23 -> {
                // Body 23 forwards the captured argument to another SuspendBiFunction and passes
                // this as its continuation, so this body finishes when that call does.
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val b0 = sourceValue as SuspendBiFunction
                    val argument = capturedValue
                    this.state = 1
                    if (b0.invoke(argument, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            24 -> {
                // Body 24 collects app-wide events. Each value goes to EventHandlerTask with the
                // observer and the argument scope, and errors in the stream are routed to
                // EventErrorTask through catchErrors.
                val observer = capturedValue as EventObserver
                val b0 = sourceValue as LaunchScope
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val flow = FlowTransforms.catchErrors(
                        FlowTransforms.onEachValue(EventBus.events(), EventHandlerTask(observer, b0, null, 5)),
                        EventErrorTask(observer, null, 4)
                    )
                    // The scope was already handed to EventHandlerTask, so sourceValue is cleared
                    // before the long collection suspends.
                    this.sourceValue = null
                    this.state = 1
                    if (FlowOps.collectAll(flow, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            25 -> {
                // Body 25 performs one navigation command: NavigateUp goes up, NavigateTo
                // navigates to its target, and any other command stops at noBranch.
                val label = this.state
                if (label == 0) {
                    ResultChecks.throwOnFailure(o1)
                    val navigator = (sourceValue as NavigationCoordinator).navigator
                    val command = capturedValue as NavigationCommand
                    this.state = 1
                    val o2: Any?
                    if (command is NavigateUp) {
                        o2 = navigator.navigateUp(this)
                    } else {
                        if (command !is NavigateTo) {
                            Unreachable.noBranch()
                            return null
                        }
                        o2 = navigator.navigate(command, this)
                    }
                    if (o2 === suspended) {
                        result = suspended
                    }
                    // Returns straight from the first entry; only the label 1 resume reaches the
                    // check below.
                    return result
                }
                if (label == 1) {
                    ResultChecks.throwOnFailure(o1)
                    return result
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            26 -> {
                // Body 26 collects the coordinator's commands after mapping them and removing
                // duplicates with distinctBy. They go into a JobCollector, which is given a fresh
                // map, the argument scope and the coordinator.
                val coordinator = capturedValue as NavigationCoordinator
                val b0 = sourceValue as LaunchScope
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    // The map is created for each run, so the entries it holds belong to this
                    // collection only.
                    val map = LinkedHashMap<Any?, Any?>()
                    val commands = coordinator.commandSource.commands()
                    val distinct = FlowDistinct.distinctBy(
                        MappedFlow(commands, 19), KeySelector(12), FlowDistinct.defaultEquivalence
                    )
                    val collector = JobCollector(map, 13, b0, coordinator)
                    this.sourceValue = null
                    this.state = 1
                    if (distinct.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            27 -> {
                // Body 27 opens the captured Uri through the owner's handler.
                val label = this.state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val handler = (sourceValue as UriHandlerOwner).handler
                    val uri = capturedValue as Uri
                    this.state = 1
                    if (handler.open(uri, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            28 -> {
                // Body 28 downloads the image at the captured string into the argument Context,
                // then shows a success or a failure toast.
                val s = capturedValue as String
                val b0 = sourceValue as Context
                val label = this.state
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                    o2 = (o1 as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(o1)
                    val downloader = ImageDownloader.instance
                    this.state = 1
                    o2 = downloader.download(b0, s, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                // The success toast uses the resolved string, while the failure toast below passes
                // the resource id directly.
                if (o2 !is ResultFailure) {
                    Toast.makeText(b0, b0.getString(R.string.image_save_success), Toast.LENGTH_SHORT).show()
                }
                val e = ResultBox.exceptionOrNull(o2)
                // On failure, the string and the exception are reported when a crash logger is
                // set, and the failure toast is shown in either case.
                if (e != null) {
                    val message = StringUtils.concat("Image Download Fail. Url: ", s)
                    val logger = CrashReporter.logger
                    if (logger != null) {
                        logger.report(message, e)
                    }
                    Toast.makeText(b0, R.string.image_save_fail, Toast.LENGTH_SHORT).show()
                }
                return result
            }

            else -> {
                // The default body, used for index 29, stages the captured list in the ListSyncer
                // and then commits it. Label 1 resumes after staging and label 2 after committing.
                val list = capturedValue as List<*>
                val b0 = sourceValue as ListSyncer
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(o1)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o1)
                } else {
                    ResultChecks.throwOnFailure(o1)
                    this.state = 1
                    if (ListSyncer.stageItems(b0, list, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both on the direct path and after the label 1 resume, so committing
                // always follows a completed staging step.
                this.state = 2
                if (ListSyncer.commitItems(b0, list, this) !== suspended) {
                    return result
                }
                return suspended
            }
        }
    }
}
