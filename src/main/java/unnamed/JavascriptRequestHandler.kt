package unnamed

import android.webkit.WebView
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest

/**
 * Handles one kind of request that a page's script sends through the app's JavaScript bridge.
 * Requests of other kinds are ignored; a handled request answers through callback.
 */
interface JavascriptRequestHandler {
    suspend fun handleRequest(view: WebView, request: WebRequest, callback: JsResultCallback)
}

/** Sends a handler's answer back to the page's script. */
fun interface JsResultCallback {
    fun send(result: Any)
}
