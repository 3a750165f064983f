package net.daum.android.daum.ui.viewer

import net.daum.android.daum.webkit.WebStatus

/**
 * Closes through the chrome client, the same path a page's window.close() takes.
 */
internal class CloseWindowCheck(private val webViewerWeb: WebViewerWeb) : () -> Unit {
    override fun invoke() {
        val web = webViewerWeb
        val webView = web.webView
        // Close the window when nothing is loading and there is no history to return to
        if (web.webViewClient.currentStatus != WebStatus.Loading &&
            webView.copyBackForwardList().size <= 0
        ) {
            web.chromeClient.onCloseWindow(web.webView)
        }
    }
}
