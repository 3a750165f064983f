/*
 * Keeps the view model's bookmark flag in step with a URL by cancelling the previous observation
 * and starting a new one on the view model's scope. Blank or special URLs set the flag to false at
 * once and start no observation.
 */
package net.daum.android.daum.browser

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.util.WebViewUtils

internal class CheckBookmarkAction(
    private val viewModel: BrowserViewModel
) {

    // Bookmark observation for the last URL; replaced on every call.
    private var currentJob: Job? = null

    suspend operator fun invoke(url: String?) {
        // Cancel first so that a flow for an older URL cannot overwrite the flag for the new one.
        currentJob?.cancel()
        currentJob = null

        if (url.isNullOrBlank() || WebViewUtils.isSpecialUrl(url)) {
            viewModel._uiState.update {
                it.copy(isBookmarked = false)
            }
            return
        }

        // A non-null bookmark means bookmarked; updates continue until the next call cancels this
        // job or the scope ends.
        currentJob = viewModel.bookmarkRepository.getBookmarkFlow(url)
            .map { it != null }
            .onEach { isBookmarked ->
                viewModel._uiState.update {
                    it.copy(isBookmarked = isBookmarked)
                }
            }
            .launchIn(viewModel.viewModelScope)
    }
}
