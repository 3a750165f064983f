/*
 * Dispatches one browser request to the matching BrowserController call. An OpenMessage request
 * takes the pending message stored on the OpenMessage object itself; when none is waiting, it
 * opens the recent tab instead.
 */
package unnamed

import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.browser.BrowserRequest.OpenChildWindow
import net.daum.android.daum.core.ui.model.browser.BrowserRequest.OpenMessage
import net.daum.android.daum.core.ui.model.browser.BrowserRequest.OpenRecentTab
import net.daum.android.daum.core.ui.model.browser.BrowserRequest.OpenTab
import net.daum.android.daum.core.ui.model.browser.BrowserRequest.OpenUrl
import net.daum.android.daum.core.ui.model.browser.BrowserRequest.OpenUrlAsNewTab

class BrowserRequestHandler(
    private val request: BrowserRequest,
    private val host: BrowserController,
) {
    suspend fun handle() {
        when (request) {
            is OpenChildWindow -> host.openChildWindow(request)
            OpenMessage -> {
                val message = OpenMessage.message
                if (message != null) {
                    // The shared field is cleared before the message is handled, so a repeated
                    // OpenMessage request finds null and opens the recent tab rather than
                    // replaying the same message.
                    OpenMessage.message = null
                    host.handleMessage(message)
                } else {
                    host.openRecentTab()
                }
            }
            OpenRecentTab -> host.openRecentTab()
            is OpenTab -> host.openTab(request.id)
            is OpenUrl -> host.openUrl(request)
            is OpenUrlAsNewTab -> host.openUrlAsNewTab(request)
        }
    }
}
