/*
 * Carries the same fields as DeleteRecentKeywordRequest but is bound to
 * daumApps.search.__deprecated.deleteRecentKeyword. It has its own serial name, so the two decode
 * as separate types.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@Serializable
@SerialName("DeleteRecentKeywordRequestForGlue")
@NavigationTarget(
    targetObject = "daumApps.search.__deprecated",
    targetFunction = "deleteRecentKeyword",
    isInternal = true,
    isPromise = true,
)
data class DeleteRecentKeywordRequestForGlue(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("query")
    val query: String? = null
) : WebRequest() {
    /**
     * Fixed to true for every instance of this request, whatever WebRequest defines.
     */
    override val isLogSkip: Boolean
        get() = true
}
