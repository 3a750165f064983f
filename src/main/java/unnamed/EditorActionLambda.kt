/*
 * Runs one of several editor jobs against a shared EditorViewModel, chosen by the kind passed in.
 * Kind 0 sends post, edit, blocked or draft actions through sendAction. Kinds 1 and 2 each launch
 * one more job on a wrapped non-cancellable context. Kind 3 loads attachments and reports loading,
 * loaded or failed state. Any other kind collects a mapped state flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import net.daum.android.daum.features.community.editor.EditorViewModel

class EditorActionLambda(
    private val kind: Int,
    private val editor: EditorViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val postId = editor.postId
                // A post id and an edit post id can both be set, so the post action is sent first
                // and the edit or draft branch below still runs afterwards.
                if (postId != null) {
                    editor.sendAction(EditorTaskCoroutine(editor, postId, null, 2))
                }
                val editPostId = editor.editPostId
                if (editPostId != null) {
                    editor.sendAction(PostEditLoader(editPostId, null, editor))
                } else if (editor.isBlocked) {
                    editor.sendAction(EditorTaskCoroutine3(editor, null, 11))
                } else {
                    val draftId = editor.draftContent
                    if (draftId != null) {
                        editor.sendAction(EditorSubmitCoroutine(editor, draftId, editor.draftTitle, null))
                    }
                    // The abandoned-draft check depends only on the post id being null, whether or
                    // not draft content was found.
                    if (postId == null) {
                        EditorViewModel.checkAbandonedDraft(editor)
                    }
                }
            }
            1 -> {
                CoroutineLauncher.launch(
                    ValueResolver.wrap(NonCancellableJob.INSTANCE, ImageIoDispatchers.Default),
                    EditorSuspendLambda(0, editor, null),
                )
            }
            2 -> {
                CoroutineLauncher.launch(
                    ValueResolver.wrap(NonCancellableJob.INSTANCE, ImageIoDispatchers.Default),
                    EditorTempCleaner(1, editor, null),
                )
            }
            3 -> {
                editor.sendAction(StateValueLambda(LoadingState, null, 21))
                val loaded = editor.repository.load(10)
                val error = loaded.exceptionOrNull()
                // A load failure is carried into the attachment result, so both outcomes reach the
                // onSuccess and onFailure pair below and exactly one of them fires.
                val attachments = if (error != null) {
                    Result.failure(error)
                } else {
                    EditorViewModel.collectSelectedAttachments(editor, loaded.getOrThrow())
                }
                attachments.onSuccess {
                    editor.sendAction(StateValueLambda(LoadedState(CollectionConverters.toImmutableList(it)), null, 21))
                }
                attachments.onFailure {
                    editor.sendAction(StateValueLambda(LoadFailedState, null, 21))
                }
            }
            else -> {
                // Any kind above 3, or a negative kind, lands here.
                val stateFlow = FlowUtils.map(
                    StateFlowSelector(editor.stateHolder, 15),
                    EditorFlowTransform(1, editor, null),
                )
                FlowUtils.collectLatest(stateFlow, EditorSuspendLambda(1, editor, null))
            }
        }
    }
}
