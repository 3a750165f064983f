package net.daum.android.daum.ui.viewer

import android.app.Activity
import android.graphics.Bitmap
import android.view.WindowManager
import android.webkit.WebView

import net.daum.android.daum.webkit.AppWebViewClient
import net.daum.android.daum.webkit.WebCallback
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.mf.login.model.WebLoginCallback

/**
 * Browser client for one viewer tab; every callback carries this id so one listener can serve
 * several viewers. The status history, page meta, URI handling and back/forward reports are the
 * app client's ([AppWebViewClient]).
 */
class WebViewerWebViewClient(
    id: String,
    javascriptObjects: List<JavascriptObject>,
    uriHandler: WebUriHandler,
    callback: WebCallback?,
    var loginCallback: WebLoginCallback?,
) :
    AppWebViewClient(id, callback, null, uriHandler, javascriptObjects, false) {

    /**
     * After this, no login callbacks fire.
     */
    fun destroy() {
        loginCallback = null
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view ?: return

        val activity = view.context as? Activity
        activity?.run {
            // Keep-screen-on is cleared on every navigation; a page that needs it must request it
            // again.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
