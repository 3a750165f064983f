/*
 * Pushes refreshed state into the mobile home page, or records that a refresh is pending when the
 * view cannot take it yet. refreshDynamicContent sends fontSize, isHistoryBack and the login state
 * to a page function. After a successful push it resets these one-shot fields.
 */
package net.daum.android.daum.browser.jsobject

import net.daum.android.daum.util.ext.isMobileHomeUrl
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.WebStatus
import org.json.JSONArray
import org.json.JSONObject

class JsFunctions(val isLoginSupplier: () -> Boolean) {
    var needsRefresh = false
    var isHistoryBack = false
    /**
     * -1 means no font size is pending. Only values above zero are sent, so 0 is skipped as well.
     */
    var fontSize = -1

    fun refreshDynamicContent(view: AppWebView?): Boolean {
        view ?: return false
        if (!view.url.isMobileHomeUrl()) return false
        // If the view is not resumed or is still loading, needsRefresh becomes true, and fontSize
        // and isHistoryBack are kept for a later call.
        if (view.isResumed && view.status !is WebStatus.Loading) {
            val data: String? = try {
                val data = JSONObject()
                if (fontSize > 0) data.put("fontsize", fontSize)
                data.put("isLogin", isLoginSupplier.invoke())
                data.put("isHistoryBack", isHistoryBack)
                data.put("serviceKeyList", JSONArray())

                data.toString()
            } catch (t: Throwable) {
                // If building the JSON fails, data is null and the template inserts the text null,
                // so the page receives daumGlueDynamicContentRefresh(null).
                null
            }
            val javascript = """javascript:(function () {
  if(typeof daumGlueDynamicContentRefresh == 'function') {
    daumGlueDynamicContentRefresh($data);
  } else {
    document.location.reload();
  }
})();"""
            // A page without daumGlueDynamicContentRefresh does a full document reload instead.
            view.evaluateJavascript(javascript, null)
            needsRefresh = false
            isHistoryBack = false
            fontSize = -1
            return true
        } else {
            needsRefresh = true
            return false
        }
    }
}
