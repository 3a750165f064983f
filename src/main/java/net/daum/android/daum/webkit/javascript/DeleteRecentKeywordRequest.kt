/*
 * A request for daumApps.search.deleteRecentKeyword with a requestId and an optional query that is
 * null when absent. Unlike the daumApps-level requests, it is marked internal and promise-based.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@Serializable
@SerialName("DeleteRecentKeywordRequest")
@NavigationTarget(
    targetObject = "daumApps.search",
    targetFunction = "deleteRecentKeyword",
    isInternal = true,
    isPromise = true,
)
data class DeleteRecentKeywordRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("query")
    val query: String? = null
) : WebRequest()
