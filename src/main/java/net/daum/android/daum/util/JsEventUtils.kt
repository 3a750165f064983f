/*
 * Pushes app state into a web page by building small JavaScript snippets that create and dispatch
 * custom window events, each named with a daumapps: prefix, and running them in the given
 * AppWebView. Every method does nothing when the view is null or already destroyed, and the
 * script's result is discarded.
 */
package net.daum.android.daum.util

import net.daum.android.daum.webkit.AppWebView

object JsEventUtils {
    //region Global Event Dispatch
    @JvmStatic
    fun dispatchDrawAd(webView: AppWebView?, category: String) {
        if (webView == null || webView.isDestroyed) return
        // initEvent(name, false, false) makes the event non-bubbling and non-cancelable; category
        // is spliced verbatim between single quotes, so it reaches the page as a JavaScript string
        // literal.
        val script = "javascript:(function() {\n" +
                "   var e = document.createEvent('Events');\n" +
                "   e.initEvent('daumapps:draw_ad', false, false);\n" +
                "   e.category = '" + category + "';\n" +
                "   window.dispatchEvent(e);\n" +
                "})();"
        webView.evaluateJavascript(script, null)
    }

    @JvmStatic
    fun dispatchTabActivationChange(webView: AppWebView?, isActivated: Boolean) {
        if (webView == null || webView.isDestroyed) return
        val script = "javascript:(function() {\n" +
                "   var e = document.createEvent('Events');\n" +
                "   e.initEvent('daumapps:tab_activation_change', false, false);\n" +
                "   e.isActivated = " + isActivated + ";\n" +
                "   window.dispatchEvent(e);\n" +
                "})();"
        webView.evaluateJavascript(script, null)
    }

    @JvmStatic
    fun dispatchUpdateBrowserInfo(
        webView: AppWebView?,
        onWifi: Boolean,
        mediaAutoPlayEnabled: Boolean
    ) {
        if (webView == null || webView.isDestroyed) return
        val script = "javascript:(function() {\n" +
                "   var e = document.createEvent('Events');\n" +
                "   e.initEvent('daumapps:update_browser_info', false, false);\n" +
                "   e.onWifi = " + onWifi + ";\n" +
                "   e.mediaAutoPlayEnabled = " + mediaAutoPlayEnabled + ";\n" +
                "   window.dispatchEvent(e);\n" +
                "})();"
        webView.evaluateJavascript(script, null)
    }
    //endregion
}
