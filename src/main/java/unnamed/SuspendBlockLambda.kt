/*
 * Runs one of many short coroutine bodies through a single suspend-lambda class: [blockIndex]
 * selects the body and [captured] holds the object it works on. Callers go through invoke, which
 * uses create to build a fresh instance carrying the same index and capture and then runs
 * invokeSuspend on it. Each body is a small state machine in [label]: 0 is the first entry, 1 (or
 * 2 for the two-step bodies) is the resume after a suspension, and any other value raises
 * RESUME_ERROR. A body returns COROUTINE_SUSPENDED to suspend and otherwise returns its result,
 * usually Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import com.google.gson.Gson
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import net.daum.android.daum.AppSchemeMainRedirectActivity
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherJobIntentService
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.scheme.AppScheme
import net.daum.android.daum.scheme.SchemeLogger
import net.daum.android.daum.ui.cs.CsActivity
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginState

/**
 * Message raised by every body when [label] holds a state that body never sets.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Several suspend blocks sharing one class; [blockIndex] picks the block to run. Block 19, the community top bar's
 * settle after a drag, is CollapseState.settleEffect.
 */
internal class SuspendBlockLambda : ung, da7 {
    /**
     * Resume state for most bodies: set just before each suspending call so the next invokeSuspend
     * knows which step to continue. Bodies 10, 17 and 20 instead keep their Int argument here (a
     * radio button id or a visibility value) and never read it as a state.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the body run by invokeSuspend and is fixed for the life of the instance; create passes
     * it on to each new instance.
     */
    @JvmField
    val blockIndex: Int

    /**
     * Object the selected body casts and works on. Body 25 starts with it null and stores the lock
     * here, so the lock is still at hand when the body resumes after waiting for it.
     */
    @JvmField
    var captured: Any?

    constructor(captured: Any?, completion: Continuation<*>?, blockIndex: Int) : super(2, completion) {
        // Every instance built by this constructor has arity 2, matching invoke's argument plus
        // continuation.
        this.blockIndex = blockIndex
        this.captured = captured
    }

