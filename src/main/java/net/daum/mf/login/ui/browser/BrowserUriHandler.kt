/*
 * Optional WebView hooks: by default a URL load returns Result.NONE and intercepted requests are
 * ignored, so implementers override only what they need.
 */
package net.daum.mf.login.ui.browser

import android.webkit.WebResourceRequest
import android.webkit.WebView

internal interface BrowserUriHandler {
    fun shouldOverrideUrlLoading(view: WebView, url: String): Result = Result.NONE

    fun shouldInterceptRequest(view: WebView, request: WebResourceRequest) {}

    enum class Result {
        NONE,
        CANCEL
    }
}
