/*
 * Starts the featured video viewer from parameters sent by a web page, tagging them with the page
 * URL as referrer; invalid parameters are instead reported to the page's error callback.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.fragment.app.Fragment
import net.daum.android.daum.presentation.model.PlayerParams
import net.daum.android.daum.presentation.model.isValid
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.webkit.AppWebView

class StartVideoPlayer(
    fragment: Fragment,
    webView: AppWebView,
    param: String?
) :
    ActionRunnable(fragment, webView, param) {

    companion object {
        private const val ERROR_CODE_UNKNOWN = 10000
        private const val ERROR_CODE_INVALID_PARAM = 10001

        private const val ERROR_MESSAGE_UNKNOWN = "UNKNOWN_ERROR"
        private const val ERROR_MESSAGE_INVALID_ARGUMENT = "INVALID_ARGUMENT_ERROR"

        private const val ERROR_FORMAT = "{ 'code' : %d, 'message' : '%s' }"
    }

    /**
     * Builds the error object passed to the callback: 10001 gives { 'code' : 10001, 'message' :
     * 'INVALID_ARGUMENT_ERROR' }, while any other code, say 5, becomes code 10000 with
     * UNKNOWN_ERROR.
     */
    private fun getErrorParam(code: Int): String {
        val message: String = when (code) {
            ERROR_CODE_INVALID_PARAM -> ERROR_MESSAGE_INVALID_ARGUMENT
            else -> ERROR_MESSAGE_UNKNOWN
        }
        // Any code other than the invalid-parameter one is reported as unknown
        val errorCode = if (code == ERROR_CODE_INVALID_PARAM) code else ERROR_CODE_UNKNOWN

        return String.format(ERROR_FORMAT, errorCode, message)
    }

    private fun sendError(webView: AppWebView, method: String?, errorCode: Int) {
        if (method.isNullOrBlank()) return

        val script = getScript(method, getErrorParam(errorCode))
        // The script is built first, but is only run while the view is not destroyed.
        if (webView.isDestroyed) return
        webView.evaluateJavascript(script, null)
    }

    override fun run() {
        val webView = webView ?: return
        // Parameters that cannot be read end the call silently, without any error callback.
        val param = getParam(PlayerParams::class.java) ?: return
        if (!param.isValid()) {
            sendError(webView, param.onError, ERROR_CODE_INVALID_PARAM)
            return
        }
        param.referrer = webView.url
        KakaoTVPlayerUtils.showFeaturedViewer(param)
    }
}
