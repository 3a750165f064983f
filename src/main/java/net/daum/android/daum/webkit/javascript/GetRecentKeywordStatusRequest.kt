/*
 * Defines a serializable request holding only its request id, bound to
 * daumApps.search.getRecentKeywordStatus with isPromise true.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.search",
    targetFunction = "getRecentKeywordStatus",
    isInternal = true,
    isPromise = true,
)
/**
 * The serial name spells Keywords in the plural, unlike the class name.
 */
@SerialName("GetRecentKeywordsStatusRequest")
@Serializable
data class GetRecentKeywordStatusRequest(
    @SerialName("requestId")
    override val requestId: String,
) : WebRequest()
