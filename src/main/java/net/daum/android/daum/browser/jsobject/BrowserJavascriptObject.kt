/*
 * Exposes a JavaScript bridge under a fixed interface name. Its closeWindow call asks the view's
 * chrome client to close that same view.
 */
package net.daum.android.daum.browser.jsobject

import android.webkit.JavascriptInterface
import net.daum.android.daum.webkit.javascript.BridgeFunction
import net.daum.android.daum.webkit.javascript.JavascriptObject

class BrowserJavascriptObject : JavascriptObject() {

    val bridgeName: String = "__bridge_for_daumapps_browser"

    override fun getJavascriptInterfaceName() = bridgeName

    @JavascriptInterface
    @BridgeFunction
    fun closeWindow() {
        // If no chrome client is set, the safe call makes this do nothing.
        postOn { view ->
            view.webChromeClient?.onCloseWindow(view)
        }
    }

}
