/*
 * Runs one of several suspendable task bodies, chosen by taskId, each written as a resumable state
 * machine: ids 0 to 28 each have their own body, and any other id runs a fallback body. invoke
 * calls create, which builds a fresh instance holding the same taskId and the captured owner and
 * argument, then starts it through invokeSuspend. Each body switches on label, stores the next
 * label before every suspending call, and returns COROUTINE_SUSPENDED when that call suspends. On
 * resume, invokeSuspend is called again with the result, and label picks the branch that continues
 * the work. owner and label are the only state that changes between calls, and several bodies
 * overwrite owner to keep a value for the resume.
 */
package unnamed

import android.location.Location
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import net.daum.android.daum.R
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas of several screens merged into one class; [taskId] selects the body that runs.
 */
class SuspendTaskLambda : ung, da7 {
    /**
     * Fixed for the life of the instance and read by create, invoke and invokeSuspend to pick the
     * body. create passes the same value to the copy, except that any id outside 0 to 28 becomes
     * 29 there, which still reaches the fallback body.
     */
    val taskId: Int
    /**
     * Resume point of the running body. 0 means not started, and each body sets it to the step's
     * number just before a suspending call so that the next invokeSuspend continues after that
     * call. A value the body does not expect leads to z92.i with the resume-before-invoke message
     * and a null return.
     */
    var label = 0
    /**
     * First captured value for most tasks. For tasks 3, 16, 17, 24 and the fallback, create fills
     * it from its value parameter instead. Tasks 13, 16, 17 and 18 assign it during the run so the
     * value is still there after a suspension, and task 18 clears it again once it takes back the
     * stored action.
     */
    var owner: Any? = null
    /**
     * Second captured value. It is set once by either constructor and never reassigned, so a body
     * may read it before or after a suspension.
     */
    val argument: Any?

    constructor(owner: Any?, argument: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.owner = owner
        this.argument = argument
    }

    /**
     * Leaves owner null. create sets owner afterwards from its value parameter where the body
     * needs a receiver, while tasks 13 and 18 set it themselves during the run.
     */
    constructor(argument: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.argument = argument
    }

