package com.kakao.adfit.ads

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The script interface of the AdFit feedback page: the page calls `adfitFeedback.onFeedback(type, option)`
 * when the user sends a report or an opt-out, and the callback gets it on the main thread.
 */
internal class FeedbackScriptBridge private constructor(
    private val callback: (String, String?) -> Unit
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun onFeedback(type: String?, option: String?) {
        if (type.isNullOrBlank()) return
        mainHandler.post { callback(type, option) }
    }

    companion object {
        private const val NAME = "adfitFeedback"

        @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
        fun attach(webView: WebView, callback: (String, String?) -> Unit) {
            webView.addJavascriptInterface(FeedbackScriptBridge(callback), NAME)
        }
    }
}
