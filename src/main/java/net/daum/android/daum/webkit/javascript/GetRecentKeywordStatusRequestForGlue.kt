/*
 * Models a web request for recent keyword status that carries just its request id, decoded via
 * kotlinx.serialization.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.search.__deprecated",
    targetFunction = "getRecentKeywordStatus",
    isPromise = true,
    isInternal = true,
)
@SerialName("GetRecentKeywordStatusRequestForGlue")
@Serializable
data class GetRecentKeywordStatusRequestForGlue(
    override val requestId: String,
) : WebRequest() {
    /**
     * Fixed at true for every instance, unlike the non-Glue requests here.
     */
    override val isLogSkip: Boolean
        get() = true
}
