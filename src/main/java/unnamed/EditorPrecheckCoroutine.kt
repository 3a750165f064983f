/*
 * Runs one of six checks chosen by mode. Each reads the store's current state and dispatches at
 * most one action. Modes 0 and 1 read an EditorUiState, modes 2 and 3 a PostDetailUiState2, and
 * the rest a VideoState2. Those last four forward any submissionPost with isEditMode and a variant
 * number. The state's type must match the mode, or the cast throws.
 */
package unnamed

import net.daum.android.daum.features.community.editor.EditorUiState

class EditorPrecheckCoroutine(private val isEditMode: Boolean, private val mode: Int) {
    suspend operator fun invoke(store: SchemeStore) {
        with(store) {
            when (mode) {
                0 -> {
                    // Nothing happens until an editor is attached.
                    if ((state as EditorUiState).attachment !is AttachedEditorState) return
                    // Outside edit mode, any block with text, e.g. one block holding "a",
                    // dispatches UpdateAction(29) instead of the transform; in edit mode the
                    // transform always runs.
                    if (!isEditMode) {
                        val editorState = (state as EditorUiState).attachment as AttachedEditorState
                        val hasText = editorState.editor.body.blocks.any {
                            it.text.length != 0
                        }
                        if (hasText) {
                            dispatch(UpdateAction(29))
                            return
                        }
                    }
                    dispatch(EditorStateTransform(0))
                }
                1 -> {
                    val editorUiState = state as EditorUiState
                    // In edit mode with no attached editor nothing is sent; outside edit mode the
                    // action is always dispatched.
                    val shouldUpdate =
                        isEditMode && editorUiState.attachment !is AttachedEditorState
                    if (shouldUpdate) {
                        return
                    }
                    dispatch(ActionFunction(isEditMode, 4))
                }
                2 -> {
                    val uiState = state as PostDetailUiState2
                    // A null submissionPost dispatches nothing.
                    uiState.submissionPost?.let {
                        dispatch(AttachmentAction(it, isEditMode, 0))
                    }
                }
                3 -> {
                    val uiState = state as PostDetailUiState2
                    uiState.submissionPost?.let {
                        dispatch(AttachmentAction(it, isEditMode, 1))
                    }
                }
                4 -> {
                    val uiState = state as VideoState2
                    uiState.submissionPost?.let {
                        dispatch(AttachmentAction(it, isEditMode, 2))
                    }
                }
                else -> {
                    val uiState = state as VideoState2
                    uiState.submissionPost?.let {
                        dispatch(AttachmentAction(it, isEditMode, 3))
                    }
                }
            }
        }
    }
}
