package unnamed

import java.util.ArrayList

import kotlin.coroutines.Continuation

import net.daum.android.daum.features.community.editor.EditorViewModel

/**
 * Suspend lambda that runs one of several editor view-model tasks, chosen by [variant],
 * against the given [targetId].
 */
class EditorTaskCoroutine : SuspendLambdaBase, BinaryInvoker {

    /**
     * Holds the outcome across a suspension at a later label so that, when the coroutine resumes
     * there, the shared error check after the block can read it back.
     */
    var result: Any? = null
    /**
     * Resume point of the state machine: 0 on the first run, set just before each suspending call
     * so that the next invokeSuspend enters the matching branch; any label that the current
     * variant does not handle throws an IllegalStateException.
     */
    var label: Int = 0
    /**
     * Set by create to the first argument of invoke, and cast to SchemeStore at the start of every
     * variant branch; it is reassigned before each suspension so that resumption can recover the
     * store.
     */
    var scope: Any? = null

    /**
     * Selects the task: 0 to 3 each pick a branch of invokeSuspend, and any other value falls into
     * the else branch, which saves an abandoned draft.
     */
    val variant: Int
    val targetId: String
    val viewModel: EditorViewModel

    /**
     * Fixes the variant at 1, the profile load; the arity of 2 passed to super matches the two
     * arguments that invoke takes.
     */
    constructor(targetId: String, continuation: Continuation<*>?, viewModel: EditorViewModel) : super(2, continuation) {
        this.variant = 1
        this.targetId = targetId
        this.viewModel = viewModel
    }

    /**
     * General constructor; create uses it for every variant except 1, so a copy keeps the same
     * viewModel and targetId.
     */
    constructor(viewModel: EditorViewModel, targetId: String, continuation: Continuation<*>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.viewModel = viewModel
        this.targetId = targetId
    }

