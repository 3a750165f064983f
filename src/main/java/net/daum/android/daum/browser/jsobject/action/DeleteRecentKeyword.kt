/*
 * Handles a web page's request to delete recent search keywords. A missing or blank "q" clears all
 * keyword history; otherwise only the given keyword is deleted. After the work, the page's
 * onSuccess or onError script is called. run checks for a context and web view, then parses the
 * JSON into Param. It launches a GlobalScope coroutine for the use-case call and switches to the
 * main dispatcher to evaluate the callback on the web view. The result flag is set inside the
 * coroutine before the main-thread block reads it.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.fragment.app.Fragment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.usecase.history.ClearKeywordHistoryUseCase
import net.daum.android.daum.domain.usecase.history.DeleteKeywordHistoryUseCase
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.webkit.AppWebView

class DeleteRecentKeyword(
    fragment: Fragment,
    webView: AppWebView,
    jsonString: String?,
    private val deleteKeywordHistoryUseCase: DeleteKeywordHistoryUseCase,
    private val clearKeywordHistoryUseCase:ClearKeywordHistoryUseCase,
): ActionRunnable(fragment, webView, jsonString) {
    override fun run() {
        if (!hasContext() || !hasWebView()) {
            return
        }

        // If parsing fails, getParam returns null and the action stops without calling either
        // callback.
        val param = getParam(Param::class.java) ?: return
        val keyword = param.query

        // Stays false unless a use case succeeds, so any Result.Error leads to onError.
        var result = false

        GlobalScope.launch {

            // Null, empty or whitespace-only queries, such as "" or "  ", clear the whole history
            // instead of deleting one entry.
            if (keyword.isNullOrBlank()) {
                clearKeywordHistoryUseCase().apply {
                    when(this) {
                        is Result.Success -> {
                            result = true
                        }
                        is Result.Error -> {
                            LogUtils.e(null, exception)
                        }
                    }
                }
            } else {
                deleteKeywordHistoryUseCase(keyword).apply {
                    when(this) {
                        is Result.Success -> {
                            // A Success whose value is 0 or less leaves result false, so the page
                            // still gets onError.
                            if (this.value > 0) {
                                result = true
                            }
                        }
                        is Result.Error -> {
                            LogUtils.e(null, exception)
                        }
                    }
                }
            }

            // The callback is evaluated on the main dispatcher because the use-case work runs off
            // it on GlobalScope's default dispatcher.
            withContext(Dispatchers.Main) {
                if (result) {
                    // A blank callback name means no script runs for that outcome, and there is no
                    // fallback to the other callback.
                    if (!param.onSuccess.isNullOrBlank()) {
                        webView?.evaluateJavascript(getScript(param.onSuccess), null)
                    }
                } else {
                    if (!param.onError.isNullOrBlank()) {
                        webView?.evaluateJavascript(getScript(param.onError), null)
                    }
                }
            }
        }
    }

    /**
     * The matching DeleteRecentKeyword_ParamJsonAdapter reads "q" into query; onError and
     * onSuccess come from the base Param.
     */
    @JsonClass(generateAdapter = true)
    class Param: ActionRunnable.Param() {
        /**
         * 개별 삭제시 사용
        * */
        @Json(name = "q")
        var query: String? = null

    }
}
