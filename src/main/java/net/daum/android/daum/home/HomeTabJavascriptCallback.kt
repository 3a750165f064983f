/*
 * Adapts the common JavaScript bridge for the home tab. Toolbar refresh and bottom padding changes
 * are ignored, and openUrl goes through the tab's URI handler first.
 */
package net.daum.android.daum.home

import android.webkit.WebView
import net.daum.android.daum.browser.jsobject.CommonJavascriptObject
import net.daum.android.daum.webkit.WebUriHandler

class HomeTabJavascriptCallback(
    private val webUriHandler: HomeTabWebUriHandler,
) : CommonJavascriptObject.Callback {
    override fun onRefreshToolbar(webView: WebView) = Unit
    override fun onControlLayerBottomPaddingChanged(webView: WebView, bottomPaddingInPxInt: Int) = Unit

    override fun openUrl(webView: WebView, url: String) {
        val result = webUriHandler.handleUri(webView, url)
        if (result is WebUriHandler.Result.Handled) {
            return
        }

        // The default openUrl behavior runs only when the handler did not report Handled.
        super.openUrl(webView, url)
    }
}
