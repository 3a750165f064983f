/*
 * Runs one of five follow-up steps for the editor, chosen by index. Indexes 1, 2 and the fallback
 * pause first, index 0 asks the remote API for a count, and index 3 writes the argument to the
 * text store. Every branch but a zero-count lookup ends by passing a new action to launchTask.
 */
package unnamed

import kotlinx.coroutines.delay
import net.daum.android.daum.features.community.editor.EditorViewModel

internal suspend fun editorDelayedAction(
    index: Int,
    viewModel: EditorViewModel,
    arg: String
) {
    when (index) {
        0 -> {
            val remote = viewModel.remoteApi
            val result = remote.fetchCount(arg)
            // A failed lookup counts as zero.
            if (result.getOrDefault(0) > 0) {
                viewModel.launchTask(EditorAction(4, viewModel, null))
            }
        }
        1 -> {
            // A cancelled coroutine stops in this delay and launches nothing.
            delay(150)
            viewModel.launchTask(StringAction(viewModel, arg, null, 20))
        }
        2 -> {
            delay(150)
            if (arg.length == 0) {
                viewModel.launchTask(EditorUiAction(3, viewModel, null))
            } else {
                viewModel.launchTask(EditorInputAction(viewModel, arg, null, 3))
            }
        }
        3 -> {
            viewModel.textStore.update(arg)
            viewModel.launchTask(EditorUiAction(2, viewModel, null))
        }
        else -> {
            // Any index outside 0 to 3, negatives included, waits the longer 200 ms.
            delay(200)
            viewModel.launchTask(EditorTextAction(viewModel, arg, null, 13))
        }
    }
}