    /**
     * Task 25. At label 0 it reads b0 from the wb2 owner as a uw and calls uw.c with 0.0f, the az
     * spec from argument, null, this body and 12. If that call suspends, the marker is returned.
     * Otherwise, or when resumed at label 1, the body ends with aih.a, and the value uw.c returned
     * is never used.
     */
    private fun animateToZero(result: Any?): Any? {
        when (label) {
            0 -> {
                g5n.i(result)
                val animatable = (owner as wb2).b0 as uw
                val spec = argument as az?
                label = 1
                val outcome = uw.c(animatable, 0.0f, spec, null, this, 12)
                val suspended = in4.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> g5n.i(result)
            else -> {
                // Any label other than 0 or 1 means this instance was resumed in a state this body
                // never sets; it reports through z92.i and returns null.
                z92.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return aih.a
    }

    /**
     * Task 26. It waits on l5n.d for the owner's collection and writes two debug log lines around
     * the wait when r75.i(3, "CXCP") allows; both lines name the ocg control from argument. Unlike
     * most bodies, it returns the awaited value itself, taken from l5n.d directly or from the
     * resumed result, rather than aih.a.
     */
    private fun awaitDeferredList(result: Any?): Any? {
        val control = argument as ocg?
        var outcome = result
        when (label) {
            0 -> {
                g5n.i(outcome)
                if (r75.i(3, "CXCP")) {
                    Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $control")
                }
                // owner was captured as a List. The double cast only widens its static type for
                // l5n.d and makes no copy.
                val deferreds = owner as List<*> as Collection<*>
                label = 1
                outcome = l5n.d(deferreds, this)
                val suspended = in4.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> g5n.i(outcome)
            else -> {
                z92.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached both when l5n.d returned without suspending and on resume at label 1, so the
        // closing log line appears once per completed wait.
        if (r75.i(3, "CXCP")) {
            Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $control done")
        }
        return outcome
    }

    /**
     * Task 27. Runs two steps in order: t on the daa owner, then d on the zrd argument. Label 1
     * means the first step suspended, so after resuming, the code falls out of the when and starts
     * the second step. Label 2 means the second step suspended, so resuming there ends at once
     * with aih.a.
     */
    private fun awaitThenFinish(result: Any?): Any? {
        val suspended = in4.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g5n.i(result)
                val first = owner as daa
                label = 1
                if (first.t(this) === suspended) {
                    return suspended
                }
            }
            1 -> g5n.i(result)
            2 -> {
                g5n.i(result)
                return aih.a
            }
            else -> {
                z92.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached on the no-suspend path of label 0 and on the resume at label 1. Setting label to
        // 2 before d keeps a later resume from running the second step again.
        val second = argument as zrd
        label = 2
        if (second.d(this) === suspended) {
            return suspended
        }
        return aih.a
    }

    /**
     * Task 28. The ordinal of the aka owner picks which method of the mwg argument's r0 runs: 16
     * calls f(false) with label 1, 17 calls u with label 3, and 18 calls g with label 2. Any other
     * ordinal calls nothing and ends with aih.a.
     */
    private fun runTextCommand(result: Any?): Any? {
        val state = argument as mwg
        when (label) {
            0 -> {
                g5n.i(result)
                val ordinal = (owner as aka).ordinal
                val suspended = in4.COROUTINE_SUSPENDED
                when (ordinal) {
                    16 -> {
                        val handler = state.r0
                        label = 1
                        if (handler.f(false, this) === suspended) {
                            return suspended
                        }
                    }
                    17 -> {
                        val handler = state.r0
                        label = 3
                        if (handler.u(this) === suspended) {
                            return suspended
                        }
                    }
                    18 -> {
                        val handler = state.r0
                        label = 2
                        if (handler.g(this) === suspended) {
                            return suspended
                        }
                    }
                    else -> {}
                }
            }
            // These three labels only record which call suspended; all of them resume the same way
            // and finish with aih.a.
            1, 2, 3 -> g5n.i(result)
            else -> {
                z92.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return aih.a
    }

    /**
     * Builds the instance that actually runs: a new object with label 0 and the same taskId, so
     * each start begins from a clean state even if this instance already ran. The nullable casts
     * let null through. value is stored as owner only for the tasks whose body reads a receiver.
     * Example: taskId 5 with a SuggestViewModel owner and the argument "news" yields a copy that
     * holds the same two values.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val argument = this.argument
        return when (taskId) {
            0 -> SuspendTaskLambda(owner as LocationSearchViewModel?, argument as Location?, completion, 0)
            1 -> SuspendTaskLambda(owner as LocationSearchViewModel?, argument as String?, completion, 1)
            2 -> SuspendTaskLambda(owner as LocationSearchViewModel?, argument as SuggestionItem?, completion, 2)
            // The one-value constructor leaves owner null, so the receiver passed to create is
            // assigned afterwards; body 3 reads it as its hn4 scope.
            3 -> SuspendTaskLambda(argument as EventViewModel?, completion, 3).also { it.owner = value }
            4 -> SuspendTaskLambda(owner as ObservedState?, argument as StateConsumer?, completion, 4)
            5 -> SuspendTaskLambda(owner as SuggestViewModel?, argument as String?, completion, 5)
            6 -> SuspendTaskLambda(owner as SuggestViewModel?, argument as p97?, completion, 6)
            7 -> SuspendTaskLambda(owner as EventDispatcher?, argument as EventPayload?, completion, 7)
            8 -> SuspendTaskLambda(owner as gkf?, argument as String?, completion, 8)
            9 -> SuspendTaskLambda(owner as opg?, argument as ArrayList<*>?, completion, 9)
            10 -> SuspendTaskLambda(owner as OptionSettingViewModel?, argument as OptionType?, completion, 10)
            11 -> SuspendTaskLambda(owner as NetworkSettingViewModel?, argument as NetworkOption?, completion, 11)
            12 -> SuspendTaskLambda(owner as NetworkSettingViewModel?, argument as String?, completion, 12)
            // Task 13 starts with owner null, and its body sets owner to the xpf target before
            // suspending.
            13 -> SuspendTaskLambda(argument as xpf?, completion, 13)
            14 -> SuspendTaskLambda(owner as ItemActionViewModel?, argument as ActionRequest?, completion, 14)
            15 -> SuspendTaskLambda(owner as ItemActionSheetViewModel?, argument as ActionRequest?, completion, 15)
            16 -> SuspendTaskLambda(argument as SideMenuFragment?, completion, 16).also { it.owner = value }
            17 -> SuspendTaskLambda(argument as ScanViewModel?, completion, 17).also { it.owner = value }
            // Task 18 also starts with owner null. It uses owner only to hold the pending action
            // between receiving an element and running it.
            18 -> SuspendTaskLambda(argument as eoi?, completion, 18)
            19 -> SuspendTaskLambda(owner as oa2?, argument as da7?, completion, 19)
            20 -> SuspendTaskLambda(owner as q2g?, argument as k4?, completion, 20)
            21 -> SuspendTaskLambda(owner as ScanHistoryViewModel?, argument as ArrayList<*>?, completion, 21)
            22 -> SuspendTaskLambda(owner as ScanHistoryViewModel?, argument as ScanRecord?, completion, 22)
            23 -> SuspendTaskLambda(owner as ScanResultViewModel?, argument as ScanRecord?, completion, 23)
            24 -> SuspendTaskLambda(argument as rjg?, completion, 24).also { it.owner = value }
            25 -> SuspendTaskLambda(owner as wb2?, argument as az?, completion, 25)
            26 -> SuspendTaskLambda(owner as List<*>?, argument as ocg?, completion, 26)
            27 -> SuspendTaskLambda(owner as daa?, argument as zrd?, completion, 27)
            28 -> SuspendTaskLambda(owner as aka?, argument as mwg?, completion, 28)
            else -> SuspendTaskLambda(argument as mwg?, completion, 29).also { it.owner = value }
        }
    }

    /**
     * p1 is the receiver handed to create as value, and p2 is the completion; the body starts with
     * aih.a as its result. The receiver is cast to mu6 for task 24, to hn4 for the other ids from
     * 0 to 28 and to cu for the rest, matching what each body reads from owner. For ids 0 to 28
     * other than 24, the body's return value is passed on. Task 24 and the fallback report
     * COROUTINE_SUSPENDED whatever invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = in4.COROUTINE_SUSPENDED
        val unit = aih.a
        return when (taskId) {
            // This branch must come before the range check, because 24 also lies in 0..28 and
            // would otherwise get the hn4 cast.
            24 -> {
                (create(p1 as mu6?, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
                suspended
            }
            in 0..28 -> (create(p1 as hn4?, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
            else -> {
                (create(p1 as cu?, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
                suspended
            }
        }
    }

    /**
     * Dispatches to the body for taskId. done starts as aih.a, the normal finished result. Bodies
     * that use done replace it with COROUTINE_SUSPENDED when a call suspends, or with null on an
     * unexpected label.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = in4.COROUTINE_SUSPENDED
        var done: Any? = aih.a
        when (taskId) {
            // Task 0 looks up addresses for the captured Location, passing longitude before
            // latitude. On success it publishes the list and sets currentAddress to the name of
            // the first item; a failure is only logged. searchStatus is set to IDLE on both paths,
            // so it is reset even when the lookup fails.
            0 -> {
                val viewModel = owner as LocationSearchViewModel
                val outcome: Any?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val repository = viewModel.repository
                        val location = argument as Location
                        val longitude = location.longitude
                        val latitude = location.latitude
                        label = 1
                        outcome = repository.searchByCoordinates(longitude, latitude, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        g5n.i(result)
                        // A resumed call delivers a pwe wrapper, so the value, or an mwe that
                        // marks failure, is taken from its Z field.
                        outcome = (result as pwe).Z
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // An mwe outcome is a failure; any other outcome is treated as the list of
                // AddressItem entries.
                if (outcome !is mwe) {
                    val addresses = outcome as List<*>
                    LocationSearchViewModel.updateResults(viewModel, addresses)
                    val currentAddress = viewModel.currentAddress
                    val name = (addresses[0] as AddressItem).name
                    currentAddress.p(null, name)
                }
                // Errors are read back through pwe.a and logged whenever it returns one.
                val error = pwe.a(outcome)
                if (error != null) {
                    ErrorLogger.log(null, error)
                }
                viewModel.searchStatus.p(null, SearchStatus.IDLE)
                return done
            }

            // Task 1 searches by keyword, which may be null, and publishes the results on success.
            // Unlike task 0, it neither updates currentAddress nor resets searchStatus. When the
            // failure is a MultipleExceptions, each wrapped exception is logged on its own, so
            // none is hidden behind the wrapper.
            1 -> {
                val viewModel = owner as LocationSearchViewModel
                val outcome: Any?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val repository = viewModel.repository
                        val keyword = argument as String?
                        label = 1
                        outcome = repository.searchByKeyword(keyword, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        g5n.i(result)
                        outcome = (result as pwe).Z
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome !is mwe) {
                    LocationSearchViewModel.updateResults(viewModel, outcome as List<*>)
                }
                val error = pwe.a(outcome)
                if (error != null) {
                    if (error is MultipleExceptions) {
                        for (cause in error.exceptions as List<Throwable>) {
                            ErrorLogger.log(null, cause)
                        }
                    } else {
                        ErrorLogger.log(null, error)
                    }
                }
                return done
            }

            // Task 2 passes the key of the chosen SuggestionItem to addressStore.handle. A
            // successful result is not used here; only a failure reaches ErrorLogger.
            2 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val addressStore = (owner as LocationSearchViewModel).addressStore
                        val key = (argument as SuggestionItem).key
                        label = 1
                        outcome = addressStore.handle(key, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        g5n.i(result)
                        outcome = (result as pwe).Z
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val error = pwe.a(outcome)
                if (error != null) {
                    ErrorLogger.log(null, error)
                }
                return done
            }

            // Task 3 collects the event bus of the EventViewModel and hands each event to a fye
            // collector built from the view model and the owner scope. After starting collect at
            // label 0, it reports suspension without looking at collect's return value. It
            // finishes with aih.a only when resumed at label 1.
            3 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val scope = owner as hn4?
                        val viewModel = argument as EventViewModel
                        val events = viewModel.eventBus.events
                        val collector = fye(1, viewModel, scope)
                        label = 1
                        events.collect(collector, this)
                        done = suspended
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                }
                return done
            }

            // Task 4 builds a flow from lia(source, 27) through androidx.compose.runtime.d.l and
            // qwj.n(..., 1). It then passes that flow, with a dl6 action wrapping the consumer, to
            // qwj.j. done keeps aih.a when qwj.j returns without suspending.
            4 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val source = owner as ObservedState?
                        val flow = qwj.n(androidx.compose.runtime.d.l(lia(source, 27)), 1)
                        val consumer = argument as StateConsumer?
                        val action = dl6(consumer, null, 2)
                        label = 1
                        if (qwj.j(flow, action, this) === suspended) {
                            done = suspended
                        }
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                }
                return done
            }

            // Task 5 sets LoadStarted first. A null or empty query then calls loadDefault (label
            // 1), and any other query calls search (label 2). Both labels resume to the same tail.
            // Example: "" goes to loadDefault, and "weather" goes to search.
            5 -> {
                val query = argument as String?
                val viewModel = owner as SuggestViewModel
                val repository = viewModel.suggestRepository
                when (label) {
                    0 -> {
                        g5n.i(result)
                        viewModel.setLoadState(LoadStarted)
                        if (query != null && query.length != 0) {
                            label = 2
                            if (repository.search(query, this) === suspended) {
                                return suspended
                            }
                        } else {
                            label = 1
                            if (repository.loadDefault(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs after either repository call, whether it returned directly or after a
                // resume, so the load state ends at LoadFinished whenever the body completes.
                viewModel.setSelection(null)
                viewModel.setLoadState(LoadFinished)
                return done
            }

            // Task 6 asks getRecent for 20 recent queries and maps each to a row with
            // HistoryMapper.toItem(..., false). It then publishes the rows through applyItems with
            // "" as the first value. The optional p97 callback runs last, after the rows are
            // applied.
            6 -> {
                val viewModel = owner as SuggestViewModel
                val recent: Any?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val historyRepository = viewModel.historyRepository
                        label = 1
                        recent = historyRepository.getRecent(20, this)
                        if (recent === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        g5n.i(result)
                        recent = result
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val queries = recent as Iterable<*>
                val items = ArrayList<Any?>(u13.f(queries, 10))
                var rows: List<*> = items
                for (query in queries) {
                    items.add(HistoryMapper.toItem(query as RecentQuery, false))
                }
                // With no recent queries, the list is replaced by a single EmptyHistoryItem built
                // from historyEnabled. Example: three queries give three rows, and none gives one
                // EmptyHistoryItem row.
                if (items.isEmpty()) {
                    rows = u13.m(EmptyHistoryItem(viewModel.historyEnabled))
                }
                // When currentHeader returns a value, t13.f0 combines the rows with it; otherwise
                // the rows are passed unchanged.
                val header = viewModel.currentHeader()
                SuggestViewModel.applyItems(viewModel, "", if (header != null) t13.f0(rows as Collection<*>, header) else rows)
                val onLoaded = argument as p97?
                if (onLoaded != null) {
                    onLoaded.invoke()
                }
                return done
            }

            // Task 7 maps the payload with EventMappers.toDispatchEvent and hands the result to
            // dispatch. The cast needs the owner to be a DefaultEventDispatcher; any other
            // EventDispatcher fails here. dispatch's result is not checked, so the first call ends
            // with aih.a.
            7 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val dispatcher = owner as EventDispatcher
                        val event = EventMappers.toDispatchEvent(argument as EventPayload?)
                        label = 1
                        (dispatcher as DefaultEventDispatcher).dispatch(event)
                        if (done === suspended) {
                            done = suspended
                        }
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                }
                return done
            }

            // Task 8 writes the session id, through an xw1 update built from it, into the store
            // found via the gkf.f delegate with the owner's context and dkf.a[0]. An IOException
            // from the write, or from checking the resumed result, is logged as a warning. The
            // body still ends with aih.a, so the failure does not reach the caller.
            8 -> {
                // Labels other than 0 and 1 are rejected before any work, so the try blocks below
                // only see the two known states.
                if (label != 0 && label != 1) {
                    z92.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val failure: IOException
                // Label 1 means the write already suspended and resumed; only the check of its
                // result remains.
                if (label == 1) {
                    try {
                        g5n.i(result)
                        return done
                    } catch (e: IOException) {
                        failure = e
                    }
                } else {
                    g5n.i(result)
                    try {
                        val context = (owner as gkf).a
                        val dataStore = gkf.f.getValue(context, dkf.a[0]) as hx4
                        val sessionId = argument as String?
                        val update = xw1(sessionId, 7, null)
                        label = 1
                        if (kym.c(dataStore, update, this) === suspended) {
                            done = suspended
                        }
                        return done
                    } catch (e: IOException) {
                        failure = e
                    }
                }
                Log.w("FirebaseSessionsRepo", "Failed to update session Id: $failure")
                return done
            }

            // Task 9 fetches the subscriber map from dr6.a.b. If the map is empty, it only logs.
            // Otherwise the two messages from opg.c(client, messages, 2) and opg.c(client,
            // messages, 1) pass through u13.p, t13.K and t13.r0 with kh7(24) to form the pending
            // list. That list is sent only when a subscriber qualifies; if none does, the body
            // logs and sends nothing.
            9 -> {
                val messages = argument as ArrayList<*>?
                val client = owner as opg
                val subscribers: Any?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val dependencies = dr6.a
                        label = 1
                        subscribers = dependencies.b(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        g5n.i(result)
                        subscribers = result
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val map = subscribers as Map<*, *>
                if (map.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
                    )
                } else {
                    val values: Iterable<*> = map.values
                    // Messages are only forwarded when some subscriber has data collection enabled.
                    var anyEnabled = false
                    // The loop stops at the first subscriber whose a.f() returns true; an empty
                    // values collection leaves anyEnabled false.
                    if (values !is Collection<*> || !values.isEmpty()) {
                        val iterator = values.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as ko4).a.f()) {
                                anyEnabled = true
                                break
                            }
                        }
                    }
                    if (anyEnabled) {
                        val pending = t13.r0(
                            t13.K(u13.p(arrayOf<Message?>(opg.c(client, messages, 2), opg.c(client, messages, 1)))),
                            kh7(24)
                        ) as List<*>
                        // A message goes to client.b0's Messenger when one is present. If there is
                        // none, or if send throws RemoteException, the message is passed to
                        // client.v instead. A RemoteException on one message does not stop the
                        // loop.
                        for (item in pending) {
                            val message = item as Message
                            if ((client.b0 as Messenger?) != null) {
                                try {
                                    Log.d("SessionLifecycleClient", "Sending lifecycle " + message.what + " to service")
                                    // b0 is read again here, and the send is skipped if it is null
                                    // by now.
                                    val messenger = client.b0 as Messenger?
                                    if (messenger != null) {
                                        messenger.send(message)
                                    }
                                    continue
                                } catch (e: RemoteException) {
                                    Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e)
                                    client.v(message)
                                    continue
                                }
                            }
                            client.v(message)
                        }
                        return done
                    }
                    Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
                }
                return done
            }

            // Task 10 dispatches an OptionEvent named after the option, then records an
            // OptionChange in uiState. Lowercasing with Locale.ROOT keeps the event text
            // independent of the device language; for example, an option named WIFI_ONLY gives
            // "wifi_only".
            10 -> {
                val option = argument as OptionType
                val viewModel = owner as OptionSettingViewModel
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val store = viewModel.store
                        val name = option.name.lowercase(Locale.ROOT)
                        val event = OptionEvent(name)
                        label = 1
                        if (StateStore.dispatch(store, event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val change = OptionChange(option)
                val uiState = viewModel.uiState
                // The loop rereads uiState.value and builds a copy whose changes include the new
                // change through mbg.c. It repeats until uiState.n(current, updated) returns true.
                while (true) {
                    val current = uiState.value
                    val state = current as OptionSettingState
                    if (uiState.n(current, state.copy(changes = mbg.c(state.changes, change)))) {
                        break
                    }
                }
                return done
            }

            // Task 11 turns the NetworkOption ordinal into the text of a NetworkOptionEvent: 0
            // gives "MOBILE", 1 gives "WIFI" and 2 gives "OFF". Any other ordinal calls gbe.a()
            // and returns null without dispatching. Both labels return inside the when, so nothing
            // runs after it.
            11 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val store = (owner as NetworkSettingViewModel).store
                        val value = when ((argument as NetworkOption).ordinal) {
                            0 -> "MOBILE"
                            1 -> "WIFI"
                            2 -> "OFF"
                            else -> {
                                gbe.a()
                                return null
                            }
                        }
                        val event = NetworkOptionEvent(value)
                        label = 1
                        if (StateStore.dispatch(store, event, this) === suspended) {
                            done = suspended
                        }
                        return done
                    }
                    1 -> {
                        g5n.i(result)
                        return done
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Task 12 dispatches the argument string, which must be non-null, as a TextValueEvent
            // to the store. done becomes the suspension marker only if dispatch suspends.
            12 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val store = (owner as NetworkSettingViewModel).store
                        val value = argument as String
                        val event = TextValueEvent(value)
                        label = 1
                        if (StateStore.dispatch(store, event, this) === suspended) {
                            done = suspended
                        }
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                }
                return done
            }

            // Task 13 reads preferences from target.a.data through qwj.r, then passes xpf.a a new
            // e8c that holds a copy of their map, together with true. owner holds the target
            // across the suspension, because this task's instance is created with owner null.
            13 -> {
                val target: xpf
                val preferences: Any?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        target = argument as xpf
                        val data = target.a.data
                        owner = target
                        label = 1
                        preferences = qwj.r(data, this)
                        if (preferences === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        target = owner as xpf
                        g5n.i(result)
                        preferences = result
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val map = (preferences as e8c).a()
                // LinkedHashMap copies the entries and keeps their order, so the e8c passed on
                // holds this copy, not the map that a() returned.
                val copy = LinkedHashMap<Any?, Any?>(map as Map<Any?, Any?>)
                xpf.a(target, e8c(copy, true))
                return done
            }

            // Task 14 first adds ActionPending to pendingActions, then performs the request. The
            // update loop repeats until pendingActions.n(value, updated) returns true, so the
            // marker is in place before perform is called.
            14 -> {
                val viewModel = owner as ItemActionViewModel
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val pendingActions = viewModel.pendingActions
                        while (true) {
                            val value = pendingActions.value
                            if (pendingActions.n(value, mbg.c(value as mbg, ActionPending))) {
                                break
                            }
                        }
                        val repository = viewModel.actionRepository
                        val request = argument as ActionRequest?
                        label = 1
                        if (repository.perform(request, this) === suspended) {
                            done = suspended
                        }
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                }
                return done
            }

            // Task 15 performs the request through the sheet view model's repository, without
            // touching any pending state.
            15 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val repository = (owner as ItemActionSheetViewModel).actionRepository
                        val request = argument as ActionRequest?
                        label = 1
                        if (repository.perform(request, this) === suspended) {
                            done = suspended
                        }
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                }
                return done
            }

            // Task 16 loads an ad for the "side_menu_biz_board" slot, tied to the fragment's view
            // lifecycle. It passes one AdRequestParam holding the provider, the environment's
            // adKey and 2000L. A null ad leaves the current ad and the container unchanged.
            16 -> {
                val fragment = argument as SideMenuFragment
                val scope = owner as hn4?
                val loaded: Any?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val adSlotManager = fragment.adSlotManager
                        val lifecycle = fragment.viewLifecycleOwner.lifecycle
                        val environment = fragment.daumEnvironment
                        val adKey = environment.adKey
                        val provider = AdProvider.Kakao
                        val params = u13.m(AdRequestParam(provider, adKey, 2000L))
                        val sizeProvider = de(28)
                        // owner already holds this scope. Storing it again before suspending keeps
                        // it for the code after the resume, which reads scope from owner.
                        owner = scope
                        label = 1
                        loaded = adSlotManager.load(
                            lifecycle, null, "side_menu_biz_board", null, params, sizeProvider,
                            AdBadgePosition.TOP_RIGHT, this
                        )
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        g5n.i(result)
                        loaded = result
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val ad = (loaded as AdLoadResult).getAd()
                // Before the new ad is shown, rxm.L(scope) runs and the previous ad is destroyed,
                // so the fragment holds one current ad. The container is emptied, the ad is
                // rendered into it with SideMenuFragment.adLayoutSpec, and the rendered view is
                // clipped to its outline.
                if (ad != null) {
                    rxm.L(scope)
                    val previous = fragment.currentAd
                    if (previous != null) {
                        previous.destroy()
                    }
                    fragment.currentAd = ad
                    val binding = fragment.viewBinding
                    val container = (binding.adContainerBinding as AdContainerBinding).adContainer
                    container.removeAllViews()
                    val sizeProvider = de(28)
                    val clickHandler = tye(fragment, 6)
                    val holder = ViewBindingHolder(sizeProvider, clickHandler, null, null, null)
                    ad.render(container, SideMenuFragment.adLayoutSpec, holder).clipToOutline = true
                }
                return done
            }

            // Task 17 reads the ToggleSetting from DefaultStateStore.instance and fetches entries
            // with fetchEntries(4, 4) only when the setting is enabled. entryState is then set
            // from entries, which keeps its initial m76.Z value when the setting is off or the
            // fetch fails.
            17 -> {
                val viewModel = argument as ScanViewModel
                val scope = owner as hn4?
                var entries: List<*> = m76.Z
                val enabled: Boolean
                var fetched: Any? = null
                // Label 2 is checked before the when. The fetch only runs when the setting was
                // enabled, so resuming there sets enabled to true without reading the setting
                // again.
                if (label == 2) {
                    g5n.i(result)
                    fetched = (result as pwe).Z
                    enabled = true
                } else {
                    val setting: Any?
                    when (label) {
                        0 -> {
                            g5n.i(result)
                            val settingClass = yme.a.b(ToggleSetting::class.java)
                            owner = scope
                            label = 1
                            setting = StateStore.get(DefaultStateStore.instance, settingClass, this)
                            if (setting === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            g5n.i(result)
                            setting = result
                        }
                        else -> {
                            z92.i("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    enabled = (setting as ToggleSetting).enabled
                    if (enabled) {
                        val repository = viewModel.entryRepository
                        owner = scope
                        label = 2
                        fetched = repository.fetchEntries(4, 4, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                }
                if (enabled) {
                    // A failed fetch, marked by mwe, becomes null, so entries keeps m76.Z.
                    val loadedEntries = (if (fetched is mwe) null else fetched) as List<*>?
                    if (loadedEntries != null) {
                        entries = loadedEntries
                    }
                    val models = ArrayList<Any?>(u13.f(entries, 10))
                    for (entry in entries) {
                        val dto = entry as EntryDto
                        val id = dto.id
                        val title = dto.title
                        val link = dto.link
                        models.add(EntryModel(id, title, link))
                    }
                    // Entries without a title or a link are not shown.
                    val valid = ArrayList<Any?>()
                    for (candidate in models) {
                        val model = candidate as EntryModel
                        // Example: of four models, one with an empty title and one with a null
                        // link, two reach the item step.
                        if (model.title.length == 0) {
                            continue
                        }
                        val link = model.link
                        if (link != null && link.length != 0) {
                            valid.add(candidate)
                        }
                    }
                    val items = ArrayList<Any?>()
                    entries = items
                    for (model in valid) {
                        // Each EntryItem is built on its own. A Throwable from its constructor is
                        // caught and printed, and that entry is skipped, so one bad entry does not
                        // stop the others.
                        var created: Any?
                        try {
                            val contextRef = viewModel.contextRef
                            created = EntryItem(model as EntryModel, contextRef)
                        } catch (e: Throwable) {
                            created = mwe(e)
                        }
                        val error = pwe.a(created)
                        if (error != null) {
                            error.printStackTrace()
                        }
                        if (created is mwe) {
                            created = null
                        }
                        val item = created as EntryItem?
                        if (item != null) {
                            items.add(item)
                        }
                    }
                }
                // Runs on both the enabled and the disabled path; when disabled, the state is
                // built from m76.Z.
                val entryState = viewModel.entryState
                val state = EntryListState(entries)
                entryState.p(null, state)
                return done
            }

            // Task 18 takes elements from the worker's channel c0 and passes each to the action
            // b0. It stops with aih.a once the AtomicInteger in d0.a0 reaches zero after a
            // decrement. It first requires that counter to be above zero; otherwise it calls
            // z92.i("Check failed.") and returns null. Example: a counter of 2 lets two elements
            // through, and then the body ends.
            18 -> {
                val worker = argument as eoi
                when (label) {
                    0 -> {
                        g5n.i(result)
                        if (((worker.d0 as v5l).a0 as AtomicInteger).get() <= 0) {
                            z92.i("Check failed.")
                            return null
                        }
                    }
                    // Label 1 resumes after a receive: result is the element, and owner still
                    // holds the action. owner is cleared before the action runs, so the action is
                    // not kept there across that suspension.
                    1 -> {
                        val action: da7 = owner as jj4
                        g5n.i(result)
                        owner = null
                        label = 2
                        if (action.invoke(result, this) === suspended) {
                            return suspended
                        }
                        if (((worker.d0 as v5l).a0 as AtomicInteger).decrementAndGet() == 0) {
                            return done
                        }
                    }
                    2 -> {
                        g5n.i(result)
                        if (((worker.d0 as v5l).a0 as AtomicInteger).decrementAndGet() == 0) {
                            return done
                        }
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // d0n.f runs on the worker scope's x() before each receive. Any suspension breaks
                // the loop and returns the marker. The label set just before tells the resume
                // whether it got an element (1) or finished the action (2).
                while (true) {
                    d0n.f((worker.a0 as hn4).x())
                    val action: da7 = worker.b0 as jj4
                    val channel = worker.c0 as oa2
                    owner = action
                    label = 1
                    val element = channel.k(this)
                    if (element === suspended) {
                        break
                    }
                    owner = null
                    label = 2
                    if (action.invoke(element, this) === suspended) {
                        break
                    }
                    if (((worker.d0 as v5l).a0 as AtomicInteger).decrementAndGet() == 0) {
                        return done
                    }
                }
                return suspended
            }

            // Task 19 runs the block as the producer xoe(channel, block, null, 12) through rxm.I,
            // then calls channel.n(null). Any Throwable, whether from the producer or from
            // checking the resumed result, goes to channel.o(false, e) instead. The body ends with
            // aih.a either way.
            19 -> {
                val channel = owner as oa2
                if (label != 0 && label != 1) {
                    z92.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    g5n.i(result)
                }
                try {
                    if (label == 0) {
                        val block = argument as da7?
                        val producer = xoe(channel, block, null, 12)
                        label = 1
                        if (rxm.I(producer, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // On resume, the result is checked inside the try, so a failure delivered
                        // here also reaches channel.o.
                        g5n.i(result)
                    }
                    channel.n(null)
                } catch (e: Throwable) {
                    channel.o(false, e)
                }
                return done
            }

            // Task 20 works out a timeout for the q2g owner, then calls a() on it; a null owner
            // ends the body at once. The duration type from sm4.C maps 0 to 4000, 1 to 10000 and 2
            // to Long.MAX_VALUE. Any other type calls gbe.a() and returns null.
            20 -> {
                val snackbar = owner as q2g?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        if (snackbar == null) {
                            return done
                        }
                        val duration = snackbar.b().duration
                        var hasAction = 0
                        if (snackbar.b().b() != null) {
                            hasAction = 1
                        }
                        val accessibility = argument as k4?
                        val durationType = sm4.C(duration)
                        var timeout = Long.MAX_VALUE
                        val baseTimeout = when (durationType) {
                            0 -> 4000L
                            1 -> 10000L
                            2 -> Long.MAX_VALUE
                            else -> {
                                gbe.a()
                                return null
                            }
                        }
                        // Accessibility services may ask for a longer display time.
                        if (accessibility != null) {
                            val manager = accessibility as zo
                            // Only a base below Int.MAX_VALUE fits the Int parameter of
                            // getRecommendedTimeoutMillis. A Long.MAX_VALUE base skips the call
                            // and keeps the base. The flags passed are 3 without an action and 7
                            // with one.
                            if (baseTimeout < 2147483647L) {
                                val contentFlags = if (hasAction == 0) 3 else 7
                                val recommendedTimeoutMillis =
                                    manager.a.getRecommendedTimeoutMillis(baseTimeout.toInt(), contentFlags)
                                // A recommendation of Int.MAX_VALUE leaves timeout at
                                // Long.MAX_VALUE. Example: a base of 10000 with a recommendation
                                // of 15000 gives 15000.
                                if (recommendedTimeoutMillis != Int.MAX_VALUE) {
                                    timeout = recommendedTimeoutMillis.toLong()
                                }
                            } else {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                        label = 1
                        // h3n.c receives the final timeout. a() runs only after h3n.c completes,
                        // either directly or on resume at label 1.
                        if (h3n.c(timeout, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The !! holds here because a null owner already returned at label 0.
                snackbar!!.a()
                return done
            }

            // Task 21 deletes scan records and then sends ExitSelectionMode and RefreshHistory.
            // When selectionInverted is set, the ids of records not in selectedIds go to
            // deleteExcept, together with the dates of the last and first non-null records.
            // Otherwise, the ids that are in selectedIds go to delete. Example: records A, B and C
            // with selectedIds {B} pass [A, C] when inverted and [B] otherwise.
            21 -> {
                val records = argument as ArrayList<*>
                val viewModel = owner as ScanHistoryViewModel
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val uiState = viewModel.uiState
                        val currentState = viewModel.uiState
                        if ((uiState.state.value as ScanHistoryState).selectionInverted) {
                            val selectedIds = (currentState.state.value as ScanHistoryState).selectedIds
                            val ids = ArrayList<Any?>(u13.f(records, 10))
                            val iterator = records.iterator()
                            while (iterator.hasNext()) {
                                val id = (iterator.next() as ScanRecord).id
                                ids.add(HistoryId(id))
                            }
                            val remaining = ArrayList<Any?>()
                            for (candidate in ids) {
                                val id = (candidate as HistoryId).value
                                if (!selectedIds.contains(HistoryId(id))) {
                                    remaining.add(candidate)
                                }
                            }
                            val remainingIds = ArrayList<Any?>(u13.f(remaining, 10))
                            for (candidate in remaining) {
                                val id = (candidate as HistoryId).value
                                remainingIds.add(id)
                            }
                            // This search runs backward for the last non-null record and the loop
                            // below runs forward for the first, so lastDate comes before firstDate
                            // in the call.
                            val reverse = records.listIterator(records.size)
                            var last: Any? = null
                            while (reverse.hasPrevious()) {
                                val candidate = reverse.previous()
                                if ((candidate as ScanRecord?) != null) {
                                    last = candidate
                                    break
                                }
                            }
                            // If no non-null record exists, or its date is null, the body returns
                            // aih.a here without deleting anything and without sending either
                            // event.
                            val lastRecord = last as ScanRecord? ?: return done
                            val lastDate = lastRecord.date ?: return done
                            var first: Any? = null
                            val forward = records.iterator()
                            while (forward.hasNext()) {
                                val candidate = forward.next()
                                if ((candidate as ScanRecord?) != null) {
                                    first = candidate
                                    break
                                }
                            }
                            val firstRecord = first as ScanRecord? ?: return done
                            val firstDate = firstRecord.date ?: return done
                            label = 1
                            if (viewModel.deleteExcept(remainingIds, lastDate, firstDate, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val ids = ArrayList<Any?>(u13.f(records, 10))
                            val iterator = records.iterator()
                            while (iterator.hasNext()) {
                                val id = (iterator.next() as ScanRecord).id
                                ids.add(HistoryId(id))
                            }
                            val selected = ArrayList<Any?>()
                            for (candidate in ids) {
                                val id = (candidate as HistoryId).value
                                // The selection is read from uiState again for each id, so each
                                // check uses the state at that moment.
                                if ((currentState.state.value as ScanHistoryState).selectedIds.contains(HistoryId(id))) {
                                    selected.add(candidate)
                                }
                            }
                            val selectedIds = ArrayList<Any?>(u13.f(selected, 10))
                            for (candidate in selected) {
                                val id = (candidate as HistoryId).value
                                selectedIds.add(id)
                            }
                            label = 2
                            if (viewModel.delete(selectedIds, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Sent after either deletion path completes; the early returns above skip both
                // events.
                viewModel.sendEvent(ExitSelectionMode)
                viewModel.sendEvent(RefreshHistory)
                return done
            }

            // Task 22 deletes the one given record through a single-element id list, then sends
            // ExitSelectionMode. Unlike task 21, it sends no RefreshHistory.
            22 -> {
                val viewModel = owner as ScanHistoryViewModel
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val id = (argument as ScanRecord).id
                        val ids = u13.m(id)
                        label = 1
                        if (viewModel.delete(ids, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> g5n.i(result)
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                viewModel.sendEvent(ExitSelectionMode)
                return done
            }

            // Task 23 resolves the scanned record's content and code type. On success, a link for
            // which peg.W returns true shows the data error dialog, and any other link is opened
            // through OpenLink. On failure, a dialog with barcode_no_result_info is shown. Both
            // dialogs confirm through a reference to dismissDialog.
            23 -> {
                val viewModel = owner as ScanResultViewModel
                val outcome: Any?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val repository = viewModel.scanRepository
                        // The record must be a BarcodeRecord; any other ScanRecord type fails this
                        // cast.
                        val record = argument as ScanRecord as BarcodeRecord
                        val content = record.content
                        val codeType = record.codeType
                        label = 1
                        outcome = repository.resolve(content, codeType, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        g5n.i(result)
                        outcome = (result as pwe).Z
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome !is mwe) {
                    val resolution = outcome as ScanResolution
                    if (peg.W(resolution.link)) {
                        val title = StringResource(R.string.barcode_error_data_title)
                        val message = StringResource(R.string.barcode_error_data_message)
                        val confirm = DialogActions.of(
                            nbf(0, viewModel, ScanResultViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 21)
                        )
                        viewModel.showDialog(AlertDialogState(title, message, null, confirm, null, 41))
                    } else {
                        val link = resolution.link
                        viewModel.navigate(OpenLink(link))
                    }
                }
                if (pwe.a(outcome) != null) {
                    val title = StringResource(R.string.barcode_error_data_title)
                    val message = StringResource(R.string.barcode_no_result_info)
                    val confirm = DialogActions.of(
                        nbf(0, viewModel, ScanResultViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 22)
                    )
                    viewModel.showDialog(AlertDialogState(title, message, null, confirm, null, 41))
                }
                return done
            }

            // Task 24 collects the rjg flow into a fye forwarder built from a new yke holder and
            // the mu6 owner. Label 0 returns COROUTINE_SUSPENDED after starting collect, whatever
            // collect returned. On resume at label 1, it calls gyi.b() and returns null.
            24 -> {
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val collector = owner as mu6?
                        val holder = yke()
                        val flow: hsf = argument as rjg
                        val forwarder = fye(7, holder, collector)
                        label = 1
                        flow.collect(forwarder, this)
                    }
                    1 -> {
                        g5n.i(result)
                        gyi.b()
                        outcome = null
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }

            // Tasks 25 to 28 keep their bodies in the private helpers above. Those helpers follow
            // the same label rules, and their return value is passed on unchanged.
            25 -> return animateToZero(result)

            26 -> return awaitDeferredList(result)

            27 -> return awaitThenFinish(result)

            28 -> return runTextCommand(result)

            else -> {
                // The fallback body, run as task 29 from create, starts k2n.f with the cu owner,
                // the p0, q0 and w0 fields of the mwg argument, t0.c(u0), a reference to
                // onImeActionPerformed, a fwg callback and an r2i from zlm.d. Like task 24, it
                // returns COROUTINE_SUSPENDED from label 0 without checking the call. On resume at
                // label 1, it calls gyi.b() and returns null.
                val state = argument as mwg
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val session = owner as cu?
                        val p0 = state.p0
                        val q0 = state.q0
                        val ht = state.t0.c(state.u0)
                        val imeAction = obf(
                            1, state, mwg::class.java, "onImeActionPerformed",
                            "onImeActionPerformed-KlQnJC8(I)V", 0, 22
                        )
                        val callback = fwg(state, 12)
                        val w0 = state.w0
                        val r2i1 = zlm.d(state, p94.s) as r2i
                        label = 1
                        k2n.f(session, p0, q0, ht, imeAction, callback, w0, r2i1, this)
                    }
                    1 -> {
                        g5n.i(result)
                        gyi.b()
                        outcome = null
                    }
                    else -> {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
        }
    }
}
