/*
 * Reacts to a finished web login by steering the given WebView, and ignores both cancel and glue
 * results. A blank or null URL defers to WebViewUtils.reloadIfLoginPage. Otherwise the URL is
 * loaded, with headers only when some exist. A null WebView skips the load.
 */
package net.daum.mf.login.model

import android.webkit.WebView
import net.daum.mf.login.util.WebViewUtils

internal class DefaultWebLoginCallback(private val webView: WebView?) : WebLoginCallback {
    override fun onLoginSuccess(url: String?, headers: Map<String, String>?) {
        if (url.isNullOrBlank()) {
            WebViewUtils.reloadIfLoginPage(webView)
        } else if (headers.isNullOrEmpty()) {
            webView?.loadUrl(url)
        } else {
            webView?.loadUrl(url, headers)
        }
    }

    override fun onLoginUiCancel() {

    }

    override fun onGlueResult(type: WebLoginCallback.GlueType, success: Boolean) {

    }
}
