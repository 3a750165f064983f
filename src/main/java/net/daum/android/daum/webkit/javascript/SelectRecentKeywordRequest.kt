/*
 * Declares the serializable request for selectRecentKeyword on daumApps.search, marked internal
 * and promise-based, with an optional search query and a record limit.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

/**
 * @property query 검색어
 * @property limit 해당 객체에 대한 기록 제한
 */
@Serializable
@SerialName("SelectRecentKeywordRequest")
@NavigationTarget(
    targetFunction = "selectRecentKeyword",
    targetObject = "daumApps.search",
    isInternal = true,
    isPromise = true,
)
/**
 * Missing keys decode to defaults: query to null and limit to 0.
 */
data class SelectRecentKeywordRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("query")
    val query: String? = null,
    @SerialName("limit")
    val limit: Int = 0,
) : WebRequest()
