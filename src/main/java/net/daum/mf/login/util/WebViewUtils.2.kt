package net.daum.mf.login.util

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.mf.login.mainImmediateLoginScope

/**
 * Detaches the view from its parent and drops every listener, so later events reach no handler of
 * the old owner.
 */
internal fun disposeWebView(webView: WebView) {
    (webView.parent as? ViewGroup)?.removeView(webView)

    webView.setOnLongClickListener(null)
    webView.setOnCreateContextMenuListener(null)
    webView.setFindListener(null)
    webView.setDownloadListener(null)
    // Default clients replace custom ones rather than null.
    webView.webViewClient = WebViewClient()
    webView.webChromeClient = WebChromeClient()

    // Replaces the current page with an empty one.
    webView.loadUrl("about:blank")

    var isRunDestroy = false
    // webView.destroy() 호출을 지연시킨다.
    mainImmediateLoginScope.launch {
        delay(1000L)
        if (isRunDestroy) {
            webView.destroy()
            isRunDestroy = false
        }
    }.invokeOnCompletion {
        if (isRunDestroy) {
            webView.destroy()
            isRunDestroy = false
        }
    }
}
