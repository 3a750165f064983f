package net.daum.android.daum.ui.viewer

import android.content.Context
import android.webkit.WebView

import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.AppWebChromeCustomViewCallback
import net.daum.android.daum.webkit.WebCallback
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.WebWindowCallback

class WebViewerChromeClient(
    val id: String,
    context: Context,
    helper: ContextHelper.FragmentContextHelper,
    listener: AppWebChromeCustomViewCallback,
    val uriHandler: WebUriHandler,
    var callback: WebCallback?,
    var windowCallback: WebWindowCallback?
) : AppWebChromeClient(id, context, helper, uriHandler, callback, windowCallback, listener) {

    override fun release() {
        super.release()
        // Later title events become no-ops, as every use is a null-safe call.
        callback = null
        windowCallback = null
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title is passed on as an empty string; the view model keeps it as the page's title.
        callback?.onUrlChanged(id, title.orEmpty())
    }
}
