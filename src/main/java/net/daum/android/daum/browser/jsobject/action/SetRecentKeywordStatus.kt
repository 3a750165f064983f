/*
 * Applies a page's request to turn saving of recent search keywords on or off, stores it in shared
 * preferences when it differs from the stored setting, and reports the resulting value back to the
 * page's success callback as JSON.
 */
package net.daum.android.daum.browser.jsobject.action

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebView
import org.json.JSONException
import org.json.JSONObject

class SetRecentKeywordStatus(fragment: Fragment, webView: AppWebView, param: String?) : ActionRunnable(fragment, webView, param) {
    @JsonClass(generateAdapter = true)
    class Param : ActionRunnable.Param() {
        @Json(name = "usingRecentSearchQuery")
        var usingRecentSearchQuery: Boolean? = false
    }

    override fun run() {
        if (!hasContext() || !hasWebView()) {
            return
        }
        val view = webView ?: return
        val param = getParam(Param::class.java) ?: return

        // Stored setting is only overwritten when the page asks for a different value
        var usingRecentSearchQuery = SharedPreferenceUtils.getBoolean("setting.save.search.keyword", true)
        // The stored value defaults to true when unset; a null flag from the page never equals it,
        // so a null request also writes false.
        if (usingRecentSearchQuery != param.usingRecentSearchQuery) {
            usingRecentSearchQuery = param.usingRecentSearchQuery ?: false
            SharedPreferenceUtils.put("setting.save.search.keyword", usingRecentSearchQuery)
        }
        val json = JSONObject()
        try {
            // The success callback receives the JSON text, e.g. {"usingRecentSearchQuery":false},
            // as a string argument; nothing is sent if no callback name is given.
            json.put(PARAM_USING_RECENT_SEARCH, usingRecentSearchQuery)
            if (!TextUtils.isEmpty(param.onSuccess)) {
                view.evaluateJavascript(getScriptWithStringResult(param.onSuccess, json.toString()), null)
            }
        } catch (e: JSONException) {
            if (!TextUtils.isEmpty(param.onError)) {
                view.evaluateJavascript(getScript(param.onError), null)
            }
        }
    }

    companion object {
        private const val PARAM_USING_RECENT_SEARCH = "usingRecentSearchQuery"
    }
}
