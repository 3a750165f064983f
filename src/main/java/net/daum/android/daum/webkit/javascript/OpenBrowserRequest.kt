/*
 * Declares the serializable request for openBrowser on daumApps, holding a request id and an
 * optional url.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps",
    targetFunction = "openBrowser",
    isPromise = false,
    isInternal = false,
)
@SerialName("OpenBrowserRequest")
@Serializable
data class OpenBrowserRequest(
    override val requestId: String,
    val url: String? = null,
) : WebRequest()
