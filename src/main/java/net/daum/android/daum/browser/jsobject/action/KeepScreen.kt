/*
 * Turns the keep-screen-on flag of the hosting activity's window on or off when a page asks. It
 * also stores the requested state as a tag on the web view and reports it to the page's success
 * callback when one is supplied.
 */
package net.daum.android.daum.browser.jsobject.action

import android.view.WindowManager
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.webkit.AppWebView

class KeepScreen(
    webView: AppWebView,
    callbackName: String?,
    private val keepScreen: Boolean,
) : ActionRunnable(webView, callbackName) {
    override fun run() {
        if (!hasContext() || !isWebViewAlive()) return

        // The window comes from the activity reached through the context; without one nothing
        // changes and no callback is sent.
        val window = context?.findActivity()?.window ?: return

        webView?.setTag(R.id.web_keep_screen, keepScreen)

        if (keepScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // If the JSON fails to decode or has no onSuccess, the reply is skipped, but the flag
        // change above still holds; the reply is e.g. {"keepScreen":true}.
        val param = callbackName?.let { runCatching { daumJson.decodeFromString<Param>(it) }.getOrNull() }
        if (param != null) {
            val successCallback = param.onSuccess
            if (!successCallback.isNullOrBlank()) {
                val resultJson = "{" +
                    "\"keepScreen\":$keepScreen" +
                    "}"

                webView?.evaluateJavascript(ActionRunnable.buildCallbackScript(successCallback, resultJson), null)
            }
        }
    }
}
