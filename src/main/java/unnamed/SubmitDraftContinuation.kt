/*
 * Runs one of two suspend bodies, chosen by the mode that each secondary constructor fixes. Mode 0
 * drives an editor submission. It skips if a submission is running, checks the content, waits for
 * media processing, normalizes the text, passes the submittable and confirm checks, then sends a
 * post or saves and enqueues a draft. Mode 1 registers the current job as owner of a
 * PriorityMutex, runs the stored block under its lock, and releases ownership and lock afterwards.
 * Both modes read only constructor fields, so an instance carries no state between calls.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import net.daum.android.daum.R
import net.daum.android.daum.features.community.editor.EditorUiState
import net.daum.android.daum.features.community.editor.EditorViewModel

/**
 * 두 가지 suspend 블록을 하나의 클래스로 처리합니다.
 *
 * - mode 0: EditorViewModel의 제출(Submit) 흐름입니다. 투표 검증 후 게시글을 전송하거나 임시저장합니다.
 * - mode 1: [PriorityMutex]의 잠금을 잡은 상태에서 [block]을 실행합니다.
 */
class SubmitDraftContinuation private constructor(
    private val mode: Int,
    private val editorText: String?,
    private val editorViewModel: EditorViewModel?,
    private val priority: MutationPriority?,
    private val priorityMutex: PriorityMutex?,
    private val block: (suspend (Any?) -> Any?)?,
    private val blockReceiver: Any?,
) : suspend (Any?) -> Any? {
    companion object {
        private const val TAG = "DU_EditorViewModel"
    }

    /**
     * Builds a mode 0 instance, so only the editor text and view model are set.
     */
    constructor(
        editorText: String,
        editorViewModel: EditorViewModel,
    ) : this(0, editorText, editorViewModel, null, null, null, null)

    /**
     * Builds a mode 1 instance, so only the mutex-related fields are set.
     */
    constructor(
        priority: MutationPriority,
        priorityMutex: PriorityMutex,
        block: suspend (Any?) -> Any?,
        blockReceiver: Any?,
    ) : this(1, null, null, priority, priorityMutex, block, blockReceiver)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (mode) {
        // The receiver must match the mode: an IntentSyntax for mode 0 and a CoroutineScope
        // otherwise, or the cast throws.
        0 -> submit(receiver as IntentSyntax<EditorUiState, Any>)
        else -> mutate(receiver as CoroutineScope)
    }

    private suspend fun submit(syntax: IntentSyntax<EditorUiState, Any>) {
        // These are non-null only when the first constructor was used.
        val editorText = editorText!!
        val editorViewModel = editorViewModel!!

        val startMessage = "[Submit] 시작 - isMediaProcessing=" + syntax.state.isMediaProcessing()
        val startLogger = AppLogger.tree
        startLogger.tag(TAG)
        startLogger.d(null, startMessage)

        // A second submit while one is in progress returns with no state change or side effect.
        if (syntax.state.isSubmitting) {
            return
        }

        // Whitespace-only text such as "  " counts as no body.
        val hasBody = !editorText.isNullOrBlank()

        // A validation error only shows a toast and returns, before any waiting or state change.
        val validationError = syntax.state.validateContent(hasBody)
        if (validationError != null) {
            val messageRes = when (validationError) {
                VoteError.EmptyItem -> R.string.editor_vote_submit_error_empty_item
                VoteError.DuplicateItem -> R.string.editor_vote_submit_error_duplicate_item
                VoteError.EmptyBody -> R.string.editor_vote_submit_error_empty_body
            }
            syntax.postSideEffect(ToastMessage(messageRes))
            return
        }

        // Suspends until the processing flow emits a matching value; if the flow ends first, first
        // throws NoSuchElementException.
        editorViewModel.mediaProcessor.processingFlow().first(ReadyPredicate(2, 26, null))

        val body = EditorTextNormalizer.normalize(editorText)
        syntax.reduce(EditorStateReducer(12))

        // Each rejection reverts with its own reducer and stops before the target branch.
        if (!editorViewModel.checkSubmittable(syntax)) {
            syntax.reduce(EditorStateReducer(13))
            return
        }
        if (!editorViewModel.confirmSubmit(syntax)) {
            syntax.reduce(EditorStateReducer(14))
            return
        }

        when (val target = syntax.state.target) {
            is SubmitTarget.Post -> submitPost(syntax, editorViewModel, target, body)
            SubmitTarget.Draft -> saveDraft(syntax, editorViewModel, body)
        }
    }

    /** 기존 게시글 id로 전송하고, 끝나면 항상 제출 상태를 되돌립니다. */
    private suspend fun submitPost(
        syntax: IntentSyntax<EditorUiState, Any>,
        editorViewModel: EditorViewModel,
        target: SubmitTarget.Post,
        body: String,
    ) {
        val attachment = syntax.state.attachment
        val savedLink = syntax.state.savedLink

        // For a link attachment whose preview has no saved id while the state holds saved link 5,
        // the preview is sent with savedLinkId 5. If the ids already match, nothing is sent. A
        // non-link attachment falls back to the saved link.
        var linkParam: LinkParam = LinkParam.None
        if (attachment is EditorAttachment.Link) {
            val preview = EditorViewModel.toLinkPreview(attachment.link)
            val savedLinkId = preview.savedLinkId
            if (savedLink == null || savedLinkId != savedLink.id) {
                linkParam = if (savedLink != null && savedLinkId == null) {
                    LinkParam.Preview(preview.copy(savedLinkId = savedLink.id))
                } else {
                    LinkParam.Preview(preview)
                }
            }
        } else if (savedLink != null) {
            linkParam = LinkParam.Saved(savedLink.id, savedLink.type)
        }

        val vote = syntax.state.vote
        // A stored vote id is linked only when the attachment is not itself a vote.
        val voteParam: VoteParam = if (attachment !is EditorAttachment.Vote && vote?.voteId != null) {
            VoteParam.Linked(vote.voteId!!)
        } else {
            VoteParam.None
        }

        val mediaKeys = (attachment as? EditorAttachment.Media)?.items?.map { it.key() } ?: emptyList()
        // State keys [a, b, c] with attached [b, a] give orderedKeys [a, b]. That differs from the
        // attached order, so [b, a] is sent.
        val orderedKeys = syntax.state.mediaKeys.filter { mediaKeys.contains(it) }
        // 미디어가 2개 이상이고 순서가 바뀐 경우에만 순서를 전달합니다.
        val mediaOrder = if (mediaKeys.size >= 2 && mediaKeys != orderedKeys) mediaKeys else emptyList()

        try {
            // These flags are filled in by the collectors they are passed to and read after
            // collection ends.
            val completed = Ref.BooleanRef()
            val failed = Ref.BooleanRef()
            val submitFlow = editorViewModel.postRepository.submitPost(
                target.id,
                body,
                syntax.state.title,
                syntax.state.boardOption,
                syntax.state.openOption,
                editorViewModel.attachedFileKeys.toList(),
                mediaOrder,
                linkParam,
                voteParam,
            )
            val eachFlow = EachFlow(submitFlow, SubmitProgressCollector(failed, syntax, null, 27), 3)
            val completionFlow = CompletionFlow(eachFlow, SubmitCompletionMarker(completed, null, 0))
            // Collecting drives the whole submit flow, and errors go to the failure handler with
            // the target.
            CatchingFlow(10, completionFlow, SubmitFailureHandler(target, syntax, null)).collect()

            // The draft is deleted and success posted only for a completed run with no failure. A
            // failed delete still lets the success effect go out.
            if (completed.element && !failed.element) {
                try {
                    editorViewModel.draftManager.delete(target.id, true)
                } catch (ignored: Throwable) {
                    // 실패는 무시합니다.
                }
                syntax.postSideEffect(PostSubmitted(target.id))
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the submitting state never stays
            // set.
            syntax.reduce(EditorStateReducer(15))
        }
    }

    /** 임시저장 후 업로드를 예약하고 진입 경로에 맞게 화면을 종료합니다. */
    private suspend fun saveDraft(
        syntax: IntentSyntax<EditorUiState, Any>,
        editorViewModel: EditorViewModel,
        body: String,
    ) {
        // var because the vote items may be filtered before enqueueing.
        var draft = editorViewModel.createDraft(body)
        editorViewModel.draftSaver.save(draft)
            .onFailure { error ->
                val logger = AppLogger.tree
                logger.tag(TAG)
                logger.e(error, "Save submit draft failed")
                CrashLogger.reporter?.report("EditorViewModel: Save submit draft failed", error)
                // A failed save only logs, reports and reduces, with no upload and no finish.
                syntax.reduce(EditorStateReducer(16))
            }
            .onSuccess {
                val uploader = editorViewModel.draftUploader
                // Only Submit drafts get an upload callback.
                val callback = when (draft.type) {
                    DraftType.Submit -> DraftUploadCallback(uploader, null, 9)
                    is DraftType.Temporary -> null
                }
                val manager = uploader.manager

                // 투표 항목 중 비어 있는 항목은 제외합니다.
                val voteContent = draft.content as? VoteContent
                if (voteContent != null) {
                    val vote = voteContent.vote
                    val items = vote.items.filter { !it.text.isBlank() }
                    // Items ["A", " ", "B"] become ["A", "B"]. The save above already stored the
                    // unfiltered draft.
                    draft = draft.copy(content = VoteContent(VoteDraft(vote.type, vote.voteId, items)))
                }
                manager.enqueue(draft, callback)

                // The screen closes with the community id for a community entry, otherwise with a
                // plain finish.
                when (val entry = syntax.state.entry) {
                    is EditorEntry.Community -> syntax.postSideEffect(FinishWithCommunity(entry.community.id))
                    EditorEntry.Home -> syntax.postSideEffect(FinishEditor)
                }
            }
    }

    /** 현재 job을 소유자로 등록하고 잠금을 잡은 상태에서 [block]을 실행합니다. */
    private suspend fun mutate(scope: CoroutineScope): Any? {
        // Throws if the scope's context has no Job.
        val owner = MutationOwner(priority!!, scope.coroutineContext[Job]!!)
        // Ownership is claimed before waiting for the lock.
        priorityMutex!!.claim(owner)
        val lock = priorityMutex.lock
        lock.lock()
        try {
            try {
                return block!!.invoke(blockReceiver)
            } finally {
                // compareAndSet clears ownership only if this owner still holds it, leaving any
                // later claim intact.
                priorityMutex.currentOwner.compareAndSet(owner, null)
            }
        } finally {
            // Unlocks last, even when the block throws.
            lock.unlock(null)
        }
    }
}
