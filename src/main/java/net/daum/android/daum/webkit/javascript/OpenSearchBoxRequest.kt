/*
 * Declares the serializable request for openSearchBox on daumApps, holding a request id and an
 * optional query.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps",
    targetFunction = "openSearchBox",
    isPromise = false,
    isInternal = false,
)
@SerialName("OpenSearchBoxRequest")
@Serializable
data class OpenSearchBoxRequest(
    override val requestId: String,
    val query: String? = null,
) : WebRequest()
