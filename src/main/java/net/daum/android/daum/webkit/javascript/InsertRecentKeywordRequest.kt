/*
 * Declares the serializable request for insertRecentKeyword on daumApps.search, carrying an
 * optional query and type alongside the request id.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.search",
    targetFunction = "insertRecentKeyword",
    isPromise = true,
    isInternal = true,
)
@SerialName("InsertRecentKeywordRequest")
@Serializable
data class InsertRecentKeywordRequest(
    override val requestId: String,
    val query: String? = null,
    @SerialName("queryType")
    val type: String? = null,
) : WebRequest()
