/*
 * Answers a web page's request for its recent search keyword list. run checks for a context, web
 * view, decodable parameter and onSuccess callback name. It then launches a coroutine in the
 * fragment's view lifecycle scope, so the work is cancelled once that view is destroyed. The
 * coroutine loads history through the use case, turns each entry into a suggest item and
 * serializes them with the save-history preference into one JSON object, which goes to the
 * onSuccess callback. On a JSON failure it calls onError instead, if the page supplied one.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.coroutines.launch

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.usecase.history.GetKeywordHistoryUseCase
import net.daum.android.daum.data.dto.local.history.toSuggestItem
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebView

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * [웹뷰 연동] 최근 검색어 리스트를 조회하여 onSuccess 콜백으로 전달한다.
 */
class SelectRecentKeyword(
    fragment: Fragment,
    webView: AppWebView,
    param: String,
    private val getKeywordHistoryUseCase: GetKeywordHistoryUseCase,
) : ActionRunnable(fragment, webView, param) {

    companion object {
        private const val DEFAULT_LIMIT = 10
        private const val PARAM_USING_RECENT_SEARCH = "usingRecentSearchQuery"
    }

    @JsonClass(generateAdapter = true)
    class Param : ActionRunnable.Param() {
        @Json(name = "q")
        var query: String? = null

        @Json(name = "limit")
        var limit: Int? = 0
    }

    override fun run() {
        if (!hasContext() || !hasWebView()) {
            return
        }

        val webView = webView ?: return
        val param = getParam(Param::class.java) ?: return
        val onSuccess = param.onSuccess ?: return
        val fragment = fragment?: return
        val viewLifecycleOwner = fragment.viewLifecycleOwner ?: return

        viewLifecycleOwner.lifecycleScope.launch {

            // A null, zero or negative limit becomes 10. For example, limit -5 or an absent
            // "limit" key both request 10 entries.
            if ((param.limit ?: 0) <= 0) {
                param.limit = DEFAULT_LIMIT
            }

            //결과 SuggestItem 리스트(suggestBeans)
            val suggestBeans = if (!param.query.isNullOrEmpty()) {
                when (val result = getKeywordHistoryUseCase.invoke(param.query!!, param.limit ?: 0)) {
                    is Result.Success -> result.value.map { it.toSuggestItem() }
                    is Result.Error -> {
                        LogUtils.e(null, result.exception)
                        emptyList()
                    }
                }

            } else {
                when (val result = getKeywordHistoryUseCase.invoke(param.limit ?: 0)) {
                    is Result.Success -> {
                        val suggestBeans = result.value
                            .mapIndexed { index, dtoItem ->
                                val src = dtoItem.toSuggestItem()
                                return@mapIndexed src.apply { this.index = index + 1 }
                            }
                        suggestBeans
                    }
                    is Result.Error -> {
                        LogUtils.e(null, result.exception)
                        emptyList()
                    }
                }
            }

            //전달할 결과값
            try {
                val resultJson = JSONObject()
                val keywordsJsonArray = JSONArray()
                for (suggestBean in suggestBeans) {

                    //카테고리 타이틀에서 서브 타이틀 추출
                    var subTitle = ""
                    // The sub title is the second and third dot-separated parts of the summary, so
                    // "a.b.c.d" gives "b.c". A null summary or fewer than three parts leaves it
                    // empty.
                    val categorys = suggestBean.summary?.split(".")?.toTypedArray()
                    if (categorys != null && categorys.isNotEmpty() && categorys.count() >= 3) {
                        subTitle = String.format("%s.%s", categorys[1], categorys[2])
                    }


                    val keywordJson = JSONObject()
                    keywordJson.put("q", suggestBean.name)
                    keywordJson.put("d", subTitle)
                    // Items of type 3 are marked "v" and all others "t". Each item reaches the
                    // page as {q, d, t}.
                    keywordJson.put("t", if (suggestBean.type == 3) "v" else "t")
                    keywordsJsonArray.put(keywordJson)
                }

                // 검색이력 저장 기능의 활성화 여부
                val usingRecentSearchQuery: Boolean =
                    SharedPreferenceUtils.getBoolean(
                        "setting.save.search.keyword",
                        true
                    )
                resultJson.put(PARAM_USING_RECENT_SEARCH, usingRecentSearchQuery)

                resultJson.put("keywords", keywordsJsonArray)
                webView.evaluateJavascript(
                    getScriptWithStringResult(onSuccess, resultJson.toString()),
                    null
                )
            } catch (e: JSONException) {
                // Only JSONException is caught. The error callback gets no arguments and is
                // skipped when its name is empty.
                LogUtils.e(null, e)
                param.onError?.let { onError ->
                    if (onError.isNotEmpty()) {
                        webView.evaluateJavascript(getScript(onError), null)
                    }
                }
            }
        }
    }
}
