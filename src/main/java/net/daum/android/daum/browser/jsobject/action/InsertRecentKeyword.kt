/*
 * Handles a page's request to store a recent search keyword. run() reads the request's Param and
 * checks the keyword and the keyword-saving preference. When both pass, it stores the keyword on a
 * background coroutine, then switches to the main thread to run the page's onSuccess script. When
 * either check fails, it runs onError at once instead. The keyword and the callback scripts arrive
 * together in the same Param.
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
import net.daum.android.daum.domain.usecase.history.AddKeywordHistoryUseCase
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebView

/**
 * 내부검색창 최근검색어 추가.
 * 최근검색어 on/off 처리 구현.
 */

class InsertRecentKeyword(fragment: Fragment,
                          webView: AppWebView,
                          param: String?,
                          private val addKeywordHistoryUseCase: AddKeywordHistoryUseCase
) : ActionRunnable(fragment, webView, param) {

    /**
     * Request body: "q" holds the keyword and "t" marks a voice search. The onError and onSuccess
     * callbacks come from the base Param.
     */
    @JsonClass(generateAdapter = true)
    class Param : ActionRunnable.Param() {
        @Json(name = "q") var query: String? = null // 검색어
        @Json(name = "t") var type: String? = null  // 음성검색인 경우 "v", 그외의 경우는 null
    }

    companion object {
        // 타입
        private const val TYPE_VOICE = "v"
    }

    /**
     * Returns with no callback at all when there is no context or web view, or when the Param
     * cannot be read.
     */
    override fun run() {
        if (!hasContext() || !hasWebView()) return
        val param = getParam(Param::class.java) ?: return

        val query = param.query
        // A blank keyword and a disabled preference both lead to the else branch, so onError
        // covers either case. The preference counts as on when it was never set.
        if (!query.isNullOrBlank() && SharedPreferenceUtils.getBoolean("setting.save.search.keyword", true)) {
            // 검색어 저장 On
            GlobalScope.launch {
                // # 최근 검색어 저장 (음성검색 3, 그외 1)
                val result = addKeywordHistoryUseCase(query, if (param.type == TYPE_VOICE) 3 else 1)
                // A failed store is only logged, and onSuccess still runs afterwards, so the page
                // sees the same reply either way.
                if (result is Result.Error) {
                    LogUtils.e(null, result.exception)
                }

                // # JS 응답 콜백
                withContext(Dispatchers.Main) {
                    if (param.onSuccess.isNullOrBlank().not()) {
                        // The web view is looked up again after the store finishes; if it is null
                        // by then, no script runs.
                        getWebView()?.let {
                            param.onSuccess?.run {
                                it.evaluateJavascript(getScript(this), null)
                            }
                        }
                    }
                }
            }
        } else {
            // 검색어 저장 Off
            if (param.onError.isNullOrBlank().not()) {
                getWebView()?.let {
                    param.onError?.run {
                        it.evaluateJavascript(getScript(this), null)
                    }
                }
            }
        }
    }
}
