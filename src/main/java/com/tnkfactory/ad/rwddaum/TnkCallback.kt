/*
 * Declares web-view lifecycle and navigation hooks, which TnkRwdDaum keeps in one shared static
 * slot; shouldOverrideUrlLoading returns whether the implementer handled the request.
 */
package com.tnkfactory.ad.rwddaum

import android.webkit.WebResourceRequest
import android.webkit.WebView

interface TnkCallback {
    fun onPageStarted(webView: WebView, url: String)
    fun onPageFinished(webView: WebView, url: String)
    fun onPageCommitVisible(webView: WebView, url: String)
    fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean)
    fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
    fun initialize(webView: WebView)
    fun destroy(webView: WebView, isChild: Boolean)
}
