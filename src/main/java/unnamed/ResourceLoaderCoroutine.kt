/*
 * Shows a snackbar with the given name through the session holder, in one of two ways chosen by
 * variant.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ResourceLoaderCoroutine(private val variant: Int, private val repository: MutexedSession, private val context: Context, private val name: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Variant 0 dismisses any current session before showing a new one. Any other variant
        // loads a snackbar with duration 3 in the context instead.
        if (variant == 0) {
            repository.session?.dismiss()
            repository.withSession(VideoMediaItem(
                context,
                SnackbarDataUiModel(text = UiText.of(name)),
            ))
        } else {
            repository.loadInContext(
                context,
                SnackbarDataUiModel(
                    text = UiText.of(name),
                    duration = 3,
                )
            )
        }
    }
}
