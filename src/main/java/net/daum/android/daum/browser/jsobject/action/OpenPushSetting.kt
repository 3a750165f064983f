/*
 * Opens a new WebViewerActivity showing the push-setting page whose URL PushServiceKeyUiModel
 * builds from the notification key the page passes. No callback is sent.
 */
package net.daum.android.daum.browser.jsobject.action

import kotlinx.serialization.Serializable
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams
import net.daum.android.daum.push.PushServiceKeyUiModel
import net.daum.android.daum.ui.viewer.WebViewerActivity
import net.daum.android.daum.webkit.AppWebView

class OpenPushSetting(
    webView: AppWebView,
    callbackName: String?,
) : ActionRunnable(webView, callbackName) {
    @Serializable
    class Param : ActionRunnable.Param() {
        var notiKey: String? = null
    }

    override fun run() {
        val context = context ?: return
        // A missing or undecodable callback JSON leaves param null, and the screen still opens
        // with a null key passed to buildUrl.
        val param = callbackName?.let { runCatching { daumJson.decodeFromString<Param>(it) }.getOrNull() }
        val params = WebViewerParams(PushServiceKeyUiModel.buildUrl(context, param?.notiKey))
        context.startActivity(WebViewerActivity.createIntent(context, params))
    }
}
