/*
 * Routes each BrowserRequest to its matching open action on the view model, running the work in a
 * coroutine on viewModelScope so execute returns before the action finishes.
 */
package net.daum.android.daum.browser

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.ui.model.browser.BrowserRequest

internal fun BrowserViewModel.execute(
    request: BrowserRequest,
) {
    viewModelScope.launch {
        when (request) {
            is BrowserRequest.OpenChildWindow -> {
                openChildWindow(request = request)
            }
            // OpenMessage is a singleton whose message field carries the pending message; with
            // none set, the request opens the recent tab instead.
            BrowserRequest.OpenMessage -> {
                val message = BrowserRequest.OpenMessage.message
                if (message != null) {
                    // The pending message is consumed only once.
                    BrowserRequest.OpenMessage.message = null
                    openMessage(message = message)
                } else {
                    openRecentTab()
                }
            }
            BrowserRequest.OpenRecentTab -> {
                openRecentTab()
            }
            is BrowserRequest.OpenTab -> {
                // OpenTab passes on only its id.
                openTab(request.id)
            }
            is BrowserRequest.OpenUrl -> {
                openUrl(request = request)
            }
            is BrowserRequest.OpenUrlAsNewTab -> {
                openUrlAsNewTab(request = request)
            }
        }
    }
}
