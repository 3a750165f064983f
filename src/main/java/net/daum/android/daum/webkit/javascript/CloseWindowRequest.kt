/*
 * A request holding only its requestId, decoded under the serial name CloseWindowRequest. It is
 * tied to daumApps.closeWindow as a non-internal call that is not promise-based.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@Serializable
@SerialName("CloseWindowRequest")
@NavigationTarget(
    targetObject = "daumApps",
    targetFunction = "closeWindow",
    isInternal = false,
    isPromise = false,
)
data class CloseWindowRequest(
    @SerialName("requestId")
    override val requestId: String
) : WebRequest()
