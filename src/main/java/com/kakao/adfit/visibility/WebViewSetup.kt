package com.kakao.adfit.visibility

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView

/** The settings every AdFit web page needs: its scripts (the feedback page answers through a script bridge) and storage. */
object WebViewSetup {

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            allowFileAccess = false
        }
    }
}
