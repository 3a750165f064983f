/*
 * Exposes a JavaScript bridge that lets the home web page drive native home UI through a Callback.
 * Each bridge method with a body does its work inside postOn. The header, floating-button and
 * reload methods first log a Tiara action with their own name and the view's URL, and then call
 * the matching Callback method. setLatestFocusedCategory logs nothing and forwards only non-blank
 * ids. onTouchStart blocks parent interception. The move, end and cancel handlers take coordinates
 * but do nothing, and no method here lifts the block again.
 */
package net.daum.android.daum.browser.jsobject

import android.webkit.JavascriptInterface
import net.daum.android.daum.core.log.tiara.ProtocolTiara
import net.daum.android.daum.webkit.javascript.BridgeFunction
import net.daum.android.daum.webkit.javascript.JavascriptObject

class HomeJavascriptObject(val callback: Callback) : JavascriptObject() {

    val bridgeName: String = "__bridge_for_daumapps_home"

    override fun getJavascriptInterfaceName() = bridgeName

    interface Callback {
        fun onLatestFocusedCategory(category: String)
        fun onCollapseHomeHeader()
        fun onShowFloatingButtons()
        fun onHideFloatingButtons()
        fun onReloadHomeData()
    }

    // latestFocusedCategory
    @JavascriptInterface
    @BridgeFunction
    fun setLatestFocusedCategory(categoryId: String?) {
        // Null, empty or whitespace-only ids are dropped. For example, "  " never reaches the
        // callback.
        postOn { if (!categoryId.isNullOrBlank()) callback.onLatestFocusedCategory(categoryId) }
    }

    // collapseHomeHeader
    @JavascriptInterface
    @BridgeFunction
    fun collapseHomeHeader() {
        // The Tiara action is built from view.url before the callback runs, so what the callback
        // does cannot change the logged URL.
        postOn { view ->
            ProtocolTiara.createJsInterfaceAction(
                "collapseHomeHeader",
                view.url
            ).track()

            callback.onCollapseHomeHeader()
        }
    }

    // showFloatingButtonsForHome
    @JavascriptInterface
    @BridgeFunction
    fun showFloatingButtonsForHome() {
        postOn { view ->
            ProtocolTiara.createJsInterfaceAction(
                "showFloatingButtonsForHome",
                view.url
            ).track()

            callback.onShowFloatingButtons()
        }
    }

    // hideFloatingButtonsForHome
    @JavascriptInterface
    @BridgeFunction
    fun hideFloatingButtonsForHome() {
        postOn { view ->
            ProtocolTiara.createJsInterfaceAction(
                "hideFloatingButtonsForHome",
                view.url
            ).track()

            callback.onHideFloatingButtons()
        }
    }

    // reloadHomeData
    @JavascriptInterface
    @BridgeFunction
    fun reloadHomeData() {
        postOn { view ->
            ProtocolTiara.createJsInterfaceAction(
                "reloadHomeData",
                view.url
            ).track()

            callback.onReloadHomeData()
        }
    }

    // for gesture interception
    @JavascriptInterface
    @BridgeFunction
    fun onTouchStart(x: Int, y: Int) {
        // Passing true asks ancestor views not to intercept this touch gesture. The x and y values
        // are not used.
        postOn { view ->
            view.requestDisallowInterceptTouchEvent(true)
        }
    }

    @JavascriptInterface
    @BridgeFunction
    fun onTouchMove(x: Int, y: Int) {
    }

    @JavascriptInterface
    @BridgeFunction
    fun onTouchEnd(x: Int, y: Int) {
    }

    @JavascriptInterface
    @BridgeFunction
    fun onTouchCancel(x: Int, y: Int) {
    }

}
