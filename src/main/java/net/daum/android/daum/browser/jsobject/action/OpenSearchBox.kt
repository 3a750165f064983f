/*
 * Opens the native search screen for a web page. The callback string is decoded as JSON, and a
 * non-blank keyword prefills the search with the page URL as referrer and the page's "w" query
 * parameter as category; otherwise an empty search opens. Nothing happens without a web view or an
 * activity to start from.
 */
package net.daum.android.daum.browser.jsobject.action

import android.net.Uri
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.ui.search.SearchActivity
import net.daum.android.daum.ui.search.SearchIntentExtras
import net.daum.android.daum.webkit.AppWebView

class OpenSearchBox(webView: AppWebView?, callbackName: String?) : ActionRunnable(webView, callbackName) {

    override fun run() {
        val currentWebview: AppWebView = webView ?: return
        val activity = currentWebview.context.findActivity() ?: return
        // The callback name carries the JSON payload; malformed JSON yields a null param, which
        // falls back to an empty search.
        val param: Param? = callbackName?.let {
            runCatching {
                daumJson.decodeFromString<Param>(it)
            }.getOrNull()
        }

        val keyword = param?.keyword
        val searchIntentExtras = if (keyword.isNullOrBlank()) {
            SearchIntentExtras()
        } else {
            // A missing "w" parameter or a parse failure leaves the category null.
            val category = runCatching {
                Uri.parse(currentWebview.url).getQueryParameter("w")
            }.getOrNull()
            SearchIntentExtras(
                keyword = keyword,
                category = category,
                referrer = currentWebview.url,
            )
        }

        SearchActivity.start(activity, searchIntentExtras)
    }

    @Serializable
    class Param() : ActionRunnable.Param() {
        var keyword: String? = null
    }
}
