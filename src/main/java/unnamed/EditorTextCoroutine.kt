/*
 * Reacts to editor text input, with the variant choosing the behaviour, and first emits an event
 * carrying the raw text in every branch. Variant 0 cancels the pending submit job and all editor
 * jobs, then schedules a delayed action for the trimmed text. Variant 1 validates a nickname and
 * then either schedules a delayed upload or emits the validation error. Any other variant writes
 * the text to the repository.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.features.community.editor.EditorViewModel

internal class EditorTextCoroutine(
    private val variant: Int,
    private val text: String,
    private val editor: EditorViewModel
) {
    suspend fun invokeSuspend(flow: EventCollector) {
        when (variant) {
            0 -> {
                // Cancel the previously pending job
                editor.pendingSubmitJob?.cancel()
                EditorViewModel.cancelAllJobs(editor)

                flow.emit(EditorTextFunction(text, 17))
                val draftText = text.trim()

                // Whitespace-only input such as "  " trims to empty and takes the else path, so no
                // delayed job is launched.
                if (draftText.isNotEmpty()) {
                    editor.pendingSubmitJob = editor.viewModelScope.launch(
                        block = EditorDelayedActionCoroutine(editor, draftText, null, 1)
                    )
                } else {
                    flow.emit(EditorStateReducer(25))
                    editor.launchTask(EditorActionSuspendLambda(4, editor, null))
                }
            }

            1 -> {
                editor.pendingUploadJob?.cancel()
                flow.emit(EditorTextFunction(text, 18))
                val validationError = NicknameValidator.validate(text)
                if (validationError == null) {
                    val draftText = text.trim()
                    // Storing the job lets the next variant-1 call cancel it before a new one
                    // starts.
                    editor.pendingUploadJob = editor.viewModelScope.launch(
                        block = EditorDelayedActionCoroutine(draftText, null, editor)
                    )
                } else {
                    flow.emit(BranchingCoroutine(validationError, 27))
                }
            }

            else -> {
                flow.emit(EditorTextFunction(text, 23))
                editor.repository.update(text)
            }
        }
    }
}
