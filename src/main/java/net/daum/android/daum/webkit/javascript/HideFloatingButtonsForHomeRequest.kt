/*
 * Declares the serializable request bound to hideFloatingButtonsForHome on daumApps; it carries
 * only a request id and is marked neither promise-style nor internal.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps",
    targetFunction = "hideFloatingButtonsForHome",
    isPromise = false,
    isInternal = false,
)
@SerialName("HideFloatingButtonsForHomeRequest")
@Serializable
data class HideFloatingButtonsForHomeRequest(
    override val requestId: String,
) : WebRequest()