    /**
     * Used only for body 25, which receives no captured object: it starts with a null capture and
     * fills it in itself.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) {
        this.blockIndex = 25
        this.captured = null
    }

    /**
     * Builds the instance that actually runs, so each call gets its own [label] and one call's
     * resume state never leaks into another. Indices 0 to 28 keep their value; any other index
     * becomes 29, which invokeSuspend handles in its final else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (blockIndex) {
            // These blocks receive an Int argument, kept in label.
            10, 17, 20 -> {
                // The capture is shared with the new instance, while the Int argument goes into
                // label, for example a view id of 7 for block 10.
                val lambda = SuspendBlockLambda(captured, completion, blockIndex)
                lambda.label = (value as Number).toInt()
                lambda
            }
            // Body 25 takes no capture, so a fresh instance with a null capture is made.
            25 -> SuspendBlockLambda(2, completion)
            in 0..28 -> SuspendBlockLambda(captured, completion, blockIndex)
            else -> SuspendBlockLambda(captured, completion, 29)
        }
    }

    /**
     * The call path used by coroutine builders: p1 is the block's argument and p2 the continuation
     * that resumes when the block finishes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = blockIndex
        // Reads blockIndex before create so the branch below tests the index of this instance; the
        // new instance carries the same index.
        val lambda = create(p1, p2 as Continuation<*>) as SuspendBlockLambda
        return when (index) {
            // These three bodies never suspend, so their return value is dropped and Unit is
            // returned directly.
            10, 17, 20 -> {
                lambda.invokeSuspend(Unit)
                Unit
            }
            else -> lambda.invokeSuspend(Unit)
        }
    }

    /**
     * The result argument is the value or failure passed back on resume; each body first calls
     * throwIfFailure so that a failed suspending call rethrows here instead of being treated as a
     * value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val index = blockIndex
        // Value that body 6 returns when no formatted text is produced.
        var fallbackText: Any? = ""
        val requestService = TextRequestService
        var handled = false
        // Default return of the Unit-returning bodies; it becomes COROUTINE_SUSPENDED when a call
        // suspends, or null after RESUME_ERROR is raised.
        var done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        // Filled only by body 2 when the launching intent carries a scheme.
        var scheme: AppScheme? = null
        when (index) {
            // Loads from the content source held lazily by the repository and returns what load
            // gives back; a COROUTINE_SUSPENDED from load passes straight up, and the resume then
            // returns the delivered result.
            0 -> {
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                        outcome = result
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The source is taken from the lazy holder at this point, so it is created on
                    // first use rather than when the repository is built.
                    val value = ((captured as ContentRepository).sourceHolder as LazyHolder).value
                    val source = value as ContentSource
                    // State moves to 1 before load is called, because load may capture this
                    // continuation and resume it before returning.
                    this.label = 1
                    outcome = source.load(this)
                }
                // Returns either the load result or the suspension marker, with no separate check
                // needed.
                return outcome
            }
            // Waits until the controller's state flow yields a value accepted by the predicate and
            // then releases the handle's resource.
            1 -> {
                val handle = captured as CameraHandle
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The predicate object is built with code 0 and tells firstMatching which
                    // state to accept.
                    val stateFlow = handle.controller.stateFlow
                    val predicate = StateDefaults(2, 0, null)
                    this.label = 1
                    if (FlowOps.firstMatching(stateFlow, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on both the immediate path and the resume path, so the release happens
                // exactly once, after the wait ends, and never when the wait fails.
                handle.resource.release()
                return done
            }
            // Opens the scheme passed to the redirect screen, or the main screen when there is
            // none or it is not handled. Label 1 resumes after the first wait and label 2 after
            // the second.
            2 -> {
                val redirectActivity = captured as AppSchemeMainRedirectActivity
                val label = this.label
                // Waits until the screen is ready and started before handling the scheme.
                run waitForStart@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwIfFailure(result)
                                return@waitForStart
                            }
                            StateErrors.raise(RESUME_ERROR)
                            return null
                        }
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ResultChecks.throwIfFailure(result)
                        // First wait: the view model's ready flow must produce a value accepted by
                        // the predicate with code 2.
                        val readyFlow = redirectActivity.viewModel.readyFlow
                        val predicate = StateDefaults(2, 2, null)
                        this.label = 1
                        if (FlowOps.firstMatching(readyFlow, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    // Second wait: the lifecycle state flow, wrapped in AccountFlowHolder, must
                    // match the predicate with code 3. This step also runs when label 1 resumes.
                    val lifecycleState = (redirectActivity.lifecycle as ObservableLifecycle).stateFlow
                    val holder = AccountFlowHolder(lifecycleState)
                    val predicate = StateDefaults(2, 3, null)
                    this.label = 2
                    if (FlowOps.firstMatching(holder, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // The intent may be null, in which case no scheme is read and the main screen
                // opens.
                val intent: Intent? = redirectActivity.intent
                if (intent != null) {
                    scheme = IntentExtras.getParcelable(intent, "daum_open_action", AppScheme::class.java) as AppScheme?
                }
                if (scheme != null) {
                    val schemeContext = redirectActivity.schemeContext
                    // A scheme that is not a LaunchableScheme leaves handled false, so it falls
                    // through to the main screen just like a missing scheme.
                    if (scheme is LaunchableScheme) {
                        handled = scheme.launch(redirectActivity, schemeContext)
                        if (handled) {
                            // Only successful launches are logged.
                            SchemeLogger.logLaunched(scheme)
                        }
                    }
                    if (handled) {
                        return done
                    }
                }
                // Fallback path: the main screen starts and this activity finishes, so the
                // redirect screen does not stay on the back stack.
                MainScreenLauncher.start(redirectActivity)
                redirectActivity.finish()
                return done
            }
            // Collects the observer's source until the flow ends, with items passed through
            // onEachItem and then distinctBy before they reach ActionCollector with code 3.
            3 -> {
                val observer = captured as StateObserver
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val changes = FlowOps.onEachItem(observer.source, SuspendEachLambda(2, 1, null))
                    val equivalence = EquivalenceCheck(0)
                    // distinctBy uses TraceHelper.identityKey and an EquivalenceCheck built with 0
                    // to decide which items count as repeats.
                    val distinct = TraceHelper.distinctBy(changes, TraceHelper.identityKey, equivalence)
                    val collector = ActionCollector(observer, 3)
                    this.label = 1
                    // collect suspends for as long as the flow is active; on resume the body only
                    // checks for failure and returns Unit.
                    if (distinct.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Builds the update task from the weather widget service and waits for it with join.
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The task is made inside the coroutine, so it is built again each time this
                    // block is created and run.
                    val task = WeatherUpdater.from(captured as AppWidgetWeatherJobIntentService)
                    this.label = 1
                    if (task.join(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Collects the model's updates after mapping each one with SuspendPairLambda and
            // passing it through SuspendActionLambda with code 11. Each collected item then goes
            // to ResultCallback3.
            5 -> {
                val model = captured as WidgetStateModel
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val flow = FlowOps.onEachItem(
                        FlowOps.mapEach(model.updates, SuspendPairLambda(null, model, 1)),
                        SuspendActionLambda(model, null, 11),
                    )
                    val collector = ResultCallback3(model, 1)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Returns the date text from the shared server clock when the user is logged in, and
            // otherwise the empty fallback.
            6 -> {
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The state is set before the login check because formatDate may suspend; on
                    // the logged-out path no suspending call is made and outcome is simply null.
                    this.label = 1
                    // Reads the current login state once; any state other than Result.Login skips
                    // the clock.
                    outcome = if (DaumLoginStateHolder.state.value !is DaumLoginState.Result.Login) {
                        null
                    } else {
                        ServerClock.shared.formatDate(Date(), this)
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null text, whether from the logged-out path or from formatDate, leaves
                // fallbackText as it is.
                val text = outcome as String?
                if (text != null) {
                    fallbackText = text
                }
                return fallbackText
            }
            // Runs the captured suspend task and ignores its value, returning Unit once it
            // finishes.
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val task = captured as SuspendTask
                    this.label = 1
                    if (task.invoke(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Creates a file through the controller (passing false) and makes it the controller's
            // output target.
            8 -> {
                val controller = captured as ImageFileController
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    this.label = 1
                    outcome = controller.createFile(false, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The created file is turned into a file-scheme Uri before being handed to
                // setOutputUri; this runs both when createFile returns at once and when it
                // resumes.
                val uri = Uri.fromFile(outcome as File)
                controller.setOutputUri(uri)
                return done
            }
            // Puts the network error message into the scan view model's state, then calls h3n.c
            // with 5000 milliseconds.
            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val retryViewModel = captured as BarcodeScanViewModel
                    val message = TextResource(R.string.error_network_message)
                    // The state is updated before the suspending call, so the message appears
                    // without waiting for it.
                    retryViewModel.updateState(ErrorMessageState(message))
                    this.label = 1
                    if (h3n.c(5000L, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Checks the radio button whose id came in as the block's Int argument.
            10 -> {
                val checkedId = this.label
                ResultChecks.throwIfFailure(result)
                ((captured as ChoiceViewBinding).root as RadioGroup).check(checkedId)
                return done
            }
            // Collects the model's events into ActionCollector with code 10 until the flow ends.
            11 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val model = captured as EventSourceModel
                    val events = model.events
                    val collector = ActionCollector(model, 10)
                    this.label = 1
                    if (events.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Shuts down every registered camera backend and waits until all of their shutdown
            // jobs have finished.
            12 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val registry = captured as BackendRegistry
                    this.label = 1
                    Log.d("CXCP", "CameraBackends#shutdown")
                    val backends = registry.backends
                    val size = backends.size
                    // Sized to the number of backends, since each backend adds exactly one job; an
                    // empty registry leaves the list empty.
                    val shutdowns = ArrayList<Any?>(size)
                    // For each backend, its graph scope is cancelled first, and then its shutdown
                    // job, SuspendCallLambda with index 26, is launched in its thread scope; the
                    // job is added to shutdowns.
                    for (entry in backends.entries) {
                        val backend = entry.value as BackendEntry
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        CommonUtils.cancelScope(backend.graph.scope, null)
                        shutdowns.add(ViewModelScope.launch(backend.threads.scope, null, SuspendCallLambda(backend, null, 26), 3))
                    }
                    val awaited = MetadataScraper.awaitAllOf(shutdowns, this)
                    // Yields COROUTINE_SUSPENDED only when awaitAllOf suspended; otherwise the
                    // body returns Unit at once.
                    if ((if (awaited !== suspended) done else awaited) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Two-step body: it waits on the loader's deferred task (label 1) and then calls h3n.c
            // with 2000 milliseconds (label 2).
            13 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwIfFailure(result)
                            return done
                        }
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The loader's task is cast to DeferredTask before awaiting; a different task
                    // type fails this cast.
                    val task: BackgroundTask = (captured as DelayedLoader).task as DeferredTask
                    this.label = 1
                    if (task.awaitResult(this) === suspended) {
                        return suspended
                    }
                }
                // Reached both directly and after label 1 resumes, so the second step always
                // follows a successful first step.
                this.label = 2
                if (h3n.c(2000L, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            // Waits for the opener's device state to match the predicate with code 15 and turns
            // that state into an OpenResult.
            14 -> {
                val opener = captured as CameraOpener
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    val stateFlow = opener.stateFlow
                    val predicate = StateDefaults(2, 15, null)
                    this.label = 1
                    outcome = FlowOps.firstMatching(stateFlow, predicate, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Opened returns a result holding the opener; Closing and Closed clean up and
                // return a result holding the state's error; Unopened cleans up and then fails
                // with the state in the message.
                val state = outcome as DeviceState?
                when (state) {
                    is OpenedState -> return OpenResult(opener, null, 2)
                    is ClosingState -> {
                        // Cleanup comes before the result is built, so the error result is never
                        // returned while the opener still holds its resources.
                        opener.cleanUp()
                        val error = state.error
                        return OpenResult(null, error, 1)
                    }
                    is ClosedState -> {
                        opener.cleanUp()
                        val error = state.error
                        return OpenResult(null, error, 1)
                    }
                    is UnopenedState -> {
                        opener.cleanUp()
                        ErrorMessages.fail("Unexpected CameraState: ", state)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached only after the Unopened branch, because ErrorMessages.fail is expected
                // to throw.
                return null
            }
            // Awaits the holder's task and returns its result; the suspension marker, if returned,
            // passes straight up.
            15 -> {
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                        outcome = result
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val task = (captured as TaskHolder).task
                    this.label = 1
                    outcome = task.awaitResult(this)
                }
                return outcome
            }
            // Waits for the node's configured timeout and then calls its onTimeout callback, if
            // any.
            16 -> {
                val node = captured as TimedCallbackNode
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The timeout comes from the view configuration found at this node's position,
                    // read through NodeLocals.
                    val timeout = (NodeLocals.currentValue(node, UiLocals.viewConfiguration) as TimeoutConfig).timeoutMillis()
                    this.label = 1
                    if (h3n.c(timeout, this) === suspended) {
                        return suspended
                    }
                }
                // The callback is read after the wait, so a callback set or cleared during the
                // wait is the one used.
                val callback = node.onTimeout
                if (callback != null) {
                    callback.invoke()
                }
                return done
            }
            // Gives the view pager and the divider the same visibility value, taken from the
            // block's Int argument.
            17 -> {
                val visibility = this.label
                ResultChecks.throwIfFailure(result)
                val fragment = captured as TabbedFragment
                (fragment.binding.viewPager as DaumViewPager2).visibility = visibility
                (fragment.binding.dividerView as View).visibility = visibility
                return done
            }
            // Emits one RefreshEvent built with 0 into the model's events; it may suspend if the
            // event flow cannot accept it at once.
            18 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val events = (captured as EventEmitterModel).events
                    val event = RefreshEvent(0)
                    this.label = 1
                    if (events.emit(event, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Like body 17, but on ContentsFragment's view pager and divider.
            20 -> {
                val visibility = this.label
                ResultChecks.throwIfFailure(result)
                val fragment = captured as ContentsFragment
                (fragment.binding.viewPager as DaumViewPager2).visibility = visibility
                (fragment.binding.dividerView as View).visibility = visibility
                return done
            }
            // Loads a value through the captured loader and returns it, or the suspension marker,
            // as given.
            21 -> {
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                        outcome = result
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val loader = captured as ValueLoader
                    this.label = 1
                    outcome = loader.load(this)
                }
                return outcome
            }
            // Records the customer-service screen in browser history, using the R.string.cs title
            // and the fixed scheme address.
            22 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val activity = captured as CsActivity
                    val useCase = activity.updateBrowserHistoryUseCase
                    val title = activity.getString(R.string.cs)
                    this.label = 1
                    if (useCase.update(title, "daum://cs", this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Collects the snapshot-backed flow read through StateReader, passed through
            // FlowOps.skip with a count of 1, into ActionCollector with code 16 adapted by
            // CollectorAdapter.
            23 -> {
                val observer = captured as SnapshotObserver
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val changes = FlowOps.skip(androidx.compose.runtime.d.l(StateReader(observer, 1)), 1)
                    val collector = ActionCollector(observer, 16)
                    this.label = 1
                    val collected = changes.collect(CollectorAdapter(collector, 23), this)
                    // As in body 12, this yields the suspension marker only when collect
                    // suspended; otherwise it returns Unit.
                    if ((if (collected !== suspended) done else collected) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Runs the home data migration and then deletes the old category preferences and the
            // homecategory file.
            24 -> {
                val migration = captured as HomeDataMigration
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    this.label = 1
                    if (HomeDataMigration.runMigration(migration, this) === suspended) {
                        return suspended
                    }
                }
                // The deletions run only after runMigration has finished, on the direct path or on
                // resume, and never when it fails.
                val context: Context = migration.context
                context.deleteSharedPreferences("category_data_manager_pref_key")
                val file: File = CommonUtils.fileIn(context, "homecategory")
                // A missing file is skipped, so running this body again does no harm.
                if (file.exists()) {
                    file.delete()
                }
                return done
            }
            // Under the login account store's lock, saves the current account as JSON in shared
            // preferences.
            25 -> {
                val label = this.label
                val lock: SuspendingLock
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    // On resume the lock comes back from captured, where the first entry stored
                    // it.
                    lock = captured as SuspendingLock
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    lock = LoginAccountStore.lock
                    // The lock is stored before acquire, because the same instance continues on
                    // resume and needs the lock to release it.
                    this.captured = lock
                    this.label = 1
                    if (lock.acquire(this) === suspended) {
                        return suspended
                    }
                }
                val handle: LockHandle = lock
                // The finally block releases the lock even when reading the account, serializing
                // it or editing the preferences throws.
                try {
                    val account = AccountProvider.currentAccount()
                    // With no current account nothing is written, but the lock is still released.
                    if (account != null) {
                        val preferences = LoginAccountStore.preferencesLazy.value as SharedPreferences
                        val editor = preferences.edit()
                        var json: Any?
                        try {
                            json = Gson().toJson(account)
                        } catch (e: Throwable) {
                            // A serialization failure is kept as a FailureResult rather than
                            // thrown, so the body still completes.
                            json = FailureResult(e)
                        }
                        // A failure writes null, which SharedPreferences.Editor treats as removing
                        // the key, so a failed save clears the stored account.
                        editor.putString("last_login_account", (if (json is FailureResult) null else json) as String?)
                        // apply commits to memory at once and writes to disk in the background,
                        // without blocking this coroutine.
                        editor.apply()
                    }
                } finally {
                    handle.release(null)
                }
                return done
            }
            // Copies the fields of the captured account into a preferences model and saves it
            // through the login account store.
            26 -> {
                val account = captured as DaumLoginAccount
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val store = LoginAccountStore
                    val userId = account.userId
                    val nickname = account.nickname
                    val email = account.email
                    val profileImageUrl = account.profileImageUrl
                    val loginType = account.loginType
                    val daumId = account.daumId
                    val loginTime = account.loginTime
                    // The constructor takes the login time first, ahead of the fields in the order
                    // they were read; the arguments follow that order.
                    val model = DaumLoginAccountPreferencesModel(
                        loginTime,
                        userId,
                        nickname,
                        email,
                        profileImageUrl,
                        loginType,
                        daumId,
                    )
                    this.label = 1
                    if (store.save(model, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Fetches text from the model's repository and writes it into textState, using an
            // empty value when the text is blank or the fetch failed.
            27 -> {
                val model = captured as TextStateModel
                val textState = model.textState
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    // On resume the delivered result is wrapped in ResultBox and unwrapped here,
                    // so both paths see the same outcome.
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwIfFailure(result)
                    val repository = model.repository
                    this.label = 1
                    outcome = repository.fetchText(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is FailureResult) {
                    val fetched = (outcome as TextResult).text
                    var text: String? = fetched
                    // Blank text becomes null, so text of only spaces is stored as empty, the same
                    // as a missing value.
                    if (TextChecks.isBlank(fetched)) {
                        text = null
                    }
                    val value = text ?: ""
                    textState.compareAndUpdate(null, value)
                }
                // This check is separate from the success branch, so a failed outcome leads only
                // to the empty-value update.
                if (ResultBox.exceptionOf(outcome) != null) {
                    textState.compareAndUpdate(null, "")
                }
                return done
            }
            // Sends the captured submission's text through the text request service and returns
            // Unit once it finishes.
            28 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        StateErrors.raise(RESUME_ERROR)
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val text = (captured as TextSubmission).text
                    this.label = 1
                    if (requestService.send(text, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                // Handles every index without its own case, including 29 from create: it marks the
                // UI as loading, submits the model's argument, and then marks it finished.
                val model = captured as RequestModel
                val uiState = model.uiState
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The loading state is set before the suspending submit, so it shows for the
                    // whole request.
                    uiState.compareAndUpdate(null, LoadingState)
                    val argument = model.argument
                    this.label = 1
                    if (requestService.submit(argument, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only after submit succeeds; if it fails, throwIfFailure on resume throws
                // first and the loading state stays.
                uiState.compareAndUpdate(null, FinishedState)
                return done
            }
        }
    }
}
