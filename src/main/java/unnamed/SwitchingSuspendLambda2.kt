/*
 * Runs many unrelated coroutine bodies inside one SuspendLambda subclass, choosing the body by
 * caseId and the resume point by label. A caller invokes it with a receiver and a continuation;
 * invoke asks create for a fresh copy that carries the three captured values and, for most cases,
 * the receiver in firstCapture, then runs invokeSuspend on that copy. invokeSuspend branches on
 * caseId and then on label: the first pass sets label before each suspending call and returns
 * COROUTINE_SUSPENDED if the call suspends, and the resumed pass checks the result and finishes
 * the work. The bodies cover feed ads, state reductions and side effects through Orbit's Syntax,
 * scrolling, a location cookie, mail creation, bridge calls, a download job and an exit-ad
 * impression, and case 28 is handed to submitEditorContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.location.Location
import com.kakao.tiara.data.ViewImpContent
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.collections.collectionSizeOrDefault
import kotlin.collections.mapCapacity
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import net.daum.android.daum.R
import net.daum.android.daum.download.FileDownloadWorker
import net.daum.android.daum.features.community.editor.EditorViewModel
import net.daum.mf.login.model.DaumLoginMailCreationResult

/**
 * Thrown when label holds a value the running case never sets.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend lambdas of several features sharing one class: [caseId] picks the body,
 * [label] is the point to resume at. Cases 5 and 6, the community screen's launched effects, are
 * CommunityTabEffectLambda. Cases 15 and 16 (androidx.datastore's own DataStoreImpl lambdas, built
 * only inside that library) are left to the served library.
 */
class SwitchingSuspendLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the selected case: 0 on the first pass, then set to a case-specific
     * number just before a suspending call, so the next invokeSuspend goes straight to the code
     * after that call.
     */
    var label = 0
    /**
     * Fixed at construction; invokeSuspend branches on it first, and create copies it into each
     * new instance except for ids with no branch there.
     */
    val caseId: Int
    /**
     * Depending on the case, this holds a captured value, the invoke receiver, or a local kept
     * across a suspension; many cases null it right before handing control to a reducer or side
     * effect.
     */
    var firstCapture: Any? = null
    /**
     * Mutable because submitEditorContent reuses it to hold the AccountState across its label-4
     * suspension and clears it on the other exits.
     */
    var secondCapture: Any? = null
    /**
     * Read-only capture; no body stores resume state here.
     */
    val thirdCapture: Any?

    constructor(
        host: BridgeHost?,
        continuation: Continuation<*>?,
        secondCapture: Any?,
        thirdCapture: Any?,
        caseId: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        // create uses this form for cases 21 and 22, so the bridge bodies can cast firstCapture
        // back to BridgeHost.
        this.caseId = caseId
        firstCapture = host
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Carries all three captures unchanged; create uses it for cases 3, 7, 10, 18, 20 and 23, and
     * its else branch uses it to build a case-29 copy.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        continuation: Continuation<*>?,
        caseId: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * firstCapture stays null until create assigns the receiver or the body stores a value it
     * needs after resuming.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        continuation: Continuation<*>?,
        caseId: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Used for case 28. secondCapture starts null.
     */
    constructor(thirdCapture: Any?, continuation: Continuation<*>?, caseId: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.thirdCapture = thirdCapture
    }

    /**
     * Fixes caseId at 11; create reaches it through casts of the captures to EditorMedia and List,
     * which throw ClassCastException if the captures hold other types.
     */
    constructor(continuation: Continuation<*>?, media: EditorMedia?, items: List<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseId = 11
        secondCapture = media
        thirdCapture = items
    }

    /**
     * Cases that assign firstCapture = value take the first invoke argument as their receiver.
     * Cases 3, 7, 10, 18, 20, 21, 22 and 23 keep the captured firstCapture and drop value.
     * Cases 12, 13, 17 and 25 leave it null until they use it for resume state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every call returns a new instance, so one invocation's label and saved locals never
        // reach the next. Any caseId without its own branch here, 5, 6, 15 and 16 among them,
        // falls to the else branch and becomes a case-29 copy holding all three captures.
        return when (caseId) {
            0 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 0).also { it.firstCapture = value }
            1 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 1).also { it.firstCapture = value }
            2 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 2).also { it.firstCapture = value }
            3 -> SwitchingSuspendLambda2(firstCapture, secondCapture, thirdCapture, completion, 3)
            4 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 4).also { it.firstCapture = value }
            7 -> SwitchingSuspendLambda2(firstCapture, secondCapture, thirdCapture, completion, 7)
            8 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 8).also { it.firstCapture = value }
            9 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 9).also { it.firstCapture = value }
            10 -> SwitchingSuspendLambda2(firstCapture, secondCapture, thirdCapture, completion, 10)
            11 -> SwitchingSuspendLambda2(completion, secondCapture as EditorMedia, thirdCapture as List<*>)
                .also { it.firstCapture = value }
            12 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 12)
            13 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 13)
            14 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 14).also { it.firstCapture = value }
            17 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 17)
            18 -> SwitchingSuspendLambda2(firstCapture, secondCapture, thirdCapture, completion, 18)
            19 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 19).also { it.firstCapture = value }
            20 -> SwitchingSuspendLambda2(firstCapture, secondCapture, thirdCapture, completion, 20)
            21 -> SwitchingSuspendLambda2(firstCapture as BridgeHost, completion, secondCapture, thirdCapture, 21)
            22 -> SwitchingSuspendLambda2(firstCapture as BridgeHost, completion, secondCapture, thirdCapture, 22)
            23 -> SwitchingSuspendLambda2(firstCapture, secondCapture, thirdCapture, completion, 23)
            24 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 24).also { it.firstCapture = value }
            25 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 25)
            26 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 26).also { it.firstCapture = value }
            27 -> SwitchingSuspendLambda2(secondCapture, thirdCapture, completion, 27).also { it.firstCapture = value }
            28 -> SwitchingSuspendLambda2(thirdCapture, completion, 28).also { it.firstCapture = value }
            else -> SwitchingSuspendLambda2(firstCapture, secondCapture, thirdCapture, completion, 29)
        }
    }

    /**
     * Implements Function2: p1 is the receiver, and p2 must be a Continuation or the cast throws;
     * the fresh copy starts with a success Unit result, which each label-0 branch checks through
     * getOrThrow.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        val lambda = create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda2
        return lambda.invokeSuspend(unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED when a call inside has suspended; that call later resumes this
     * continuation, so invokeSuspend runs again with the call's Result, and the matching label
     * branch rethrows a failure through getOrThrow or reads the value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            // Case 0 casts the receiver to hn4, derives a value from thirdCapture with it, and
            // passes that value with secondCapture and true to hxj.h; whatever the call returns is
            // dropped and the lambda returns Unit.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstCapture as hn4
                        val collector = secondCapture as mu6
                        val channel = (thirdCapture as ht2).i(scope)
                        // Set before the call so that, after a suspension, the label-1 branch only
                        // checks for failure.
                        label = 1
                        return if (hxj.h(collector, channel, true, this) === suspended) suspended else unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 1 wraps the call r on secondCapture in try, so an exception thrown at once and
            // a failure delivered on resume both end as a Result.Failure instead of leaving the
            // coroutine.
            1 -> {
                val outcome: Any
                if (label == 0) {
                    result.getOrThrow()
                    val channel = secondCapture as jgf
                    outcome = try {
                        label = 1
                        if (channel.r(thirdCapture, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        createFailure(e)
                    }
                } else if (label == 1) {
                    outcome = try {
                        result.getOrThrow()
                        unit
                    } catch (e: Throwable) {
                        createFailure(e)
                    }
                } else {
                    throw IllegalStateException(RESUME_ERROR)
                }
                // A failure becomes st2 of its exception and a success becomes Unit; ut2 of that
                // value is the lambda's result in both cases.
                val value: Any = if (outcome is Result.Failure) st2((outcome as? Result.Failure)?.exception) else unit
                return ut2(value)
            }
            // Case 2 returns what scope.b returns, so a value produced without suspending becomes
            // the lambda's result directly; after a suspension, the label-1 branch returns the
            // result it receives.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstCapture as y8h
                        val block = r33(secondCapture, thirdCapture, null, 0)
                        label = 1
                        return scope.b(x8h.DEFERRED, block, this)
                    }
                    1 -> {
                        result.getOrThrow()
                        return result
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 3 loads an ad for the slot in thirdCapture, passing the slot id, request
            // params, a callback and BOTTOM_RIGHT, then records the outcome in the manager's sets
            // and maps.
            3 -> {
                val manager = firstCapture as CommunityFeedAdManager
                // The id leaves loadingIds on both the loaded and the failed paths. Any other
                // AdLoadResult throws NoWhenBranchMatchedException without removing it.
                val loadingIds = manager.loadingIds as LinkedHashSet<Any?>
                val slot = thirdCapture as FeedAdSlot
                val id = slot.id
                val loadResult: Any?
                if (label == 0) {
                    result.getOrThrow()
                    val loader = manager.adLoader as FeedAdLoader
                    val lifecycle = secondCapture as b3b
                    val slotId = slot.id
                    val params = slot.request.params
                    val callback = b0(manager, 29)
                    label = 1
                    // If the load finishes without suspending, its value goes straight to the
                    // outcome handling below; label stays at 1, but this instance does not run
                    // again.
                    loadResult = loader.load(lifecycle, null, slotId, null, params, callback, BadgePosition.BOTTOM_RIGHT, this)
                    if (loadResult === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    result.getOrThrow()
                    loadResult = result
                } else {
                    throw IllegalStateException(RESUME_ERROR)
                }
                val adResult = loadResult as AdLoadResult
                // On a loaded ad, the ad is logged, passed to onAdLoaded and published into
                // loadedAds after its id leaves loadingIds.
                if (adResult is AdLoaded) {
                    val ad = adResult.ad
                    val message = "[" + id + "] ad loaded: " + ad.summary()
                    val tree = t2h.a
                    tree.r1("DU_" + "CommunityFeedAd")
                    tree.n0(null, message)
                    (manager.onAdLoaded as da7).invoke(slot, ad)
                    loadingIds.remove(id)
                    val loadedAds = manager.loadedAds as pbg
                    var current: Any?
                    var updated: Map<Any?, Any?>
                    // The loop rebuilds the map from the value read on each pass and repeats while
                    // n rejects the pair, so a change made by another writer between the read and
                    // the write is not lost. Example: loadedAds {a→X} and id b give {a→X, b→Y}; an
                    // id already present has its ad replaced.
                    do {
                        current = loadedAds.getValue()
                        val ads = current as Map<Any?, Any?>
                        // An empty map gets an immutable singleton; the next load copies it into a
                        // LinkedHashMap before adding to it, so the singleton itself is never
                        // changed.
                        if (ads.isEmpty()) {
                            updated = Collections.singletonMap<Any?, Any?>(id, ad)
                        } else {
                            val copy = LinkedHashMap<Any?, Any?>(ads)
                            copy.put(id, ad)
                            updated = copy
                        }
                    } while (!loadedAds.n(current, updated))
                } else if (adResult is AdLoadFailed) {
                    // The failed id goes into failedIds through the same retry loop, using huj.g
                    // of the current set and the id, and the error is then logged with p0.
                    loadingIds.remove(id)
                    val failedIds = manager.failedIds as pbg
                    var current: Any?
                    do {
                        current = failedIds.getValue()
                    } while (!failedIds.n(current, huj.g(current as Set<*>, id)))
                    val error = adResult.error
                    val message = error.message
                    val tree = t2h.a
                    tree.r1("DU_" + "CommunityFeedAd")
                    tree.p0(error, message)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return unit
            }
            // Case 4 indexes the update's entries and attachments by id, merges them into the
            // current itemsState list together with the page key and last-page flag, and reduces
            // the state with a te built from the merged result.
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = secondCapture as FeedViewModel
                        val update = thirdCapture as FeedUpdate
                        val syntax = firstCapture as Syntax<Any?, Any?>
                        val items = viewModel.itemsState.getValue() as List<*>
                        val entries = update.entries as Iterable<*>
                        // collectionSizeOrDefault gives the size of a Collection, or 10 otherwise,
                        // and mapCapacity turns that into a map capacity with headroom, with a
                        // floor of 16. Example: 30 entries give 30/0.75 + 1 = 41; 5 entries give
                        // 7, which is raised to 16.
                        val entryCapacity = mapCapacity(entries.collectionSizeOrDefault(10))
                        val entriesById = LinkedHashMap<Any?, Any?>(if (entryCapacity < 16) 16 else entryCapacity)
                        // When two entries share an id, the later entry replaces the earlier one,
                        // and the key keeps its first insertion position.
                        for (entry in entries) {
                            entriesById.put((entry as FeedEntry).id, entry)
                        }
                        val attachments = update.attachments as Iterable<*>
                        val attachmentCapacity = mapCapacity(attachments.collectionSizeOrDefault(10))
                        val attachmentsById = LinkedHashMap<Any?, Any?>(if (attachmentCapacity >= 16) attachmentCapacity else 16)
                        for (attachment in attachments) {
                            attachmentsById.put((attachment as FeedAttachment).id, attachment)
                        }
                        val merged = FeedItemMapper.merge(items, entriesById, attachmentsById, update.pageKey, update.isLastPage)
                        val reducer = te(update, 7, merged, viewModel)
                        // Cleared before reducing so this lambda does not keep the Syntax while
                        // the reduce runs; the local syntax still holds it for the call.
                        firstCapture = null
                        label = 1
                        // The reduce runs as a nested suspend block started on this continuation
                        // without interception; if the block suspends, its completion resumes this
                        // lambda at label 1.
                        return if (suspend { syntax.reduce(reducer as (IntentContext<Any?>) -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 7 looks up the TabPosition for the current page; if there is none, nothing
            // scrolls and the lambda returns Unit at once.
            7 -> {
                val scrollState = thirdCapture as b8f
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val positions = firstCapture as d4g
                        val page = (secondCapture as jd5).j()
                        val position = positions.get(page) as TabPosition?
                        if (position != null) {
                            // Example: left 300, width 100 and a j() of 400 on scrollState.b give
                            // 50 + 300 - 200 = 150, which goes to m1n.d with 0 and
                            // scrollState.g(); integer division drops halves, so a width of 101
                            // also adds 50.
                            val left = position.left
                            // centre the selected tab inside the viewport
                            val target = m1n.d(position.width / 2 + left - (scrollState.b as s3g).j() / 2, 0, scrollState.g())
                            label = 1
                            if (b8f.f(scrollState, target, this) === suspended) {
                                return suspended
                            }
                        }
                        return unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 8 maps the submit result in secondCapture to one action: idle does nothing,
            // success emits a ShowMessage on the messageSender, reply-disabled, policy-violation
            // and rejected post a snackbar, and dismissed posts DismissEffect.
            8 -> {
                val submitResult = secondCapture
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val syntax = firstCapture as Syntax<Any?, Any?>
                        if (submitResult is SubmitIdle) {
                            return unit
                        }
                        if (submitResult is SubmitSucceeded) {
                            val sender = (thirdCapture as CommentEditorViewModel).messageSender
                            val text = StringResource(R.string.editor_submit_success)
                            firstCapture = null
                            label = 1
                            val event = ShowMessage(text)
                            if (sender.events.emit(event, this) !== suspended) {
                                return unit
                            }
                        } else if (submitResult is SubmitReplyDisabled) {
                            val effect = ShowSnackbarEffect(
                                SnackbarMessage(null, UiTexts.resource(R.string.editor_placeholder_reply_disabled), 3, null, 57)
                            )
                            firstCapture = null
                            label = 2
                            if (suspend { syntax.postSideEffect(effect) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                                return unit
                            }
                        } else if (submitResult is SubmitPolicyViolation) {
                            val effect = ShowSnackbarEffect(
                                SnackbarMessage(null, UiTexts.resource(R.string.editor_submit_policy_violation), 3, null, 57)
                            )
                            firstCapture = null
                            label = 3
                            if (suspend { syntax.postSideEffect(effect) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                                return unit
                            }
                        } else if (submitResult is SubmitRejected) {
                            var message = submitResult.message
                            // Example: a rejected result with the message "" counts as having no
                            // message, so the snackbar uses the policy-violation string; a message
                            // such as "Too long" is shown as plain text.
                            if (message == null || message.length == 0) {
                                message = null
                            }
                            val text = if (message != null) UiTexts.plain(message) else UiTexts.resource(R.string.editor_submit_policy_violation)
                            val snackbar = SnackbarMessage(null, text, 3, null, 57)
                            val effect = ShowSnackbarEffect(snackbar)
                            firstCapture = null
                            label = 4
                            if (suspend { syntax.postSideEffect(effect) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                                return unit
                            }
                        } else {
                            // Any type not listed above throws NoWhenBranchMatchedException.
                            if (submitResult !is SubmitDismissed) {
                                throw NoWhenBranchMatchedException()
                            }
                            firstCapture = null
                            label = 5
                            if (suspend { syntax.postSideEffect(DismissEffect.INSTANCE) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                                return unit
                            }
                        }
                        // Reached only when the chosen emit or post has suspended; label already
                        // names the branch to resume at.
                        return suspended
                    }
                    // All five resume points end the same way, because no branch has work after
                    // its call.
                    1, 2, 3, 4, 5 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 9 skips the canApply check when the selection is null and goes straight to the
            // reduce; a non-null selection must pass canApply first, and a false result ends the
            // lambda with Unit and no reduce.
            9 -> {
                val selection = secondCapture
                val syntax: Syntax<Any?, Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        syntax = firstCapture as Syntax<Any?, Any?>
                        if (selection != null) {
                            // Kept here so the label-1 branch can recover the Syntax after
                            // canApply suspends.
                            firstCapture = syntax
                            label = 1
                            val allowed = CommentEditorViewModel.canApply(thirdCapture as CommentEditorViewModel, syntax, this)
                            if (allowed === suspended) {
                                return suspended
                            }
                            if (!(allowed as Boolean)) {
                                return unit
                            }
                        }
                    }
                    1 -> {
                        syntax = firstCapture as Syntax<Any?, Any?>
                        result.getOrThrow()
                        if (!(result as Boolean)) {
                            return unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                // Shared tail, reached from label 0 after a passed or skipped check and from label
                // 1 after canApply returned true.
                val reducer = sh3(selection, 6)
                firstCapture = null
                label = 2
                return if (suspend { syntax.reduce(reducer as (IntentContext<Any?>) -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
            }
            // Case 10 passes the receiver's lifecycle, z2b.STARTED and the iw1 block built from
            // the captures to q4n.i, and completes only when that call completes.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val lifecycle = (firstCapture as x3b).getLifecycle()
                        val block = iw1(secondCapture, thirdCapture, null, 27)
                        label = 1
                        return if (q4n.i(lifecycle, z2b.STARTED, block, this) === suspended) suspended else unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 11 reduces the state with a b3 built from the captured media and item list.
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val syntax = firstCapture as Syntax<Any?, Any?>
                        val reducer = b3(2, secondCapture, thirdCapture)
                        firstCapture = null
                        label = 1
                        return if (suspend { syntax.reduce(reducer as (IntentContext<Any?>) -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Cases 12 and 13 get a value through kwm from thirdCapture and write it into the p8c
            // in secondCapture; firstCapture keeps the p8c across the suspension, so setValue
            // reaches the same object on both paths.
            12 -> {
                val state: p8c
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        state = secondCapture as p8c
                        firstCapture = state
                        label = 1
                        value = kwm.h(thirdCapture as nxg, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        state = firstCapture as p8c
                        result.getOrThrow()
                        value = result
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                state.setValue(value)
                return unit
            }
            // Same flow as case 12, using kwm.i on a gyg.
            13 -> {
                val state: p8c
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        state = secondCapture as p8c
                        firstCapture = state
                        label = 1
                        value = kwm.i(thirdCapture as gyg, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        state = firstCapture as p8c
                        result.getOrThrow()
                        value = result
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                state.setValue(value)
                return unit
            }
            // Case 14 looks up a region for the location's latitude and longitude, then writes it
            // as the UDIYA cookie or clears the cookie when the response gives no usable region.
            14 -> {
                val location = thirdCapture as Location
                val cookieManager = secondCapture as LocationCookieManager
                val outcome: Any
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The try turns exceptions from the lookup, and failures on resume at
                        // label 1, into a Result.Failure instead of ending the coroutine.
                        outcome = try {
                            val regionApi = cookieManager.regionApi as RegionApi
                            val latitude = location.getLatitude()
                            val longitude = location.getLongitude()
                            label = 1
                            val response = regionApi.lookup(latitude, longitude, this)
                            if (response === suspended) {
                                return suspended
                            }
                            response as RegionResponse
                        } catch (e: Throwable) {
                            createFailure(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            result.getOrThrow()
                            result as RegionResponse
                        } catch (e: Throwable) {
                            createFailure(e)
                        }
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                if (outcome !is Result.Failure) {
                    val response = outcome as RegionResponse
                    val regionCode = response.regionCode
                    val code = response.code
                    var cookie: Pair<String, String>? = null
                    // A cookie is built only for code 200 with a non-empty regionCode. Example:
                    // code 200, region "X" and a null maxAge give 0 seconds, which takes the
                    // fallback expiry; code 404 or an empty region leaves cookie null, and the
                    // cookie is cleared.
                    if (code != null && code == 200 && regionCode != null && regionCode.length != 0) {
                        val maxAge = response.maxAgeSeconds
                        val seconds: Long = if (maxAge != null) maxAge else 0L
                        cookie = Pair(regionCode, seconds)
                    }
                    if (cookie != null) {
                        val value = cookie.Z as String
                        val maxAgeSeconds = (cookie.a0 as Number).toLong()
                        // Any error while writing the cookie is swallowed, so it neither clears
                        // the cookie nor fails the lambda.
                        try {
                            // without a max age the cookie expires five days after the location fix
                            val expiry = if (maxAgeSeconds > 0L) maxAgeSeconds * 1000L else location.getTime() + 432000000L
                            LocationCookieManager.setCookies(
                                cookieManager,
                                arrayOf(Pair("UDIYA", value)),
                                (cookieManager.cookieSettings as CookieSettings).domain,
                                expiry,
                                140,
                            )
                        } catch (e: Throwable) {
                        }
                    } else {
                        cookieManager.clearCookie()
                    }
                }
                // Outcomes that are failures skip the block above. This check clears the cookie when
                // outcome holds an exception.
                if ((outcome as? Result.Failure)?.exception != null) {
                    cookieManager.clearCookie()
                }
                return unit
            }
            // Case 17 sets the loading state first, then requests mail creation with the view
            // model's account id and the input's address, and sets a success or failure state from
            // the outcome.
            17 -> {
                val viewModel = secondCapture as MailCreationViewModel
                var uiState = viewModel.uiState
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        uiState.p(null, MailCreationLoading.INSTANCE)
                        val accountId = viewModel.accountId
                        val mailAddress = (thirdCapture as MailCreationInput).mailAddress
                        // uiState is kept here so the label-1 branch writes to the same holder
                        // after resuming.
                        firstCapture = uiState
                        label = 1
                        outcome = MailAccountService.INSTANCE.createMail(accountId, mailAddress, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        uiState = firstCapture as pbg
                        result.getOrThrow()
                        outcome = (result as pwe).Z
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                // Success only when (outcome as? Result.Failure)?.exception is null. Every other outcome maps to the
                // failure state.
                val newState: Any = if ((outcome as? Result.Failure)?.exception == null) {
                    MailCreationSuccess(outcome as DaumLoginMailCreationResult)
                } else {
                    MailCreationFailure.INSTANCE
                }
                uiState.p(null, newState)
                return unit
            }
            // Before showing the message, if hostState.a() returns a non-null value, its a() runs;
            // SnackbarMessages.show then receives the host state, context and message.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val hostState = firstCapture as t2g
                        val current = hostState.a()
                        if (current != null) {
                            current.a()
                        }
                        val context = secondCapture as Context
                        val message = thirdCapture as SnackbarMessage
                        label = 1
                        return if (SnackbarMessages.show(hostState, context, message, this) === suspended) suspended else unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 19 sets secondCapture's d_3 flag to true for the run of the block in
            // thirdCapture and sets it back to false on every exit: normal completion, an
            // exception thrown before suspending, or a failure delivered on resume.
            19 -> {
                val scrolling = (secondCapture as yd5).d_3
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstCapture as v7f
                        (scrolling as x3g).setValue(true)
                        try {
                            val block = thirdCapture as da7
                            label = 1
                            if (block.invoke(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            (scrolling as x3g).setValue(false)
                            // Rethrown after the reset, so the caller still sees the failure.
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            (scrolling as x3g).setValue(false)
                            throw e
                        }
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                (scrolling as x3g).setValue(false)
                return unit
            }
            // Case 20 builds a case-19 lambda over the same scrollable and block, with a null
            // continuation, and passes it to rxm.I through z56 together with the priority and the
            // scrollable's c and b.
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scrollable = firstCapture as yd5
                        val mutex = scrollable.c
                        val scrollScope = scrollable.b
                        val priority = secondCapture as z8c
                        val block = SwitchingSuspendLambda2(scrollable, thirdCapture, null, 19)
                        label = 1
                        return if (rxm.I(z56(priority, mutex, block, scrollScope, null), this) === suspended) suspended else unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pending = BridgeHost.clientOf(firstCapture as BridgeHost)
                            .call(secondCapture as Map<*, *>, thirdCapture as BridgeCallback)
                        label = 1
                        // G's return value goes straight out: either COROUTINE_SUSPENDED or a
                        // finished value that becomes the lambda's result; after resuming, label 1
                        // returns the result it receives.
                        return (pending as a54).G(this)
                    }
                    1 -> {
                        result.getOrThrow()
                        return result
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pending = BridgeHost.clientOf(firstCapture as BridgeHost)
                            .post(secondCapture as BridgeMethod, thirdCapture as Map<*, *>)
                        label = 1
                        // Same pattern as case 21, but posts a BridgeMethod with its map instead
                        // of making a call with a callback.
                        return (pending as a54).G(this)
                    }
                    1 -> {
                        result.getOrThrow()
                        return result
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 23 first inserts a DownloadEntity for the request through pzm.n on the DAO's
            // database, then enqueues FileDownloadWorker work; the insert must finish first
            // because its row id is one of the work inputs.
            23 -> {
                val request = secondCapture as DownloadRequest
                val rowId: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (firstCapture as DownloadStarter).repository
                        val url = request.url
                        val fileName = request.fileName
                        val mimeType = request.mimeType
                        val userAgent = request.userAgent
                        label = 1
                        val dao = repository.dao
                        val entity = DownloadEntity(url, fileName, mimeType, userAgent, 0L)
                        rowId = pzm.n(dao.database, false, true, yq3(14, dao, entity), this)
                        if (rowId === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        rowId = result
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                // The row id arrives as Any and goes through Number to Long before it becomes the
                // id input.
                val id = (rowId as Number).toLong()
                val workManager = xni.b(thirdCapture as Context)
                val workName = request.url
                val builder = clm(FileDownloadWorker::class.java)
                val inputs = arrayOf(
                    Pair("id", id),
                    Pair("postBody", request.postBody),
                    Pair("postContentType", request.postContentType),
                )
                // The pairs are copied one by one into dataBuilder; its a0 map then becomes data,
                // which g0n.g receives before data is set on the request builder.
                val dataBuilder = dci(12)
                for (pair in inputs) {
                    dataBuilder.n(pair.Z as String, pair.a0)
                }
                val data = aw4(dataBuilder.a0 as LinkedHashMap<*, *>)
                g0n.g(data)
                (builder.a0 as joi).e = data
                val workRequest = builder.t()
                val requests = u13.m(workRequest)
                // The request url is the work name, so two requests for the same url share one
                // work name.
                rni(workManager, workName, requests).a()
                return unit
            }
            // Case 24 passes the handler a pj callback built from the receiver and thirdCapture,
            // and completes when the handler completes.
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = secondCapture as SuspendHandler
                        val callback = pj(22, firstCapture, thirdCapture)
                        label = 1
                        return if (handler.invoke(callback, this) === suspended) suspended else unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // Case 25 fetches a preview for a url built from the article id and returns the id
            // paired with the response wrapped in pwe; firstCapture keeps the id across the
            // suspension so label 1 can pair it.
            25 -> {
                val articleId: String
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        articleId = secondCapture as String
                        val repository = (thirdCapture as EditorViewModel).linkRepository
                        val url = pr0.h("https://v.news.example/v/", articleId)
                        firstCapture = articleId
                        label = 1
                        response = repository.fetchPreview(url, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        articleId = firstCapture as String
                        result.getOrThrow()
                        response = (result as pwe).Z
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                return Pair(articleId, pwe(response))
            }
            // Case 26 calls a(null) on any pending task's job and clears pendingTask, reduces with
            // sh3, and launches the o46 intent only after the reduce has completed.
            26 -> {
                val viewModel = secondCapture as EditorViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val syntax = firstCapture as Syntax<Any?, Any?>
                        val task = viewModel.pendingTask
                        if (task != null) {
                            task.job.a(null)
                        }
                        viewModel.pendingTask = null
                        val reducer = sh3(thirdCapture, 28)
                        firstCapture = null
                        label = 1
                        if (suspend { syntax.reduce(reducer as (IntentContext<Any?>) -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                viewModel.launchIntent(o46(2, viewModel, null))
                return unit
            }
            // Case 27 acts only on a DELETED event: it sets the yke flag, then posts the event's
            // message, or the policy-violation resource when the message is null or empty; any
            // other status returns Unit at once.
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val event = firstCapture as PostEvent
                        if (event.status == PostStatus.DELETED) {
                            (secondCapture as yke).Z = true
                            var message = event.message
                            if (message == null || message.length <= 0) {
                                message = null
                            }
                            val syntax = thirdCapture as Syntax<Any?, Any?>
                            if (message != null) {
                                val effect = ShowErrorMessage(message)
                                firstCapture = null
                                label = 1
                                if (suspend { syntax.postSideEffect(effect) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                                    return unit
                                }
                            } else {
                                val effect = ShowErrorResource(R.string.editor_submit_policy_violation)
                                firstCapture = null
                                label = 2
                                if (suspend { syntax.postSideEffect(effect) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                                    return unit
                                }
                            }
                            return suspended
                        }
                        return unit
                    }
                    1, 2 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            // submitEditorContent reads and writes the same label and captures as the cases here.
            28 -> return submitEditorContent(result)
            else -> {
                // Every caseId without its own branch, 29 included, runs the exit-ad impression:
                // it stops at once if the yke flag is already set, otherwise it waits
                // impressionDelay through h3n.d, sets the flag and tracks an impression event.
                val shown = firstCapture as yke
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (shown.Z) {
                            return unit
                        }
                        val delay = ExitAdsPopup.impressionDelay
                        label = 1
                        if (h3n.d(delay, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                // The flag is set after the wait, so a later run that gets this same yke returns
                // at label 0.
                shown.Z = true
                val ads = thirdCapture as String
                val event = TiaraTracker.shared.newEvent()
                event.viewImpContents(
                    u13.m(
                        ViewImpContent.Builder().layer1("pop_up").impId("app_popup_exit_ads")
                            .impProvider("ads-api").build()
                    )
                )
                // The ads string from thirdCapture is added to customProps under the key ads
                // before the event is tracked.
                val props = Collections.singletonMap("ads", ads)
                event.customProps.putAll(props)
                TiaraEvent(event).track()
                return unit
            }
        }
    }

    /**
     * Checks the account before submitting: labels 0 and 1 load the AccountState; an account of
     * another type shows login required (label 2), and an unverified state shows verification
     * required (label 3); otherwise the state is reduced with y04 (label 4), and then the z46
     * intent is launched with the account id.
     */
    private fun submitEditorContent(result: Any?): Any? {
        val viewModel = thirdCapture as EditorViewModel
        val sender = viewModel.messageSender
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val state: AccountState
        when (label) {
            0, 1 -> {
                val syntax = firstCapture as Syntax<Any?, Any?>
                val loaded: Any?
                if (label == 0) {
                    result.getOrThrow()
                    val repository = viewModel.accountRepository
                    // The Syntax is kept in firstCapture across the account load so label 1 can
                    // use it.
                    firstCapture = syntax
                    label = 1
                    loaded = repository.getAccountState(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                    loaded = result
                }
                state = loaded as AccountState
                val account = state.account
                if (account !is DaumAccount) {
                    // Both captures are cleared on these exit paths, so nothing is held during the
                    // message call.
                    firstCapture = null
                    secondCapture = null
                    label = 2
                    if (sender.showLoginRequired(true, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                if (!state.isVerified()) {
                    firstCapture = null
                    secondCapture = null
                    label = 3
                    if (UserMessageSender.showVerificationRequired(sender, true, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                val reducer = y04(state, 1)
                firstCapture = null
                // secondCapture keeps the state across the reduce so label 4 can read its account
                // id.
                secondCapture = state
                label = 4
                if (suspend { syntax.reduce(reducer as (IntentContext<Any?>) -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            // Labels 2 and 3 finish after their message call with no further work.
            2, 3 -> {
                result.getOrThrow()
                return unit
            }
            4 -> {
                state = secondCapture as AccountState
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException(RESUME_ERROR)
            }
        }
        // Reached from labels 0 and 1 when the reduce did not suspend, or from label 4 after it
        // did.
        val accountId = state.accountId()
        viewModel.launchIntent(z46(accountId, null, viewModel))
        return unit
    }
}
