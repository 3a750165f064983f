/*
 * Defines the listener that browser web clients report page events to, with each event tagged by a
 * tab id so that one receiver can track many tabs.
 */
package net.daum.android.daum.browser

import net.daum.android.daum.webkit.AppWebSecureState
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.javascript.WebPageMeta

interface BrowserWebCallback {
    fun onStatusChanged(tabId: String, status: WebStatus)
    fun onSecureStateChanged(tabId: String, isSecure: Boolean, isCertValid: Boolean)
    fun onZoomChanged(tabId: String, level: Float)
    fun onNavigationStateChanged(tabId: String, canGoBack: Boolean, canGoForward: Boolean)
    fun onLoadingChanged(tabId: String, isLoading: Boolean)
    fun onTitleReceived(tabId: String, title: String?)
    /**
     * The argument order differs from the other methods: progress comes first, then tabId.
     */
    fun onProgressChanged(progress: Int, tabId: String)
    fun onIconReceived(tabId: String, icon: String?)
    fun onPageMetaReceived(tabId: String, meta: WebPageMeta?)
    /**
     * Receives both the page URL and the icon URL; BrowserWebChromeClient passes the WebView's
     * current URL as webPageUrl.
     */
    fun onTouchIconReceived(tabId: String, webPageUrl: String?, iconUrl: String?)
    fun onSecureError(tabId: String, error: AppWebSecureState.Error)
}
