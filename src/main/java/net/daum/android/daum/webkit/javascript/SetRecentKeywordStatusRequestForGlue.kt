/*
 * Serializable request with the same fields as SetRecentKeywordStatusRequest, annotated for
 * daumApps.search.__deprecated.setRecentKeywordStatus.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

/**
 * Its own serial name separates it from SetRecentKeywordStatusRequest.
 */
@Serializable
@SerialName("SetRecentKeywordStatusRequestForGlue")
@NavigationTarget(isInternal = true, isPromise = true, targetObject = "daumApps.search.__deprecated", targetFunction = "setRecentKeywordStatus")
data class SetRecentKeywordStatusRequestForGlue(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("isEnabled")
    val isEnabled: Boolean? = null,
) : WebRequest() {
    /**
     * Fixed at true; none of the other requests here override isLogSkip.
     */
    override val isLogSkip: Boolean
        get() = true
}
