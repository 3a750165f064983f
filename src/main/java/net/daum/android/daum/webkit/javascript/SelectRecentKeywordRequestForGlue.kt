/*
 * Mirrors SelectRecentKeywordRequest field for field, with the same defaults, and differs only in
 * its serial name, target object and the isLogSkip override.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

/**
 * daumApps.search.__deprecated 경로로 호출되는 selectRecentKeyword 요청. 로그를 남기지 않는다.
 */
@Serializable
@SerialName("SelectRecentKeywordRequestForGlue")
@NavigationTarget(
    targetFunction = "selectRecentKeyword",
    targetObject = "daumApps.search.__deprecated",
    isInternal = true,
    isPromise = true,
)
data class SelectRecentKeywordRequestForGlue(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("query")
    val query: String? = null,
    @SerialName("limit")
    val limit: Int = 0,
) : WebRequest() {
    /**
     * A getter with no backing field, so kotlinx.serialization leaves it out; it returns true for
     * every instance.
     */
    override val isLogSkip: Boolean
        get() = true
}