    /**
     * Builds a fresh instance carrying the same targetId and viewModel and stores value in scope;
     * a variant above 3 is normalized to 4, which still reaches the else branch of invokeSuspend.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val targetId = this.targetId
        val viewModel = this.viewModel
        return when (this.variant) {
            0 -> EditorTaskCoroutine(
                viewModel, targetId, continuation, 0
            ).also { it.scope = value }
            1 -> EditorTaskCoroutine(targetId, continuation, viewModel).also { it.scope = value }
            2 -> EditorTaskCoroutine(
                viewModel, targetId, continuation, 2
            ).also { it.scope = value }
            3 -> EditorTaskCoroutine(
                viewModel, targetId, continuation, 3
            ).also { it.scope = value }
            else -> EditorTaskCoroutine(
                viewModel, targetId, continuation, 4
            ).also { it.scope = value }
        }
    }

    /**
     * Casts p1 to the store and p2 to the continuation, then starts a fresh copy with Unit, so
     * each call gets its own label and result; the return value is either Unit or the suspension
     * marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = KotlinUnit
        val requestUrl = p1 as SchemeStore
        val continuation = p2 as Continuation<*>
        return (create(requestUrl, continuation) as EditorTaskCoroutine).invokeSuspend(unit)
    }

    /**
     * Each variant follows the same pattern: label 0 starts the work, label 1 unwraps the Outcome
     * delivered on resume, and the later labels resume after a send to the store and only finish
     * up.
     */
    override fun invokeSuspend(value: Any?): Any? {
        var unit: Any? = KotlinUnit
        val targetId = this.targetId
        // Whenever a call returns this marker, the method returns it too and waits to be resumed
        // with the real value.
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        when (this.variant) {
            // Variant 0 fetches a link preview for targetId and, unless its url is already active,
            // sends an item built from it; on failure it logs the error and sends a reducer.
            0 -> {
                val requestUrl = this.scope as SchemeStore
                var outcome: Any?
                run block@{
                    when (this.label) {
                        0 -> {
                            // Rethrows if the resume value carries a failure, which is why every
                            // label begins with this call.
                            ResultUtils.throwOnFailure(value)
                            val remote = viewModel.remoteApi
                            this.scope = requestUrl
                            this.label = 1
                            outcome = remote.fetchTrending(targetId, this)
                            if (outcome == suspended) return suspended
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(value)
                            // When fetchTrending suspended, its result arrives wrapped in an
                            // Outcome and is unwrapped here; when it returned directly at label 0,
                            // that value is used as it stands.
                            outcome = (value as Outcome<*>).value
                        }
                        2 -> {
                            ResultUtils.throwOnFailure(value)
                            // Restores the outcome saved before the send; only a non-failed
                            // outcome reaches label 2, so the error check below returns unit.
                            outcome = this.result
                            return@block
                        }
                        3 -> {
                            ResultUtils.throwOnFailure(value)
                            return unit
                        }
                        else -> {
                            CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A FailedOutcome skips straight to the error handling below; any other
                    // outcome is treated as a LinkPreview.
                    if (outcome !is FailedOutcome) {
                        val linkPreview = outcome as LinkPreview
                        // A preview whose url is already in activeKeys is dropped; the outcome is
                        // still a success, so control falls through and returns unit without
                        // sending anything.
                        if (!viewModel.activeKeys.contains(linkPreview.url)) {
                            // A match on this fixed host yields the item form with a publisher,
                            // and any other host yields UnknownSource, which keeps the host.
                            val isVideo = Equality.areEqual(
                                linkPreview.host, "v.daum.net"
                            )
                            val url = linkPreview.url
                            val title = linkPreview.title
                            val item: Any = if (isVideo) {
                                DaumNewsItem(
                                    null,
                                    url,
                                    title,
                                    linkPreview.thumbnailUrl,
                                    linkPreview.publisher,
                                    false,
                                    97
                                )
                            } else {
                                UnknownSource(
                                    null, url, title, linkPreview.thumbnailUrl, linkPreview.host
                                )
                            }
                            // The item goes to the store through this dispatcher; result keeps the
                            // outcome so that label 2 can restore it after the send.
                            val dispatcher = LambdaDispatcher4(item, 23)
                            this.scope = requestUrl
                            this.result = outcome
                            this.label = 2
                            if (requestUrl.send(dispatcher, this) == suspended) return suspended
                        }
                    }
                }
                // A success returns here; only a failed fetch continues to the logging and reducer
                // below.
                val error = Outcome.exceptionOrNull(outcome)
                if (error == null) return unit
                val log = LogHolder.instance
                log.debug("DU_EditorViewModel")
                log.error(error, "Link preview fetch failed")
                val reducer = EditorStateReducer(16)
                this.scope = null
                this.result = outcome
                this.label = 3
                // If the send completes without suspending, unit is returned at once; otherwise
                // the marker is returned and label 3 later just returns unit.
                if (requestUrl.send(reducer, this) != suspended) return unit
                unit = suspended
                return unit
            }
            // Variant 1 loads the profile for targetId and sends it to the store; a failure is
            // only logged, with the id in the message.
            1 -> {
                val requestUrl = this.scope as SchemeStore
                var outcome: Any?
                run block@{
                    when (this.label) {
                        0 -> {
                            ResultUtils.throwOnFailure(value)
                            // A blank id, for example "" or "   ", ends the task before any remote
                            // call is made.
                            if (StringUtils2.isBlank(targetId)) return unit
                            val remote = viewModel.remoteApi
                            this.scope = requestUrl
                            this.label = 1
                            outcome = remote.saveAndNotify(targetId, this)
                            if (outcome == suspended) return suspended
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(value)
                            outcome = (value as Outcome<*>).value
                        }
                        2 -> {
                            ResultUtils.throwOnFailure(value)
                            outcome = this.result
                            return@block
                        }
                        else -> {
                            CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (outcome !is FailedOutcome) {
                        // On success the profile is wrapped for the store, and resumption at label
                        // 2 restores the saved outcome and returns unit.
                        val profile = outcome as ProfileResult
                        val dispatcher = LambdaDispatcher4(profile, 25)
                        this.scope = null
                        this.result = outcome
                        this.label = 2
                        if (requestUrl.send(dispatcher, this) == suspended) return suspended
                    }
                }
                val error = Outcome.exceptionOrNull(outcome)
                // Unlike variants 0 and 3, a failure here sends nothing to the store.
                if (error != null) {
                    val message = "loadMyProfile failed: userId=".plus(targetId)
                    val log = LogHolder.instance
                    log.debug("DU_EditorViewModel")
                    log.error(error, message)
                }
                return unit
            }
            // Variant 2 loads the parent post, swaps the converted model into stateHolder and then
            // sends an update built from the post.
            2 -> {
                val requestUrl = this.scope as SchemeStore
                var outcome: Any?
                run block@{
                    when (this.label) {
                        0 -> {
                            ResultUtils.throwOnFailure(value)
                            val remote = viewModel.remoteApi
                            this.scope = requestUrl
                            this.label = 1
                            outcome = remote.fetchThread(targetId, this)
                            if (outcome == suspended) return suspended
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(value)
                            outcome = (value as Outcome<*>).value
                        }
                        2 -> {
                            ResultUtils.throwOnFailure(value)
                            outcome = this.result
                            return@block
                        }
                        else -> {
                            CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (outcome !is FailedOutcome) {
                        val post = outcome as CommunityPost
                        val state = viewModel.stateHolder
                        var current: Any?
                        // Retry until the state is swapped atomically.
                        do {
                            // The value read here is used only for the compare, so whatever the
                            // holder contains is replaced by a model converted from the post,
                            // which is computed again on each attempt.
                            current = state.value
                        } while (!state.compareAndSet(
                                current, AppBarUtils.convertModel(post)
                            ))
                        // The update is sent only after the swap has succeeded, so the holder
                        // already holds the new model when the send runs.
                        val update = EditorUpdateLambda(post, 0)
                        this.scope = null
                        this.result = outcome
                        this.label = 2
                        if (requestUrl.send(update, this) == suspended) return suspended
                    }
                }
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    val message = StringConcat.concat(
                        "Failed to load parent post: postId=", targetId
                    )
                    val log = LogHolder.instance
                    log.debug("DU_EditorViewModel")
                    log.error(error, message)
                }
                return unit
            }
            // Variant 3 loads a thread for targetId with a limit argument of 12; on success it
            // sends either the whole result or a list of titles, and on failure it sends a
            // reducer.
            3 -> {
                val requestUrl = this.scope as SchemeStore
                var outcome: Any?
                run block@{
                    when (this.label) {
                        0 -> {
                            ResultUtils.throwOnFailure(value)
                            val keywords = viewModel.keywordStore
                            this.scope = requestUrl
                            this.label = 1
                            outcome = keywords.load(targetId, Integer(12), this)
                            if (outcome == suspended) return suspended
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(value)
                            outcome = (value as Outcome<*>).value
                        }
                        // Labels 2 and 3 resume after the two alternative sends; both restore an
                        // outcome that did not fail, so the check below returns unit.
                        2, 3 -> {
                            ResultUtils.throwOnFailure(value)
                            outcome = this.result
                            return@block
                        }
                        4 -> {
                            ResultUtils.throwOnFailure(value)
                            return unit
                        }
                        else -> {
                            CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (outcome !is FailedOutcome) {
                        val history = outcome as ThreadResult
                        // When flag is set, the whole result is sent at label 2; otherwise a list
                        // of titles is built and sent at label 3.
                        val fromSelf = history.flag
                        val title = history.title
                        if (fromSelf) {
                            val dispatcher = LambdaDispatcher4(history, 26)
                            this.scope = requestUrl
                            this.result = outcome
                            this.label = 2
                            if (requestUrl.send(dispatcher, this) == suspended) return suspended
                        } else {
                            // The current entry comes first, followed by all other entries unchecked.
                            val builder = CollectionUtils.createListBuilder()
                            // The first entry pairs the title with the result's count; every other
                            // entry pairs an id with false.
                            builder.add(DraftTitle(title, history.count))
                            val items = history.items
                            val filtered = ArrayList<ThreadItem>()
                            for (entry in items) {
                                // Items whose id equals the title are left out so that the title
                                // appears only once; for example, with title "a" and item ids a, b
                                // and c, the list becomes a, b, c with "a" used only as the first
                                // entry.
                                if (!Equality.areEqual((entry as ThreadItem).id, title)) {
                                    filtered.add(entry)
                                }
                            }
                            for (item in filtered) {
                                builder.add(DraftTitle(item.id, false))
                            }
                            // The builder is frozen into the list that is handed to the
                            // dispatcher.
                            val frozen = CollectionUtils.build(builder)
                            val dispatcher = DispatchingFunction3(frozen, 6)
                            this.scope = requestUrl
                            this.result = outcome
                            this.label = 3
                            if (requestUrl.send(dispatcher, this) == suspended) return suspended
                        }
                    }
                }
                // A successful outcome ends here; a failure sends the reducer and finishes at
                // label 4.
                if (Outcome.exceptionOrNull(outcome) == null) return unit
                val reducer = EditorStateReducer(22)
                this.scope = null
                this.result = outcome
                this.label = 4
                if (requestUrl.send(reducer, this) != suspended) return unit
                unit = suspended
                return unit
            }
            else -> {
                // The else branch waits for a matching editor state, saves a draft keyed by
                // targetId and, on success, posts a frame to the store; on failure it logs the
                // error and sends a transform.
                val requestUrl = this.scope as SchemeStore
                var outcome: Any?
                run block@{
                    // Leaving inner jumps to the error check after a save; leaving block skips
                    // that check and goes to the final step.
                    run inner@{
                        when (this.label) {
                            0 -> {
                                ResultUtils.throwOnFailure(value)
                                // Wait until the editor state matches before saving.
                                val flow = viewModel.container.stateFlow()
                                val pending = ObservableValue(2, 25, null)
                                this.scope = requestUrl
                                this.label = 1
                                if (FlowUtils.firstMatching(
                                        flow,
                                        pending,
                                        this
                                    ) == suspended
                                ) return suspended
                            }
                            // Resumption after firstMatching carries no value that is needed, so
                            // control just continues to building the draft.
                            1 -> {
                                ResultUtils.throwOnFailure(value)
                            }
                            2 -> {
                                ResultUtils.throwOnFailure(value)
                                // The save result arrives wrapped in an Outcome and is unwrapped
                                // before the error check.
                                outcome = (value as Outcome<*>).value
                                return@inner
                            }
                            3 -> {
                                ResultUtils.throwOnFailure(value)
                                outcome = this.result
                                return@block
                            }
                            4 -> {
                                ResultUtils.throwOnFailure(value)
                                return unit
                            }
                            else -> {
                                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // The draft is built only after the awaited state has appeared, from the
                        // view model and a key derived from targetId.
                        val draft = EditorViewModel.buildDraft(viewModel, DraftKey.from(targetId))
                        val delegate = viewModel.outputFlow
                        this.scope = requestUrl
                        this.label = 2
                        outcome = delegate.save(draft, this)
                        if (outcome == suspended) return suspended
                    }
                    val error = Outcome.exceptionOrNull(outcome)
                    if (error != null) {
                        val log = LogHolder.instance
                        log.debug("DU_EditorViewModel")
                        log.error(error, "Save abandoned draft failed")
                        val transform = EditorStateTransform(9)
                        this.scope = requestUrl
                        this.result = outcome
                        this.label = 3
                        // Resumption at label 3 restores this failed outcome and leaves block, so
                        // the check below ends the task.
                        if (requestUrl.send(transform, this) == suspended) return suspended
                    }
                }
                // A failed save ends here, whether the transform send completed at once or after a
                // resume.
                if (outcome is FailedOutcome) return unit
                // The frame goes to the store through post rather than send, and resumption at
                // label 4 just returns unit.
                val frame = EditorTaskFrame(null)
                this.scope = null
                this.result = outcome
                this.label = 4
                if (requestUrl.post(frame, this) != suspended) return unit
                unit = suspended
                return unit
            }
        }
    }
}
