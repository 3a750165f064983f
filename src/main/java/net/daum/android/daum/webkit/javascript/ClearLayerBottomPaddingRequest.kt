/*
 * A serializable request carrying only a requestId, bound to
 * daumApps.resetControlLayerBottomPadding. It is marked as not internal and not promise-based, and
 * its serial name matches the class name.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@Serializable
@SerialName("ClearLayerBottomPaddingRequest")
@NavigationTarget(
    targetObject = "daumApps",
    targetFunction = "resetControlLayerBottomPadding",
    isInternal = false,
    isPromise = false,
)
data class ClearLayerBottomPaddingRequest(
    @SerialName("requestId")
    override val requestId: String
) : WebRequest()
