/*
 * Tells a web page whether saving of recent search keywords is turned on. It reads a stored
 * boolean, defaulting to true when unset, and passes JSON text such as
 * {"usingRecentSearchQuery":true} to the page's onSuccess callback. Any exception while building
 * or sending that result triggers onError instead.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.fragment.app.Fragment
import com.squareup.moshi.JsonClass
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebView
import org.json.JSONObject

class GetRecentKeywordStatus(
    fragment: Fragment,
    webView: AppWebView,
    paramJson: String?,
) : ActionRunnable(fragment, webView, paramJson) {
    override fun run() {
        if (!hasContext() || !hasWebView()) return

        // If the parameters can't be parsed, nothing is sent back to the page.
        val param = getParam(Param::class.java) ?: return
        runCatching {
            val result = JSONObject().apply {
                put(PARAM_USING_RECENT_SEARCH,
                    SharedPreferenceUtils.getBoolean("setting.save.search.keyword", true))
            }

            if (!param.onSuccess.isNullOrBlank()) {
                webView?.evaluateJavascript(
                    getScriptWithStringResult(param.onSuccess, result.toString()), null)
            }
        }.onFailure {
            if (!param.onError.isNullOrBlank()) {
                webView?.evaluateJavascript(getScript(param.onError), null)
            }
        }
    }

    companion object {
        /**
         * This is the key name the page reads from the result object.
         */
        private const val PARAM_USING_RECENT_SEARCH = "usingRecentSearchQuery"
    }

    @JsonClass(generateAdapter = true)
    class Param: ActionRunnable.Param()
}
