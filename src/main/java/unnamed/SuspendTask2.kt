/*
 * Runs one of many small coroutine bodies, chosen by caseId, inside a single suspend-lambda class;
 * the bodies range from merging two search lookups to syncing table observers and polling download
 * progress. A caller goes through invoke, which calls create to build a fresh instance with the
 * same caseId, input and extra, then runs invokeSuspend on that instance. invokeSuspend is a
 * resumable state machine: label records which suspension point a branch is waiting at, and when a
 * call returns COROUTINE_SUSPENDED the branch returns that marker and is later re-entered with the
 * resumed value as input. scope and extra double as saved locals, so any value a branch needs
 * after a resume is written into one of them before it suspends.
 */
package unnamed

import android.content.Context
import net.daum.android.daum.R
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * caseId picks the branch in create and invokeSuspend. input, scope and extra hold that branch's
 * arguments, and their meaning differs per case. scope and extra are var because several branches
 * overwrite them with a mutex, lock, state or pending action so that the value survives a
 * suspension.
 */
class SuspendTask2 private constructor(
    val caseId: Int,
    val input: Any?,
    var scope: Any?,
    var extra: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(2, continuation), AsyncBlock {

    /**
     * Resume point of the running branch. 0 means the branch has not started, and each suspension
     * sets the next number before the suspending call. A label a branch does not expect leads to
     * the "call to 'resume' before 'invoke'" illegal-state error.
     */
    var label = 0

    /**
     * Case 11 form: the action string is later compared with "on" and "off", and the key names the
     * toggle passed to the service and back to the controller.
     */
    constructor(action: String, controller: ToggleController, key: String, continuation: Continuation<Any?>?) :
        this(caseId = 11, input = action, scope = controller, extra = key, continuation = continuation)

    /**
     * Case 24 form: the transform goes into input and the flow into extra, while scope stays null
     * until create puts the collector sink there.
     */
    constructor(flow: DataFlow, continuation: Continuation<Any?>?, transform: ValueTransform) :
        this(caseId = 24, input = transform, scope = null, extra = flow, continuation = continuation)

    /**
     * General form used when a case keeps its own captured scope instead of taking the value
     * passed to create.
     */
    constructor(scope: Any?, extra: Any?, input: Any?, continuation: Continuation<Any?>?, caseId: Int) :
        this(caseId = caseId, input = input, scope = scope, extra = extra, continuation = continuation)

    /**
     * Form with no scope; create then assigns the invocation value to scope for the cases that
     * need it.
     */
    constructor(extra: Any?, input: Any?, continuation: Continuation<Any?>?, caseId: Int) :
        this(caseId = caseId, input = input, scope = null, extra = extra, continuation = continuation)

    /**
     * Form for cases whose only argument is input; scope and extra start as null and may be filled
     * in while the branch runs.
     */
    constructor(input: Any?, continuation: Continuation<Any?>?, caseId: Int) :
        this(caseId = caseId, input = input, scope = null, extra = null, continuation = continuation)

    /**
     * Case 4 form: the SQL text and its bound arguments; the connection arrives later as scope
     * through create.
     */
    constructor(sql: String, args: QueryArgs, continuation: Continuation<Any?>?) :
        this(caseId = 4, input = sql, scope = null, extra = args, continuation = continuation)

    /**
     * Form that keeps a text argument in input alongside a captured scope and extra; case 5 uses
     * it with a connection pool as scope.
     */
    constructor(caseId: Int, scope: Any?, extra: Any?, text: String, continuation: Continuation<Any?>?) :
        this(caseId = caseId, input = text, scope = scope, extra = extra, continuation = continuation)

    /**
     * Case 25 form: the item list goes into input and its group into extra.
     */
    constructor(continuation: Continuation<Any?>?, group: ItemGroup, items: List<*>) :
        this(caseId = 25, input = items, scope = null, extra = group, continuation = continuation)

    /**
     * Returns a new instance for one run, carrying this instance's caseId, input and extra. Most
     * cases then store the invocation value as scope, which is the receiver the branch reads
     * first, such as a TaskScope, connection or sink. Cases 5, 11, 15, 16, 20, 27, 28 and the
     * fallback keep the captured scope and ignore value. Cases 17, 21 and 22 start with null scope
     * and extra. Because each run gets its own instance, label and saved locals start fresh on
     * every call.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        val input = this.input
        return when (caseId) {
            0 -> {
                val task = SuspendTask2(extra, input, continuation, 0)
                task.scope = value
                task
            }
            3 -> {
                val task = SuspendTask2(extra, input, continuation, 3)
                task.scope = value
                task
            }
            4 -> {
                // The statement text and arguments are copied across, and value becomes the
                // connection that case 4 casts to TransactionConnection.
                val task = SuspendTask2(input as String, extra as QueryArgs, continuation)
                task.scope = value
                task
            }
            // Case 5 keeps its own pool in scope, so the value passed in is not used.
            5 -> SuspendTask2(5, scope, extra, input as String, continuation)
            6 -> {
                val task = SuspendTask2(extra, input, continuation, 6)
                task.scope = value
                task
            }
            7 -> {
                val task = SuspendTask2(extra, input, continuation, 7)
                task.scope = value
                task
            }
            8 -> {
                val task = SuspendTask2(extra, input, continuation, 8)
                task.scope = value
                task
            }
            9 -> {
                val task = SuspendTask2(extra, input, continuation, 9)
                task.scope = value
                task
            }
            10 -> {
                val task = SuspendTask2(extra, input, continuation, 10)
                task.scope = value
                task
            }
            // The toggle controller stays in scope from construction, and the action and key are
            // re-cast to their declared types.
            11 -> SuspendTask2(input as String, scope as ToggleController, extra as String, continuation)
            12 -> {
                val task = SuspendTask2(extra, input, continuation, 12)
                task.scope = value
                task
            }
            13 -> {
                val task = SuspendTask2(extra, input, continuation, 13)
                task.scope = value
                task
            }
            14 -> {
                val task = SuspendTask2(extra, input, continuation, 14)
                task.scope = value
                task
            }
            15 -> SuspendTask2(scope, extra, input, continuation, 15)
            16 -> SuspendTask2(scope, extra, input, continuation, 16)
            // Case 17 gets only the capture queue, and the mutex and queue are placed into scope
            // and extra once the branch runs.
            17 -> SuspendTask2(input, continuation, 17)
            18 -> {
                val task = SuspendTask2(extra, input, continuation, 18)
                task.scope = value
                task
            }
            19 -> {
                val task = SuspendTask2(extra, input, continuation, 19)
                task.scope = value
                task
            }
            20 -> SuspendTask2(scope, extra, input, continuation, 20)
            21 -> SuspendTask2(input, continuation, 21)
            22 -> SuspendTask2(input, continuation, 22)
            23 -> {
                // For case 23, value is the connection that is first checked for an open
                // transaction.
                val task = SuspendTask2(input, continuation, 23)
                task.scope = value
                task
            }
            24 -> {
                // The flow and transform are swapped back into the parameter order of the case 24
                // constructor, and value becomes the FlowSink.
                val task = SuspendTask2(extra as DataFlow, continuation, input as ValueTransform)
                task.scope = value
                task
            }
            25 -> {
                // value becomes the ActionStore that dispatchList sends its action to.
                val task = SuspendTask2(continuation, extra as ItemGroup, input as List<*>)
                task.scope = value
                task
            }
            26 -> {
                val task = SuspendTask2(extra, input, continuation, 26)
                task.scope = value
                task
            }
            27 -> SuspendTask2(scope, extra, input, continuation, 27)
            28 -> SuspendTask2(scope, extra, input, continuation, 28)
            else -> SuspendTask2(scope, extra, input, continuation, 29)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        // The fresh instance does the work, so this instance's own label and fields stay unchanged
        // and it can be invoked again.
        val task = create(value, completion as Continuation<Any?>?) as SuspendTask2
        if (caseId == 28) {
            // The polling loop never finishes, so the caller always stays suspended.
            task.invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        // The result is either the branch's final value or COROUTINE_SUSPENDED, meaning completion
        // arrives later through the continuation.
        return task.invokeSuspend(Unit)
    }

    /**
     * input is the value delivered on resume, or Unit on the first call from invoke. In each
     * branch, the label-0 path does the setup and the first suspending call. The other labels
     * check the delivered value with ResultSupport.throwOnFailure and then continue from the
     * matching point. A result other than COROUTINE_SUSPENDED from a suspending call is used
     * straight away, without leaving the method.
     */
    override fun invokeSuspend(input: Any?): Any? {
        when (caseId) {
            // Starts two ItemFetchTask lookups for the same query, with indexes 0 and 1, waits for
            // both, then merges their items into one sorted list without duplicates. The result is
            // wrapped in an Outcome, which holds either the list or a failure.
            0 -> {
                val emptyList = EmptyListValue.instance
                val query = this.input as String
                val source = extra as ItemSource
                val owner = scope as TaskScope
                val awaited: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                    awaited = input
                } else {
                    ResultSupport.throwOnFailure(input)
                    // Both lookups run in parallel and are awaited together.
                    val pending = arrayOf(
                        Launchers.async(owner, null, ItemFetchTask(source, query, null, 0), 3),
                        Launchers.async(owner, null, ItemFetchTask(source, query, null, 1), 3),
                    )
                    // The owner is kept in scope across the await, where it is read again on
                    // resume.
                    this.scope = owner
                    label = 1
                    awaited = AwaitAllHelper(pending).await(this)
                    if (awaited == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The awaited list holds one Outcome per lookup, in launch order, so index 0 is
                // the first lookup and index 1 the second.
                val results = awaited as List<*>
                var first = (results[0] as Outcome).payload
                var second = (results[1] as Outcome).payload
                val firstError = Outcome.exceptionOf(first)
                val secondError = Outcome.exceptionOf(second)
                var failure: Outcome? = null
                // Only when both lookups failed does the whole result fail, with a
                // CompositeFailure holding both errors. A single failure falls through to the
                // merge and contributes nothing.
                if (firstError != null && secondError != null) {
                    val errors = ListUtils.listOf(arrayOf(firstError, secondError))
                    failure = Outcome(OutcomeFailure(CompositeFailure(errors)))
                }
                val value: Any?
                if (failure != null) {
                    value = failure.payload
                } else {
                    // Successful results are filtered to items that have a non-blank firstText and
                    // a blank secondText. For example, an item with firstText "a" and secondText
                    // "b" is dropped.
                    if (first !is OutcomeFailure) {
                        val filtered = ArrayList<Any?>()
                        for (item in first as List<*>) {
                            val entry = item as SearchItem
                            if (!StringChecks.isBlank(entry.firstText) && StringChecks.isBlank(entry.secondText)) {
                                filtered.add(item)
                            }
                        }
                        first = filtered
                    }
                    // A failed lookup contributes no items.
                    val firstItems = (if (Outcome.exceptionOf(first) != null) emptyList else first) as List<*>
                    if (second !is OutcomeFailure) {
                        val filtered = ArrayList<Any?>()
                        for (item in second as List<*>) {
                            val entry = item as SearchItem
                            if (!StringChecks.isBlank(entry.firstText) && StringChecks.isBlank(entry.secondText)) {
                                filtered.add(item)
                            }
                        }
                        second = filtered
                    }
                    // Same rule as for the first list, with the condition inverted: a failed
                    // second lookup becomes the empty list.
                    val secondItems = (if (Outcome.exceptionOf(second) == null) second else emptyList) as List<*>
                    // The first lookup's items come first, so the later dedup step prefers them.
                    val merged = CollectionUtils.plus(firstItems, secondItems)
                    val seen = HashSet<Any?>()
                    val unique = ArrayList<Any?>()
                    for (item in merged) {
                        // HashSet.add returns false for an id already seen, so only the first item
                        // with each id is kept. For example, first [A id1, B id2] and second [C
                        // id2, D id3] give [A, B, D].
                        if (seen.add((item as SearchItem).id)) {
                            unique.add(item)
                        }
                    }
                    // Ordering uses PrimarySortKey and falls back to SecondarySortKey only when
                    // the primary keys are equal.
                    value = CollectionUtils.sortedWith(
                        unique,
                        Comparators.compareBy(PrimarySortKey.instance, SecondarySortKey.instance)
                    )
                }
                return Outcome(value)
            }
            3 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(input)
                        return Unit
                    }
                    Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultSupport.throwOnFailure(input)
                val owner = scope as TaskScope
                // Forwards every event from the bus to the consumer through a CollectorAdapter
                // bound to the owner scope.
                val events = (extra as EventBus).events
                val consumer = this.input as EventConsumer
                val collector = CollectorAdapter(0, consumer, owner)
                label = 1
                // The return value of collect is not checked; the branch returns
                // COROUTINE_SUSPENDED whatever it is, as the existing note explains.
                events.collect(collector, this)
                // The event stream never completes, so this always stays suspended.
                return COROUTINE_SUSPENDED
            }
            // Runs one SQL statement on the connection in scope and returns whatever usePrepared
            // produces, either directly or as the resumed value at label 1.
            4 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(input)
                        return input
                    }
                    Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultSupport.throwOnFailure(input)
                val connection: SqlConnection = scope as TransactionConnection
                val sql = this.input as String
                val args = extra as QueryArgs
                // StatementBinder applies the QueryArgs to the prepared statement before it runs.
                val binder = StatementBinder(args, 1)
                label = 1
                return connection.usePrepared(sql, binder, this)
            }
            5 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(input)
                        return input
                    }
                    Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultSupport.throwOnFailure(input)
                // Borrows a connection from the pool and runs the statement through a nested
                // case-4 task.
                val pool = scope as ConnectionPool
                val sql = this.input as String
                val args = extra as QueryArgs
                // The nested task has no continuation of its own. When it is invoked with a
                // connection, create for case 4 stores that connection as its scope.
                val query = SuspendTask2(sql, args, null)
                label = 1
                // The true flag is passed as-is to useConnection, and the pool's result, or the
                // value it resumes with, is this branch's result.
                return pool.useConnection(true, query, this)
            }
            // Runs a block in the owner scope and completes a CompletableResult with its outcome:
            // normally on success, exceptionally on any throwable.
            6 -> {
                val deferred: CompletableResult
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the deferred result comes from scope, because it replaced the
                    // owner there before the block suspended.
                    deferred = scope as CompletableResult
                    outcome = try {
                        ResultSupport.throwOnFailure(input)
                        input
                    } catch (e: Throwable) {
                        // A failure delivered on resume is turned into an OutcomeFailure rather
                        // than rethrown, so the deferred result is still completed.
                        OutcomeFailure(e)
                    }
                } else {
                    ResultSupport.throwOnFailure(input)
                    val owner = scope as TaskScope
                    deferred = extra as CompletableResult
                    val block = this.input as AsyncBlock
                    outcome = try {
                        // scope is switched to the deferred result before the call because the
                        // owner is not needed after the block returns.
                        this.scope = deferred
                        label = 1
                        val result = block.invoke(owner, this)
                        if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        result
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                // exceptionOf extracts the error from an OutcomeFailure, whether it came from the
                // block or from the resume check.
                val error = Outcome.exceptionOf(outcome)
                if (error == null) {
                    deferred.complete(outcome)
                } else {
                    deferred.completeExceptionally(error)
                }
                return Unit
            }
            7 -> {
                // Adds one entry to the stored recent history: it reads the current list once,
                // changes it, and writes it back as JSON under historyKey.
                val prefs = scope as MutablePrefs
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                    loaded = input
                } else {
                    ResultSupport.throwOnFailure(input)
                    // The data store's data flow is mapped and wrapped, and FlowOps.first waits
                    // only for its first emission, which is the stored list.
                    val data = (extra as RecentHistoryStore).dataStore.data
                    val mapped = FlowMapper(data, 10)
                    val flow = FlowWrapper(mapped, 17)
                    // prefs is saved in scope because the write after the resume needs it.
                    this.scope = prefs
                    label = 1
                    loaded = FlowOps.first(flow, this)
                    if (loaded == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The loaded collection is copied into a mutable list so it can be trimmed and
                // prepended.
                val entries = CollectionUtils.toMutableList(loaded as Collection<*>)
                val entry = this.input as HistoryEntry
                // Keeps at most 20 entries, newest first.
                if (entries.size >= 20) {
                    // Removing the oldest entry first keeps the size at 20 or below. For example,
                    // 20 entries become 19, and the new entry at index 0 makes 20 again.
                    entries.removeAt(entries.size - 1)
                }
                entries.add(0, entry)
                try {
                    val key = RecentHistoryStore.historyKey
                    val json = JsonDefaults.json
                    val serializer = HistoryEntry.Companion.serializer()
                    // The whole list is encoded with an ArrayListCodec around the HistoryEntry
                    // serializer using the shared Json settings.
                    val encoded = json.encodeToString(ArrayListCodec(serializer, 0), entries)
                    prefs.set(key, encoded)
                } catch (e: Throwable) {
                    // Failing to store the history is ignored.
                }
                return Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    val controllerScope = scope as ControllerScope
                    val action = extra as ScopedAction
                    val controller = this.input as ScreenController
                    // Runs the scoped action with a ScopedCallback built from the controller scope
                    // and the screen controller.
                    val callback = ScopedCallback(25, controllerScope, controller)
                    label = 1
                    if (action.invoke(callback, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    val state = scope as ControllerState
                    val controller = extra as ScreenController
                    // The new state is stored on the controller before the block starts, so the
                    // block already sees it.
                    controller.currentState = state
                    val block = this.input as AsyncBlock
                    // The block runs with the controller's own scope as receiver, not the scope
                    // this task was created with.
                    val target = controller.controllerScope
                    label = 1
                    if (block.invoke(target, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    val owner = scope as TaskScope
                    val source = extra as SnapshotSource
                    // Collects the flow built from a SnapshotReader over the source and passes
                    // each emission to the listener through a CollectorAdapter bound to the owner.
                    val flow = androidx.compose.runtime.d.l(SnapshotReader(source, 2))
                    val listener = this.input as ChangeListener
                    val collector = CollectorAdapter(2, listener, owner)
                    label = 1
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                val key = extra as String
                val controller = scope as ToggleController
                // Asks the controller's service to switch the toggle named by key. The Boolean
                // result goes to onToggled, and any failure goes to onFailure.
                val service = controller.service
                val result: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(input)
                        val action = this.input as String
                        // Only the exact strings "on" and "off" are accepted. Anything else,
                        // including a different case such as "On", reports an
                        // IllegalStateException and ends without calling the service.
                        if (action == "on") {
                            label = 1
                            val switched = service.turnOn(key, this)
                            if (switched == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            result = switched
                        } else if (action == "off") {
                            label = 2
                            val switched = service.turnOff(key, this)
                            if (switched == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            result = switched
                        } else {
                            controller.onFailure(IllegalStateException("action is invalid"))
                            return Unit
                        }
                    }
                    // Labels 1 and 2 record which service call suspended, but both resume the same
                    // way, by unwrapping the Outcome payload.
                    1, 2 -> {
                        ResultSupport.throwOnFailure(input)
                        result = (input as Outcome).payload
                    }
                    else -> {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // result is cast to Boolean only when it carries no error.
                val error = Outcome.exceptionOf(result)
                if (error == null) {
                    controller.onToggled(key, result as Boolean)
                } else {
                    controller.onFailure(error)
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    val owner = scope as TaskScope
                    val channel = extra as MessageChannel
                    // The block runs with a ChannelScope that combines the owner scope and the
                    // message channel.
                    val channelScope = ChannelScope(owner, channel)
                    val block = this.input as AsyncBlock
                    label = 1
                    if (block.invoke(channelScope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            13 -> {
                // Runs an action inside a JobGate for the current job. Label 1 waits to enter, 2
                // runs the action, 3 waits to exit after success, and 4 waits to exit after a
                // failure that is kept in scope.
                val gate = (extra as GuardedRunner).gate as JobGate
                val job: TaskJob
                var failure: Throwable? = null
                // At label 2 the action has finished. A failure delivered on resume is captured so
                // the gate is still exited before it is rethrown.
                if (label == 2) {
                    job = scope as TaskJob
                    try {
                        ResultSupport.throwOnFailure(input)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val entered: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(input)
                            // The job is looked up in the scope's context and kept in scope for
                            // the later exit call.
                            val element = (scope as TaskScope).context().get(JobKeys.job)
                            if (element == null) {
                                Failures.throwIllegalState("Internal error. coroutineScope should've created a job.")
                                return null
                            }
                            job = element as TaskJob
                            this.scope = job
                            label = 1
                            // tryEnter reports false when the gate is not entered. The action is
                            // then skipped and the branch ends with Unit without calling exit.
                            entered = gate.tryEnter(job, this)
                            if (entered == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            job = scope as TaskJob
                            ResultSupport.throwOnFailure(input)
                            entered = input
                        }
                        3 -> {
                            ResultSupport.throwOnFailure(input)
                            return Unit
                        }
                        4 -> {
                            val error = scope as Throwable
                            ResultSupport.throwOnFailure(input)
                            throw error
                        }
                        else -> {
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Beyond this point the gate has been entered, so each path below leads to
                    // exit.
                    if (!(entered as Boolean)) return Unit
                    try {
                        val action = this.input as SuspendAction
                        this.scope = job
                        label = 2
                        if (action.invoke(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The gate is always left again, also when the action failed.
                if (failure != null) {
                    // The failure is parked in scope so label 4 can rethrow it after an exit that
                    // suspends.
                    this.scope = failure
                    label = 4
                    // When exit finishes without suspending, the failure is thrown here; otherwise
                    // it is thrown at label 4.
                    if (gate.exit(job, this) != COROUTINE_SUSPENDED) throw failure
                    return COROUTINE_SUSPENDED
                }
                // scope is cleared so the finished job is not held while exit is pending.
                this.scope = null
                label = 3
                if (gate.exit(job, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            14 -> {
                val flow = this.input as DataFlow
                val context = extra as TaskContext
                if (label == 0) {
                    ResultSupport.throwOnFailure(input)
                    val channel = scope as ProducerChannel
                    // Forwards every value of the flow into the producer channel. With the empty
                    // context it collects in place; with any other context it switches through
                    // withContext and lets ForwardTask do the forwarding.
                    if (context == EmptyTaskContext.instance) {
                        val forwarder = ChannelForwarder(channel, 2)
                        label = 1
                        if (flow.collect(forwarder, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        val forward = ForwardTask(flow, channel, null, 1)
                        label = 2
                        if (Launchers.withContext(context, forward, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    // Labels 1 and 2 are the two forwarding paths, and both end with the same
                    // check and Unit.
                    if (label != 1 && label != 2) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                }
                return Unit
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    // Collects the pager-based flow built from a PageReader and feeds each value
                    // to a CollectorAdapter that holds the item list and the value holder.
                    val pager = scope as PagerController
                    val flow = androidx.compose.runtime.d.l(PageReader(pager, 3))
                    val items = extra as ItemList
                    val holder = this.input as ValueHolder
                    val collector = CollectorAdapter(6, items, holder)
                    label = 1
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            16 -> {
                val pager = this.input as PagerController
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    // Finds the selected tab's item in the list to get the page index to show.
                    val index = (scope as ItemList).indexOf((extra as SelectedTab).item)
                    // Scrolls only when the pager is on a different page and no scroll is running,
                    // so a user scroll is not interrupted. When neither condition holds, the
                    // branch ends at once.
                    if (pager.currentPage() != index && !pager.scrollState.isScrollInProgress()) {
                        label = 1
                        if (PagerController.scrollToPage(index, pager, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val queue: CaptureRequestQueue
                val lock: SuspendLock
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the queue and mutex come from extra and scope, where they were
                    // stored before locking.
                    queue = extra as CaptureRequestQueue
                    lock = scope as SuspendMutex
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    // Cancels every pending capture request while holding the queue mutex.
                    queue = this.input as CaptureRequestQueue
                    val mutex = queue.mutex
                    this.scope = mutex
                    this.extra = queue
                    label = 1
                    if (mutex.lock(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    lock = mutex
                }
                try {
                    // The queue is drained until empty, and each request's result is completed
                    // exceptionally with a CaptureFailure that carries the reset message.
                    while (!queue.pending.isEmpty()) {
                        val request = queue.pending.poll() as CaptureRequest?
                        if (request != null) {
                            request.result.completeExceptionally(
                                CaptureFailure(3, "Capture request is cancelled due to a reset", null)
                            )
                        }
                    }
                } finally {
                    // The mutex is released in finally, so a throw during draining does not leave
                    // it locked.
                    lock.unlock(null)
                }
                return Unit
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    val owner = scope as TaskScope
                    // Collects the store's state flow, running a StateCollectTask for the block
                    // and owner scope on each state through onEach.
                    val stateStream = (extra as ActionStore).core.holder.stateFlow as StateStream
                    val block = this.input as AsyncBlock
                    val flow = FlowOps.onEach(stateStream, StateCollectTask(block, owner, null))
                    label = 1
                    if (FlowOps.collect(flow, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            19 -> {
                val owner: TaskScope
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after the block, so nothing remains to do there.
                        if (label == 2) {
                            ResultSupport.throwOnFailure(input)
                            return Unit
                        }
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    owner = scope as TaskScope
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    owner = scope as TaskScope
                    // Waits for the given job to finish before running the block in the owner
                    // scope. The owner is kept in scope during the join.
                    val job = extra as TaskJob
                    this.scope = owner
                    label = 1
                    if (job.join(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // scope is cleared before the block runs because the owner is not needed after it.
                val block = this.input as AsyncBlock
                this.scope = null
                label = 2
                if (block.invoke(owner, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    // Starts gesture detection on the input node: a press callback and a release
                    // callback, both bound to the handler and gesture state, are passed to a
                    // GestureLoopTask.
                    val handler = scope as GestureHandler
                    val inputScope = extra as InputScope
                    val gestureState = this.input as GestureState
                    label = 1
                    val press = PressCallback(handler, gestureState)
                    val release = ReleaseCallback(handler, gestureState)
                    val node = inputScope as InputNode
                    // The detector is configured from the input settings of the owner that the
                    // node is attached to.
                    val config = NodeUtils.requireOwner(node).inputConfig
                    val detector = GestureDetector(config)
                    // launchGestures runs the gesture loop, and its result, or the suspended
                    // marker, ends this branch.
                    val result = InputScopes.launchGestures(
                        inputScope,
                        GestureLoopTask(detector, press, release, null, 4),
                        this
                    )
                    if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            21 -> {
                // Builds and shows the text selection toolbar. Each menu action is created only
                // when it applies, and the menu is placed over the current selection.
                var endHandle = 0L
                val manager = this.input as SelectionManager
                val copyAction: ToolbarAction?
                val cutAction: ToolbarAction?
                var clipResult: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cutAction = extra as ToolbarAction?
                    copyAction = scope as ToolbarAction?
                    ResultSupport.throwOnFailure(input)
                    clipResult = input
                } else {
                    ResultSupport.throwOnFailure(input)
                    // Does nothing while selection is disabled, or while the text field state
                    // reports that touch mode is off.
                    if (!manager.isEnabled()) return Unit
                    val fieldState = manager.textState
                    if (fieldState != null && !((fieldState.touchModeState as MutableValueHolder).value as Boolean)) {
                        return Unit
                    }
                    // Selection is a packed Long with the start in the high 32 bits and the end in
                    // the low 32 bits. Collapsed means both are equal, for example 7 to 7, and
                    // then there is nothing to copy.
                    copyAction = if (!SelectionRange.isCollapsed(manager.currentValue().selection)) {
                        ToolbarAction(manager, 1)
                    } else {
                        null
                    }
                    // Cut needs a non-collapsed selection and an editable field.
                    cutAction = if (!SelectionRange.isCollapsed(manager.currentValue().selection) && manager.isEditable()) {
                        ToolbarAction(manager, 2)
                    } else {
                        null
                    }
                    // The clipboard is read only for editable fields. copyAction and cutAction are
                    // kept in scope and extra because getClip may suspend.
                    if (manager.isEditable()) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            this.scope = copyAction
                            this.extra = cutAction
                            label = 1
                            clipResult = (clipboard as PlatformClipboard).getClip(this)
                            if (clipResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Pasting is offered only when the clipboard holds text.
                val clip = clipResult as ClipItem?
                val pasteAction = if (clip != null && clip.clipData.description.hasMimeType("text/*")) {
                    // clipResult stays null when the field is not editable or has no clipboard, so
                    // no paste action is offered.
                    ToolbarAction(manager, 3)
                } else {
                    null
                }
                // Select-all is offered unless the selection already spans the whole text. For
                // example, it is offered for a selection of 3 characters in a 10-character text.
                val selectAllAction = if (SelectionRange.length(manager.currentValue().selection) !=
                    manager.currentValue().annotatedText.plainText.length
                ) {
                    ToolbarAction(manager, 4)
                } else {
                    null
                }
                // Action 0 is offered only when the field is editable and nothing is selected.
                val collapsedEditAction = if (manager.isEditable() && SelectionRange.isCollapsed(manager.currentValue().selection)) {
                    ToolbarAction(manager, 0)
                } else {
                    null
                }
                // Without a toolbar nothing is shown, but the actions are still computed above.
                val toolbar = manager.toolbar
                if (toolbar != null) {
                    val state = manager.textState
                    val bounds: Bounds
                    if (state != null) {
                        var layoutState: FieldState? = null
                        // A stale layout is not used, and the menu then gets Bounds.EMPTY instead
                        // of selection bounds.
                        if (!state.isLayoutStale) {
                            layoutState = state
                        }
                        if (layoutState != null) {
                            // Both selection ends are mapped from original to transformed text
                            // offsets before layout lookups. The high half of the Long is the
                            // start and the low half is the end.
                            val startOffset = manager.offsetMapping.toTransformed((manager.currentValue().selection shr 32).toInt())
                            val endOffset = manager.offsetMapping.toTransformed((manager.currentValue().selection and 0xffffffffL).toInt())
                            val startCoords = manager.textState?.layoutCoordinates()
                            // Handle positions are packed Longs as well, with the float bits of x
                            // in the high half and y in the low half once converted to root
                            // coordinates.
                            val startHandle = if (startCoords != null) {
                                startCoords.localToRoot(manager.handlePosition(true))
                            } else {
                                0L
                            }
                            val endCoords = manager.textState?.layoutCoordinates()
                            if (endCoords != null) {
                                endHandle = endCoords.localToRoot(manager.handlePosition(false))
                            }
                            var endTop = 0.0f
                            val startTopCoords = manager.textState?.layoutCoordinates()
                            val startTop: Float
                            if (startTopCoords != null) {
                                // The line top at each selection end is converted to root
                                // coordinates using a packed point with x set to 0.
                                val layout = layoutState.layoutResult()
                                val y = if (layout != null) layout.paragraphs.boundsAt(startOffset).top else 0.0f
                                // Offsets are packed as x in the high and y in the low 32 bits.
                                val packed = (0.0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                                startTop = Float.fromBits((startTopCoords.localToRoot(packed) and 0xffffffffL).toInt())
                            } else {
                                startTop = 0.0f
                            }
                            val endTopCoords = manager.textState?.layoutCoordinates()
                            if (endTopCoords != null) {
                                val layout = layoutState.layoutResult()
                                val y = if (layout != null) layout.paragraphs.boundsAt(endOffset).top else 0.0f
                                val packed = (0.0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                                endTop = Float.fromBits((endTopCoords.localToRoot(packed) and 0xffffffffL).toInt())
                            }
                            // The left and right edges come from the two handles' x values,
                            // whichever order the handles are in.
                            val startX = Float.fromBits((startHandle shr 32).toInt())
                            val endX = Float.fromBits((endHandle shr 32).toInt())
                            val left = Math.min(startX, endX)
                            val right = Math.max(startX, endX)
                            // The top edge is the higher of the two line tops, and the bottom edge
                            // is the lower handle's y.
                            val top = Math.min(startTop, endTop)
                            val bottom = Math.max(
                                Float.fromBits((startHandle and 0xffffffffL).toInt()),
                                Float.fromBits((endHandle and 0xffffffffL).toInt())
                            )
                            // The bottom edge is extended by 25 units scaled with the density.
                            val paddedBottom = layoutState.delegate.density.scale() * 25.0f + bottom
                            // For example, a density scale of 2 adds 50 to the bottom edge.
                            bounds = Bounds(left, top, right, paddedBottom)
                        } else {
                            bounds = Bounds.EMPTY
                        }
                    } else {
                        bounds = Bounds.EMPTY
                    }
                    (toolbar as PlatformToolbar).showMenu(bounds, copyAction, pasteAction, cutAction, selectAllAction, collapsedEditAction)
                }
                return Unit
            }
            22 -> {
                // Recomputes an observed value under its update mutex and hands the new value to
                // any continuation waiting for it.
                var producer = this.input as ValueProducer
                val lock: SuspendLock
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the producer and mutex come from extra and scope, where they were
                    // stored before locking.
                    producer = extra as ValueProducer
                    lock = scope as SuspendMutex
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    // Reads made while computing are registered with the snapshot observer, with
                    // onValueChanged as the change callback for this node.
                    val observed = producer as ObservedValueNode
                    (SnapshotObservers.observer.value as ReadObserver).observeReads(
                        observed,
                        ObservationCallbacks.onChanged,
                        observed.onValueChanged
                    )
                    val mutex = observed.updateMutex
                    this.scope = mutex
                    this.extra = producer
                    label = 1
                    if (mutex.lock(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    lock = mutex
                }
                try {
                    val node = producer as ObservedValueNode
                    // lastValue is updated before the waiting continuation is resumed.
                    node.lastValue = producer.computeValue()
                    val pending = node.pendingContinuation
                    if (pending != null) {
                        pending.resumeWith(producer.computeValue())
                    }
                    // The pending continuation is cleared even when there was none, so it is
                    // resumed at most once.
                    node.pendingContinuation = null
                } finally {
                    // The mutex is released in finally even if computing the value throws.
                    lock.unlock(null)
                }
                return Unit
            }
            23 -> {
                val state: TableObserverState
                val syncLock: ReentrantLock
                // Label 2 resumes after the sync transaction. Any failure there still resets
                // syncing and releases syncLock before it is rethrown.
                if (label == 2) {
                    syncLock = extra as ReentrantLock
                    state = scope as TableObserverState
                    try {
                        ResultSupport.throwOnFailure(input)
                    } catch (e: Throwable) {
                        try {
                            state.syncing = false
                        } finally {
                            syncLock.unlock()
                        }
                        throw e
                    }
                } else {
                    // Syncs table observers with the database. Nothing is done while the
                    // connection is already inside a transaction.
                    val connection: TransactionConnection
                    val inTransaction: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(input)
                            connection = scope as TransactionConnection
                            this.scope = connection
                            label = 1
                            inTransaction = connection.inTransaction(this)
                            if (inTransaction == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            connection = scope as TransactionConnection
                            ResultSupport.throwOnFailure(input)
                            inTransaction = input
                        }
                        else -> {
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (inTransaction as Boolean) return Unit
                    val sync = this.input as TrackerSync
                    state = sync.tableStates as TableObserverState
                    syncLock = state.syncLock
                    // syncLock stays held from here, across the transaction, until the final block
                    // or an error path releases it. It is stored in extra with the state in scope
                    // so the resume at label 2 can release it.
                    syncLock.lock()
                    var changes: Array<TableChange?>? = null
                    try {
                        // syncing is set while the lock is held and reset on every exit path
                        // below.
                        state.syncing = true
                        val stateLock = state.stateLock
                        stateLock.lock()
                        try {
                            // needsSync is cleared as the changes are computed, so a later call
                            // with no new counts computes nothing.
                            if (state.needsSync) {
                                state.needsSync = false
                                val length = state.counts.size
                                val computed = arrayOfNulls<TableChange>(length)
                                var changed = false
                                for (i in 0 until length) {
                                    // A table is observed while its counter is positive.
                                    val observed = state.counts[i] > 0L
                                    val tracked = state.tracked
                                    val change: TableChange
                                    if (observed != tracked[i]) {
                                        tracked[i] = observed
                                        change = if (observed) TableChange.ADD else TableChange.REMOVE
                                        changed = true
                                    } else {
                                        change = TableChange.NO_OP
                                    }
                                    computed[i] = change
                                }
                                // The array is kept only when at least one table changed, so an
                                // unchanged state skips the transaction.
                                changes = if (changed) computed else null
                            }
                        } finally {
                            stateLock.unlock()
                        }
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    try {
                        if (changes != null && changes.size != 0) {
                            val syncTask = ObserverSyncTask(changes, sync, connection, null)
                            this.scope = state
                            this.extra = syncLock
                            label = 2
                            // The changes are applied by ObserverSyncTask inside an IMMEDIATE
                            // transaction on the same connection.
                            val result = connection.withTransaction(TransactionMode.IMMEDIATE, syncTask, this)
                            if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        try {
                            state.syncing = false
                        } finally {
                            syncLock.unlock()
                        }
                        throw e
                    }
                }
                // The normal end for all paths that did not throw, including the case with no
                // changes.
                try {
                    state.syncing = false
                } finally {
                    syncLock.unlock()
                }
                return Unit
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    // Collects the flow into the sink through a CollectorAdapter that applies the
                    // transform. scope is cleared before suspending because the sink already lives
                    // in the collector.
                    val sink = scope as FlowSink
                    val flow = extra as DataFlow
                    val transform = this.input as ValueTransform
                    val collector = CollectorAdapter(9, sink, transform)
                    this.scope = null
                    label = 1
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Cases 25 to 28 run in helper methods that follow the same label protocol.
            25 -> return dispatchList(input)
            26 -> return submitTag(input)
            27 -> return showBillingNotice(input)
            28 -> return pollProgress(input)
            else -> {
                // Runs the action on each later change of the observed state, handing it to the
                // ChangeCollector together with the handler.
                val observed = scope as ObservedState
                if (label != 0) {
                    if (label != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(input)
                } else {
                    ResultSupport.throwOnFailure(input)
                    // The first emission is the current value and is skipped.
                    val changes = FlowOps.drop(androidx.compose.runtime.d.l(StateReader(observed, 14)), 1)
                    val handler = extra as ChangeHandler
                    val action = this.input as SuspendAction
                    // The collector holds the handler, the observed state and the action, so
                    // nothing needs to be saved in scope across the collect.
                    val collector = ChangeCollector(handler, 18, observed, action)
                    label = 1
                    if (changes.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /**
     * Dispatches an action built from the item group and list to the ActionStore in scope. scope
     * is cleared before the dispatch may suspend, because the store is not needed afterwards.
     */
    private fun dispatchList(input: Any?): Any? {
        val store = scope as ActionStore
        if (label != 0) {
            if (label == 1) {
                ResultSupport.throwOnFailure(input)
            } else {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultSupport.throwOnFailure(input)
            // The group and list are the only data passed to build the action.
            val action = b3(19, extra as ItemGroup, this.input as List<*>)
            scope = null
            label = 1
            val result = store.dispatch(action, this)
            if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Dispatches a ValueWriterAction with the text to the store only when extra holds no
     * Throwable.
     */
    private fun submitTag(input: Any?): Any? {
        val store = scope as ActionStore
        if (label != 0) {
            if (label == 1) {
                ResultSupport.throwOnFailure(input)
            } else {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultSupport.throwOnFailure(input)
            // With an error present nothing is dispatched, and the branch still ends with Unit.
            if (extra as Throwable? == null) {
                val text = this.input as String
                val action = ValueWriterAction(text, 17)
                scope = null
                label = 1
                val result = store.dispatch(action, this)
                if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Shows the video billing notice once, then clears the pending flag and the target list.
     */
    private fun showBillingNotice(input: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultSupport.throwOnFailure(input)
            } else {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultSupport.throwOnFailure(input)

            // The notice is shown only while noticePending is true and the first target is this
            // task's scope, checked by identity. Otherwise nothing is shown and the shared state
            // stays as it is.
            if (!((BillingNoticeState.noticePending as MutableValueHolder).value as Boolean) ||
                CollectionUtils.firstOrNull(BillingNoticeState.noticeTargets) !== scope
            ) return Unit

            // extra is the message host that displays the notice, and input is the Android Context
            // used to build the media item.
            val session = extra as MessageHost
            val context = this.input as Context

            // The snackbar text comes from the video_billing_notice string resource, and the other
            // arguments are passed through unchanged.
            val notice = SnackbarDataUiModel(
                null,
                UiText.ofResource(R.string.video_billing_notice),
                3,
                null,
                57
            )
            label = 1
            // The shared state below is reset only after show returns or resumes.
            val result = session.show(VideoMediaItem(context, notice), this)
            if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }

        (BillingNoticeState.noticePending as MutableValueHolder).value = false
        // Clearing the targets means later tasks fail the identity check until new targets are
        // added.
        BillingNoticeState.noticeTargets.clear()
        return Unit
    }

    /**
     * Reports download progress in a loop, starting with a 500 ms delay. The loop has no normal
     * end, so it stops only when the delay or the resume check throws.
     */
    private fun pollProgress(input: Any?): Any? {
        val task = extra as DownloadTask
        if (label != 0) {
            if (label == 1) {
                ResultSupport.throwOnFailure(input)
            } else {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultSupport.throwOnFailure(input)
            label = 1
            // The first report comes only after this initial delay.
            val result = Delays.delay(500L, this)
            if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Reports the progress every 500 ms while the status is 2.
        while (true) {
            val tracker = scope as DownloadTracker
            // The tracker is read from scope on each pass, and the progress is reported only while
            // the task's status is 2.
            if (tracker.statusOf(task) == 2) {
                (this.input as ProgressListener).invoke(ProgressEvent(task.progress / 100.0f))
            }
            // Each pass ends with another delay. When the delay does not suspend, the loop
            // continues at once; otherwise the next resume enters through label 1 and comes back
            // here.
            label = 1
            val result = Delays.delay(500L, this)
            if (result != COROUTINE_SUSPENDED) continue
            return COROUTINE_SUSPENDED
        }
    }
}
