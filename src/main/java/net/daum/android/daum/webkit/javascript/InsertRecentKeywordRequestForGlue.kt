/*
 * Mirrors InsertRecentKeywordRequest under the daumApps.search.__deprecated target with its own
 * serial name, so the two decode as distinct types despite identical fields.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.search.__deprecated",
    targetFunction = "insertRecentKeyword",
    isPromise = true,
    isInternal = true,
)
@SerialName("InsertRecentKeywordRequestForGlue")
@Serializable
data class InsertRecentKeywordRequestForGlue(
    override val requestId: String,
    val query: String? = null,
    @SerialName("queryType")
    val type: String? = null,
) : WebRequest() {
    /**
     * Fixed at true for every instance, while InsertRecentKeywordRequest keeps the inherited
     * value.
     */
    override val isLogSkip: Boolean
        get() = true
}
