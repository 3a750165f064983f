package net.daum.android.daum.ui.viewer

import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.media3.exoplayer.analytics.g_2

import kotlinx.coroutines.launch

import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.WebCallback
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.WebWindowCallback

class WebViewerChromeClient(
    val id: String,
    helper: ContextHelper.FragmentContextHelper,
    listener: g_2,
    val uriHandler: WebUriHandler,
    var callback: WebCallback?,
    var windowCallback: WebWindowCallback?
) : AppWebChromeClient(helper, listener) {

    override fun release() {
        super.release()
        // Later progress, title and window events become no-ops, as every use is a null-safe call.
        callback = null
        windowCallback = null
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        super.getVisitedHistory(callback)
        scope.launch {
            // With no ValueCallback, nothing is ever answered.
            val valueCallback = callback ?: return@launch
            // With no WebCallback set, onReceiveValue still runs and receives null.
            this@WebViewerChromeClient.callback?.getVisitedHistoryUrls()
                .apply {
                    valueCallback.onReceiveValue(this)
                }
        }
    }

    override fun onCloseWindow(view: WebView?) {
        super.onCloseWindow(view)
        windowCallback?.close()
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        val webView = view ?: return false
        val message = webView.handler.obtainMessage()
        // Fills the message data with the focused link's "url". The value may be null.
        webView.requestFocusNodeHref(message)
        val url = message.data.getString("url")

        val isOverrideLoading = uriHandler.shouldOverrideUrl(
            view = webView,
            url = url
        )

        // When the handler takes the URL, false means no new window is created.
        if (isOverrideLoading) {
            return false
        }

        // With no windowCallback, no window is created.
        return windowCallback?.handleCreateWindow(resultMsg) ?: false
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callback?.onProgress(newProgress, id)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title is passed on as an empty string.
        callback?.onTitleReceived(id, title.orEmpty())
    }
}
