/*
 * Keeps many unrelated suspend bodies in one SuspendLambda and picks the body to run by caseId. A
 * caller builds an instance with its captured values in subject and target. invoke then calls
 * create to make a fresh copy tied to the caller's continuation, storing the lambda argument in
 * subject for bodies that take one, and runs invokeSuspend with a Unit result. Each body is a
 * label-driven state machine: label 0 starts the work, label is set to a resume point before each
 * suspending call, and a later resume re-enters invokeSuspend and continues after that call. The
 * bodies cover content and card updates, adding an item to the zzim list, camera availability
 * flows and a torch reset, cache aging and pruning, list scrolling, and flow collection into view
 * models and collectors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.CancellationSignal
import android.util.Log

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.obleria.sdk.room.ObleRiaCacheDatabase_Impl

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.Executor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel

/**
 * Suspend lambda shared by several call sites; [caseId] selects which body runs. Cases 18 and 20, the community tab's
 * content-flow collection and its post-edited snackbar, are CommunityTabTaskLambda. A flow collection that the
 * merged class made with `this` as its continuation is started with startCoroutineUninterceptedOrReturn(this), which
 * resumes this body the same way.
 */
class ResumableTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /** Resume point of the running body. */
    @JvmField
    var label: Int = 0

    /** Selects the body executed by this lambda. */
    @JvmField
    val caseId: Int

    /** First captured value, or the lambda's own argument for bodies that take one. */
    @JvmField
    var subject: Any? = null

    /** Second captured value. */
    @JvmField
    var target: Any? = null

    /**
     * Overload resolution picks this constructor over the (Any?, Any?) one whenever the first
     * argument's static type is ContentViewModel. Cases 1 and 2 in create therefore keep the view
     * model in target and the value in subject, which is the layout their bodies read. The generic
     * constructor would have put the view model in subject instead.
     */
    constructor(viewModel: ContentViewModel, value: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        target = viewModel
        subject = value
    }

    /**
     * This is the only constructor that takes an arity, and it fixes caseId at 6. The cache body
     * captures nothing and reads all its collaborators from the cache singleton while it runs, so
     * subject and target start null and are later used only to hold values across suspensions.
     */
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        caseId = 6
    }

    /**
     * Generic two-capture form: the first value goes to subject and the second to target. create
     * copies most cases by passing (subject, target) in that order, so the casts in create and
     * invokeSuspend have to agree with this layout.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        subject = first
        target = second
    }

    /**
     * One-capture form for bodies whose lambda argument (a ContentEvent, collector, producer scope
     * or event stream) is put into subject afterward by create. Until then subject stays null.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        target = captured
    }

    /**
     * Builds the instance that actually runs, with the same caseId and copied captures. A new
     * instance per call keeps label and any values held across suspensions separate between
     * concurrent invocations. Only cases 0, 7, 9, 10, 11, 14, 15 and 22 store value in subject;
     * all other cases drop it. A caseId with no branch of its own lands in else and is built as
     * case 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (caseId) {
            0 -> {
                // The one-capture constructor puts the view model in target; the ContentEvent
                // argument is then placed in subject so the body can test its type.
                val lambda = ResumableTaskLambda(target as ContentViewModel, continuation, 0)
                lambda.subject = value
                return lambda
            }
            1 -> return ResumableTaskLambda(target as ContentViewModel, subject as ContentItem, continuation, 1)
            2 -> return ResumableTaskLambda(target as ContentViewModel, subject as String, continuation, 2)
            // From here on, the generic constructor receives (subject, target) in order, so each
            // copy keeps the same roles as the original.
            3 -> return ResumableTaskLambda(subject as TaskInput, target as TaskHandler, continuation, 3)
            4 -> return ResumableTaskLambda(subject as ZzimViewModel, target as ZzimTarget, continuation, 4)
            5 -> return ResumableTaskLambda(subject as EventSource, target as SnapshotStateList<*>, continuation, 5)
            // Case 6 captures nothing, so only the arity and the continuation are passed on.
            6 -> return ResumableTaskLambda(2, continuation)
            7 -> {
                val lambda = ResumableTaskLambda(target as FlowBridge, continuation, 7)
                lambda.subject = value
                return lambda
            }
            8 -> return ResumableTaskLambda(subject as Flow<Any?>, target as FlowBridge, continuation, 8)
            9 -> {
                val lambda = ResumableTaskLambda(target as CameraAvailabilityMonitor, continuation, 9)
                lambda.subject = value
                return lambda
            }
            10 -> {
                val lambda = ResumableTaskLambda(target as CameraDeviceMonitor, continuation, 10)
                lambda.subject = value
                return lambda
            }
            11 -> {
                val lambda = ResumableTaskLambda(target as CameraListProvider, continuation, 11)
                lambda.subject = value
                return lambda
            }
            12 -> return ResumableTaskLambda(subject as CameraSession, target as SessionTracker, continuation, 12)
            13 -> return ResumableTaskLambda(subject as List<*>, target as TorchController, continuation, 13)
            14 -> {
                val lambda = ResumableTaskLambda(target as CameraStateProducer, continuation, 14)
                lambda.subject = value
                return lambda
            }
            15 -> {
                val lambda = ResumableTaskLambda(target as CameraStateCollector, continuation, 15)
                lambda.subject = value
                return lambda
            }
            16 -> return ResumableTaskLambda(subject as Flow<Any?>, target as FlowSink, continuation, 16)
            17 -> return ResumableTaskLambda(subject as ListScrollState, target as IndexState, continuation, 17)
            19 -> return ResumableTaskLambda(subject as LifecycleHost, target as EditorViewModel, continuation, 19)
            21 -> return ResumableTaskLambda(subject as EditorViewModel, target as Throwable, continuation, 21)
            22 -> {
                val lambda = ResumableTaskLambda(target as EventReceiver, continuation, 22)
                lambda.subject = value
                return lambda
            }
            23 -> return ResumableTaskLambda(subject as DetailViewModel, target as LoadRequest, continuation, 23)
            24 -> return ResumableTaskLambda(subject as SwipeDismissState, target as Runnable, continuation, 24)
            25 -> return ResumableTaskLambda(subject as Function2<Any?, Any?, Any?>, target as Payload, continuation, 25)
            26 -> return ResumableTaskLambda(subject as Function2<Any?, Any?, Any?>, target as ValueHolder, continuation, 26)
            27 -> return ResumableTaskLambda(subject as Flow<Any?>, target as MutableFlag, continuation, 27)
            28 -> return ResumableTaskLambda(subject as ListScrollState, target as PlayerViewModel, continuation, 28)
            else -> return ResumableTaskLambda(subject as PlayerViewModel, target as EventStream, continuation, 29)
        }
    }

    /**
     * Called when the lambda is invoked as a two-argument function: value is the lambda's receiver
     * or argument and completion is the caller's continuation. Each branch casts value to the type
     * its body expects: a ContentEvent for 0, a FlowCollector for 7 and 15, a ProducerScope for 9,
     * 10, 11 and 14, an EventStream for 21, 22 and the else branch, and a CoroutineScope
     * elsewhere. A wrong type throws ClassCastException before any work starts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        // This is the starting result for the first step. The getOrThrow calls in the bodies just
        // return, because the result holds Unit and no failure.
        val unit = Result.success<Any?>(Unit)
        return when (caseId) {
            0 -> (create(value as ContentEvent, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            1 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            2 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            3 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            4 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            5 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            6 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            7 -> (create(value as FlowCollector<Any?>, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            8 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            9 -> (create(value as ProducerScope<Any?>, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            10 -> (create(value as ProducerScope<Any?>, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            11 -> (create(value as ProducerScope<Any?>, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            12 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            13 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            14 -> (create(value as ProducerScope<Any?>, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            15 -> (create(value as FlowCollector<Any?>, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            16 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            17 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            19 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            // Case 21 is handed an EventStream, but its create branch ignores value; only case 22
            // keeps the stream in subject.
            21 -> (create(value as EventStream, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            22 -> (create(value as EventStream, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            23 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            24 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            25 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            26 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            27 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            28 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
            else -> (create(value as CoroutineScope, completion as Continuation<Any?>) as ResumableTaskLambda).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the body selected by caseId. Label 0 means a first run, and a higher label
     * means a resume after the matching suspending call. result.getOrThrow rethrows a failure from
     * that call, so exceptions propagate into the body. Any label a body does not expect throws
     * IllegalStateException, which catches a resume that arrives before invoke. Each body returns
     * COROUTINE_SUSPENDED while it waits and Unit or a value when it is done.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                // This is read before the label check. Because subject is cleared before
                // collecting, the value is null on resumption, where it is no longer needed.
                val event = subject as ContentEvent?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Only a ContentStartEvent starts collection. Any other event, or a null one,
                    // returns Unit at once without changing label.
                    if (event is ContentStartEvent) {
                        val viewModel = target as ContentViewModel
                        // The view model's state holder stream is wrapped in FilteredFlow and
                        // collected by a CaseCollector bound to the view model. This coroutine
                        // stays suspended for as long as that collection runs.
                        val stream = (viewModel.store.holder as StateHolder).stream
                        val flow = FilteredFlow(stream, 1)
                        val collector = CaseCollector(viewModel, 7)
                        // Drops the event reference so the long-running collection does not keep
                        // it alive.
                        subject = null
                        label = 1
                        // startCoroutineUninterceptedOrReturn runs the collect block with this as
                        // its continuation. It returns COROUTINE_SUSPENDED if collection suspends,
                        // in which case this body is resumed later at label 1, or the block's
                        // result if collection completes synchronously, in which case execution
                        // falls through to return Unit.
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Submits the captured item's id to the view model's repository and suspends
                    // until the call ends. The call's return value is not used, and the body ends
                    // with Unit.
                    val repository = (target as ContentViewModel).repository
                    val id = (subject as ContentItem).id
                    label = 1
                    if (repository.submit(id, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Looks up the entry whose key equals subject in the card store's current
                    // collection snapshot. A null collection, a missing entry or content that is
                    // not ComponentContent leaves outcome as Unit, so the body ends without
                    // writing anything.
                    val cardUpdater = (target as ContentViewModel).cardUpdater
                    val key = subject as String
                    // label is set before the lookup because the store update is the only
                    // suspending call. On the paths with no update the body returns Unit without
                    // suspending, so the label value does not matter there.
                    label = 1
                    val store = cardUpdater.store as CardStore
                    val collection = store.stateHolder.flow.value as CardCollection?
                    val entry = collection?.find(key)
                    val content = entry?.content
                    val componentContent = content as? ComponentContent
                    var outcome: Any? = unit
                    if (componentContent != null) {
                        // Resize the component's pager to the current number of items.
                        val updated: Component? = when (val component = componentContent.component) {
                            is ListComponent -> {
                                // The pager is resized to the component's current item count; for
                                // example, a list holding 5 items gets pager.resize(5). A null
                                // pager stays null in the copy.
                                val pager = component.pager
                                ListComponent.copyWith(component, null, pager?.resize(component.items.size), 47)
                            }
                            is GridComponent -> {
                                val pager = component.pager
                                GridComponent.copyWith(component, null, pager?.resize(component.items.size), 47)
                            }
                            is CarouselComponent -> {
                                val pager = component.pager
                                CarouselComponent.copyWith(component, null, pager?.resize(component.items.size), 383)
                            }
                            else -> null
                        }
                        if (updated != null) {
                            // Writes back a copy of the entry whose content wraps the resized
                            // component. The store update may suspend, and its return value
                            // decides below whether this body suspends.
                            outcome = store.update(CardEntry.withContent(entry, ComponentContent(updated)), this)
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Hands the captured input and handler to TaskRunner.run and waits for it. Its
                    // result is discarded, and the body ends with Unit.
                    val input = subject as TaskInput
                    val handler = target as TaskHandler
                    label = 1
                    if (TaskRunner.run(input, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                // The captures and uiState are read on every entry, including a resume, because
                // the state update after the suspension point needs them.
                val zzimTarget = target as ZzimTarget
                val content = zzimTarget.content
                val viewModel = subject as ZzimViewModel
                val uiState = viewModel.uiState
                val empty = ""
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val outcome: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    // On resumption the result wraps an Outcome. Its value is either the add
                    // result or a failure, and both cases are handled below.
                    outcome = (result as Outcome).value
                } else {
                    result.getOrThrow()
                    val service = viewModel.service
                    // A null item id is replaced with a blank value, and the title falls back to
                    // defaultTitle when the content title is null or blank. The request therefore
                    // always gets non-null strings.
                    val itemId = zzimTarget.itemId ?: ""
                    var title = content.info.title ?: ""
                    if (Strings.isBlank(title)) {
                        title = zzimTarget.defaultTitle ?: ""
                    }
                    val thumbnailUrl = content.info.thumbnailUrl
                    var candidate: Any? = thumbnailUrl
                    val validUrl: String?
                    if (thumbnailUrl != null && thumbnailUrl.length != 0) {
                        // Prefer the original image address carried in the "fname" query parameter.
                        var decoded: Any?
                        try {
                            // If the thumbnail has a non-empty fname query parameter, its UTF-8
                            // URL-decoded value replaces the thumbnail; for example,
                            // fname=a%20b.jpg yields "a b.jpg". Without that parameter the
                            // thumbnail itself is the candidate.
                            val queryParameter = Uri.parse(thumbnailUrl).getQueryParameter("fname")
                            decoded = if (queryParameter != null && queryParameter.length != 0) {
                                try {
                                    URLDecoder.decode(queryParameter, "utf-8")
                                } catch (e: UnsupportedEncodingException) {
                                    ErrorReporter.report(null, e)
                                    null
                                }
                            } else {
                                thumbnailUrl
                            }
                        } catch (e: Throwable) {
                            // Any other exception, such as one from parsing the Uri, becomes a
                            // failure value. The check below then keeps candidate as the raw
                            // thumbnail URL.
                            decoded = createFailure(e)
                        }
                        if ((decoded as? Result.Failure)?.exception == null) {
                            candidate = decoded
                        }
                        // Only a candidate that passes UrlChecks.isValid is used. Otherwise
                        // validUrl is null, and the request gets the blank fallback.
                        validUrl = (if (UrlChecks.isValid(candidate as String?, false)) candidate else null) as String?
                    } else {
                        validUrl = null
                    }
                    val url = validUrl ?: ""
                    val summary = content.info.summary
                    val summaryText = summary ?: empty
                    val request = ZzimAddRequest(itemId, title, url, summaryText)
                    // label is 1 before the add call, so if the service suspends, the resume
                    // branch takes the add outcome from result and continues to the state update.
                    label = 1
                    outcome = service.add(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // On success, uiState is replaced atomically by a copy carrying a ZzimAddedEvent
                // built from the added item and its added flag. If another writer changes the
                // state in between, compareAndSet fails and the loop rebuilds the copy from the
                // fresh value.
                if (outcome !is Result.Failure) {
                    val addResult = outcome as ZzimAddResult
                    do {
                        val current = uiState.value
                        val state = current as ZzimUiState
                        val model: ZzimUiModel = ZzimMappers.toUiModel(addResult.item)
                        val added = addResult.added
                    } while (!uiState.compareAndSet(current,
                            ZzimUiState.copyWith(state, null, null, false, false, false, false, ZzimAddedEvent(model, added), false, null, 7679)))
                }
                // On failure, the add-error message is chosen when the network monitor reports
                // NetworkConnected, and the disconnected-network message otherwise. The message is
                // posted as a ZzimErrorEvent using the same retrying compareAndSet.
                if ((outcome as? Result.Failure)?.exception != null) {
                    do {
                        val current = uiState.value
                        val state = current as ZzimUiState
                        val message = if (viewModel.networkMonitor.currentStatus() is NetworkConnected) StringResource(R.string.zzim_error_add)
                                else StringResource(R.string.zzim_error_disconnected_network_add)
                    } while (!uiState.compareAndSet(current,
                            ZzimUiState.copyWith(state, null, null, false, false, false, false, ZzimErrorEvent(message), false, null, 7679)))
                }
                return Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val outcome: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                        outcome = Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // Starts collecting the event source into a collector bound to the snapshot
                    // list. The first run returns COROUTINE_SUSPENDED whatever the start call
                    // returned. The body finishes with Unit only when resumed at label 1.
                    result.getOrThrow()
                    val events = (subject as EventSource).events
                    val list = target as SnapshotStateList<*>
                    val collector = CaseCollector(list, 8)
                    label = 1
                    suspend { events.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                    outcome = suspended
                }
                return outcome
            }
            6 -> {
                // Ages the cache in phases. First it walks rows whose videoQuality is null,
                // deleting or downgrading old ones. Then it loads rows with a videoQuality and
                // hands them to the pruner. Because locals are lost whenever the method returns
                // COROUTINE_SUSPENDED, the iterator, pruner and cache are kept in subject and
                // target across suspensions.
                val executor = RoomExecutors.DEFAULT
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val pruner: CachePruner
                val cache: CacheDirectory
                val entries: Any?
                if (currentLabel == 4) {
                    cache = target as CacheDirectory
                    pruner = subject as CachePruner
                    result.getOrThrow()
                    entries = result
                } else {
                    val iterator: Iterator<*>
                    if (currentLabel == 0) {
                        result.getOrThrow()
                        val dao = ObleRiaCache.database.b()
                        // label is 1 before the first query, so a suspended query resumes in the
                        // label 1 branch with the row list as result.
                        label = 1
                        val query = RoomQueries.acquire(0, "SELECT * FROM nest_ads_cache WHERE videoQuality IS NULL")
                        val signal = CancellationSignal()
                        val queried = executor.query(dao.database as ObleRiaCacheDatabase_Impl, signal, CacheQueryCallable(dao, query, 0), this)
                        if (queried === suspended) {
                            return suspended
                        }
                        iterator = (queried as Iterable<*>).iterator()
                    } else if (currentLabel == 1) {
                        result.getOrThrow()
                        iterator = (result as Iterable<*>).iterator()
                    } else if (currentLabel == 2 || currentLabel == 3) {
                        iterator = subject as Iterator<*>
                        result.getOrThrow()
                    } else if (currentLabel == 5) {
                        result.getOrThrow()
                        return Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as ObleRiaCacheEntry
                        // The current time is read for each row. For example, with now at
                        // 1,000,000,000,000 ms, a row cached 8 days earlier is below now minus
                        // 604,800,000 and is deleted. A row cached 2 days earlier is below now
                        // minus 86,400,000 and is aged. A row cached 12 hours earlier is left
                        // alone.
                        val currentTimeMillis = System.currentTimeMillis()
                        val cachedAt = entry.cachedAt
                        val filePath = entry.filePath
                        // Older than seven days: delete the file and its row.
                        if (cachedAt < currentTimeMillis - 604800000L) {
                            val file = File(filePath)
                            if (file.exists()) {
                                // The result of the file delete is ignored. The row is removed
                                // below even when the file was already missing.
                                file.delete()
                            }
                            val dao = ObleRiaCache.database.b()
                            // The iterator is stored before the suspending delete so the loop can
                            // pick up where it stopped.
                            subject = iterator
                            label = 2
                            if (executor.execute(dao.database as ObleRiaCacheDatabase_Impl, true, DaoTask(3, dao, filePath), this) === suspended) {
                                return suspended
                            }
                        } else if (cachedAt < currentTimeMillis - 86400000L) {
                            // Older than one day: halve the score and refresh the entry.
                            if (!File(filePath).exists()) {
                                // The downloaded flag is cleared when the file is missing, so the
                                // row matches what is on disk.
                                entry.downloaded = false
                            }
                            entry.updatedAt = currentTimeMillis
                            // Converting to Int truncates, so a score of 7 becomes 3 and a score
                            // of 1 becomes 0.
                            entry.score = (entry.score * 0.5).toInt()
                            val dao = ObleRiaCache.database.b()
                            subject = iterator
                            label = 3
                            if (dao.update(entry, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // This is reached once the loop has used up the iterator. Pruner and cache are
                    // fetched and stored in subject and target before the second query, which may
                    // suspend.
                    pruner = ObleRiaCache.pruner()
                    cache = ObleRiaCache.cache
                    val dao = ObleRiaCache.database.b()
                    subject = pruner
                    target = cache
                    label = 4
                    val query = RoomQueries.acquire(0, "SELECT * FROM nest_ads_cache WHERE videoQuality IS NOT NULL")
                    val signal = CancellationSignal()
                    entries = executor.query(dao.database as ObleRiaCacheDatabase_Impl, signal, CacheQueryCallable(dao, query, 1), this)
                    if (entries === suspended) {
                        return suspended
                    }
                }
                val list = entries as List<ObleRiaCacheEntry>
                // The stored references are cleared before the last suspending call, and label 5
                // makes a resume return Unit.
                subject = null
                target = null
                label = 5
                if (pruner.prune(cache, list, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = subject as FlowCollector<Any?>
                    // The int cell starts at Int.MIN_VALUE and is shared with the forwarding
                    // collector. The collector it forwards into is the lambda argument that create
                    // stored in subject.
                    val last = IntCell(0)
                    last.value = Int.MIN_VALUE
                    val source = (target as FlowBridge).source as SharedSource
                    val block = SuspendBlock(2, 14, null)
                    // The bridge's source is wrapped with the SuspendBlock in a TransformedFlow,
                    // and collection goes through ForwardingCollector into the caller's collector.
                    val flow = TransformedFlow(source, block, 2)
                    val forwarding = ForwardingCollector(last, collector)
                    label = 1
                    if (suspend { flow.collect(forwarding) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = subject as Flow<Any?>
                    val bridge = target as FlowBridge
                    val collector = CaseCollector(bridge, 9)
                    label = 1
                    val counter = IntCell(0)
                    // Each value of the captured flow passes through a ForwardingCollector holding
                    // a fresh counter cell, then into a CaseCollector bound to the bridge.
                    val collected = suspend { flow.collect(ForwardingCollector(collector, counter)) }.startCoroutineUninterceptedOrReturn(this)
                    // A synchronous result is replaced by Unit, so only COROUTINE_SUSPENDED makes
                    // this body suspend.
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            9 -> {
                val monitor = target as CameraAvailabilityMonitor
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Registers an availability callback that feeds the producer scope, then waits
                    // in awaitClose. When the channel is closed or the producer is cancelled,
                    // awaitClose runs the CloseAction, which receives the manager and the
                    // callback.
                    val scope = subject as ProducerScope<Any?>
                    val callback = AvailabilityCallback(scope)
                    // Both the CameraManager (from a lazy provider) and the executor (from a lazy
                    // field) are resolved each time this body starts.
                    val manager = (monitor.managerProvider as LazyProvider).get() as CameraManager
                    val executor = (monitor.executors as ThreadConfig).executorLazy.value as Executor
                    // The callback is registered before awaitClose, so events can reach the scope
                    // as soon as collection begins.
                    manager.registerAvailabilityCallback(executor, callback)
                    val close = CloseAction(15, manager, callback)
                    label = 1
                    if (suspend { scope.awaitClose(close as () -> Unit) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val monitor = target as CameraDeviceMonitor
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = subject as ProducerScope<Any?>
                    // Same pattern as case 9, but the manager and executor come straight from the
                    // monitor, and both the listener and the CloseAction also receive the monitor.
                    val listener = AvailabilityListener(scope, monitor)
                    val manager = monitor.cameraManager
                    manager.registerAvailabilityCallback(monitor.threads.executor, listener)
                    val close = CloseAction(16, monitor, listener)
                    label = 1
                    if (suspend { scope.awaitClose(close as () -> Unit) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = subject as ProducerScope<Any?>
                    val provider = target as CameraListProvider
                    val listener = AvailabilityListener(provider, scope)
                    val manager = provider.managerProvider.get() as CameraManager
                    // Here registration uses the provider's Handler instead of an executor.
                    manager.registerAvailabilityCallback(listener, provider.threads.handler())
                    // cachedIds is read under provider.lock, so a concurrent writer cannot change
                    // it during the read. The camera id query below runs outside the lock.
                    val ids = synchronized(provider.lock) {
                        provider.cachedIds
                    }
                    // Emit the cached camera ids, or query them when none are cached yet.
                    if (ids != null) {
                        CameraListProvider.emit(scope, ids)
                    } else {
                        // If the query also returns null, nothing is emitted now, and only later
                        // listener events reach the scope.
                        val list = provider.queryCameraIds()
                        if (list != null) {
                            CameraListProvider.emit(scope, list)
                        }
                    }
                    val close = CloseAction(17, manager, listener)
                    label = 1
                    if (suspend { scope.awaitClose(close as () -> Unit) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val session = subject as CameraSession
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Waits for the session's completion and then removes the session from the
                    // tracker's active set. If the await fails, getOrThrow rethrows on resume and
                    // the removal does not happen.
                    val completion = session.completion
                    label = 1
                    if (completion.await(this) === suspended) {
                        return suspended
                    }
                }
                (target as SessionTracker).activeSessions.remove(session)
                return Unit
            }
            13 -> {
                // Waits for all the given jobs, then calls setTorchMode with 0 and awaits it, then
                // with 2 and awaits that. Labels 1, 2 and 3 mark resumes after the join, the first
                // request and the second request.
                val torch = (target as TorchController).torch
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                // Labels outside 0 to 3 are rejected up front, so the nested branches below only
                // deal with valid resume points.
                if (currentLabel != 0 && currentLabel != 1 && currentLabel != 2 && currentLabel != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (currentLabel != 3) {
                    if (currentLabel != 2) {
                        if (currentLabel != 0) {
                            result.getOrThrow()
                        } else {
                            result.getOrThrow()
                            val jobs = subject as List<*>
                            label = 1
                            if (Jobs.joinAll(jobs, this) === suspended) {
                                return suspended
                            }
                        }
                        // Log level 3 is Log.DEBUG; the message is written only when CameraLog
                        // allows debug output for the CXCP tag.
                        if (CameraLog.isLoggable(3, "CXCP")) {
                            Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                        }
                        val disable = TorchControl.setTorchMode(torch, 0, 6)
                        label = 2
                        if (disable.await(this) === suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                    }
                    val enable = TorchControl.setTorchMode(torch, 2, 6)
                    label = 3
                    if (enable.await(this) === suspended) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                if (CameraLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
                }
                return Unit
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Hands the producer scope from the lambda argument to the captured producer
                    // and waits until produce returns.
                    val scope = subject as ProducerScope<Any?>
                    val producer = target as CameraStateProducer
                    label = 1
                    if (producer.produce(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Passes the caller's FlowCollector to the captured state collector and waits
                    // until collectInto returns.
                    val collector = subject as FlowCollector<Any?>
                    val stateCollector = target as CameraStateCollector
                    label = 1
                    if (stateCollector.collectInto(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Collects the captured flow directly into the captured sink. This body
                    // finishes only when that collection ends.
                    val flow = subject as Flow<Any?>
                    val sink = target as FlowSink
                    label = 1
                    if (suspend { flow.collect(sink) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                // The list is scrolled only when the index is negative. For example, an index of
                // -1 scrolls to item 0 at offset 0 and then stores 0, while an index of 3 returns
                // without scrolling.
                val index = target as IndexState
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    // On this resume path the scroll has finished, so the index is reset here
                    // instead of after the call.
                    index.set(0)
                } else {
                    result.getOrThrow()
                    if (index.get() < 0) {
                        val listState = subject as ListScrollState
                        label = 1
                        if (listState.scrollToItem(0, 0, this) === suspended) {
                            return suspended
                        }
                        index.set(0)
                    }
                }
                return Unit
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Passes the host's lifecycle, the STARTED stage and an EditorBlock bound to
                    // the view model to Lifecycles.repeatOnLifecycle, then waits until it returns.
                    val lifecycle = (subject as LifecycleHost).lifecycle
                    val stage = LifecycleStage.STARTED
                    val viewModel = target as EditorViewModel
                    val block = EditorBlock(viewModel, null, 0)
                    label = 1
                    if (Lifecycles.repeatOnLifecycle(lifecycle, stage, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = subject as EditorViewModel
                    val error = target as Throwable
                    label = 1
                    // Hands the captured error to the view model's handleError and waits for it to
                    // finish.
                    if (EditorViewModel.handleError(viewModel, error, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                val stream = subject as EventStream?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Collects the event stream from the lambda argument with an EventHandler
                    // bound to the receiver. subject is cleared first, so only the running collect
                    // block keeps the stream.
                    val receiver = target as EventReceiver
                    val handler = EventHandler(receiver, 5)
                    subject = null
                    label = 1
                    // stream!! throws NullPointerException if the lambda was invoked without a
                    // stream.
                    if (suspend { stream!!.collect(handler) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                val viewModel = subject as DetailViewModel
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The status is set to loading through a retrying compareAndSet before the
                    // load starts, so observers see loading while the loader is still suspended.
                    val uiState = viewModel.uiState
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, DetailUiState.withStatus(current as DetailUiState, LoadingStatus.INSTANCE)))
                    val loader = viewModel.loader
                    val request = target as LoadRequest
                    label = 1
                    if (loader.load(request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            24 -> {
                val unit = Unit
                val dismissState = subject as SwipeDismissState
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animation = dismissState.offsetAnimation
                    label = 1
                    // The animation target is the negative of the current offset; for example, an
                    // offset of 120f animates to -120f. A synchronous result is replaced by Unit,
                    // so only COROUTINE_SUSPENDED suspends.
                    val animated = animation.animateTo(0.0f - animation.offset, this)
                    if ((if (animated !== suspended) unit else animated) === suspended) {
                        return suspended
                    }
                }
                // This runs only after the animation has finished, whether on the first pass or on
                // resume. The visibility flag is set to false, and then the captured Runnable
                // runs.
                val flag = dismissState.visibility.state as MutableFlag
                val hidden = false
                (flag as SnapshotValue).value = hidden
                (target as Runnable).run()
                return unit
            }
            25 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                        outcome = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    // Calls the captured function with the payload and this as its continuation,
                    // and returns whatever it returns, including COROUTINE_SUSPENDED. When resumed
                    // at label 1, result is returned after the failure check.
                    val function = subject as Function2<Any?, Any?, Any?>
                    val payload = target as Payload
                    label = 1
                    val invoked = function.invoke(payload, this)
                    if (invoked !== outcome) {
                        outcome = invoked
                    }
                }
                return outcome
            }
            26 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                        outcome = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val function = subject as Function2<Any?, Any?, Any?>
                    // Same as case 25, except that the argument is the holder's value read when
                    // the body starts.
                    val held = (target as ValueHolder).value
                    label = 1
                    val invoked = function.invoke(held, this)
                    if (invoked !== outcome) {
                        outcome = invoked
                    }
                }
                return outcome
            }
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = subject as Flow<Any?>
                    val flag = target as MutableFlag
                    // Collects the captured flow into a FlagCollector bound to the flag until the
                    // flow completes.
                    val collector = FlagCollector(flag, 0)
                    label = 1
                    if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val listState = subject as ListScrollState
                    // Builds a flow from a StateReader over the list state, passes it through
                    // Flows.distinct and a MappedFlow, and collects it with a SideEffectCollector
                    // bound to the player view model.
                    val flow = Flows.distinct(androidx.compose.runtime.d.l(StateReader(listState, 2)))
                    val mapped = MappedFlow(flow, 25)
                    val viewModel = target as PlayerViewModel
                    val collector = SideEffectCollector(viewModel, 0)
                    label = 1
                    if (suspend { mapped.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = subject as PlayerViewModel
                    val stream = target as EventStream
                    label = 1
                    // Hands the captured event stream to PlayerViewModel.handleEvents with the
                    // flag set to false, and waits until it returns.
                    if (PlayerViewModel.handleEvents(viewModel, stream, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
