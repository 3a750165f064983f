/*
 * Mirrors GetCurrentPositionRequest field for field, including the false default for byUserAction,
 * but binds to daumApps.geolocation.__deprecated and serializes under its own class name.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.geolocation.__deprecated",
    targetFunction = "getCurrentPosition",
    isInternal = true,
    isPromise = true,
)
@SerialName("GetCurrentPositionRequestForGlue")
@Serializable
data class GetCurrentPositionRequestForGlue(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("byUserAction")
    val byUserAction: Boolean = false,
) : WebRequest() {
    /**
     * Overriding the WebRequest property makes isLogSkip true for every instance.
     */
    override val isLogSkip: Boolean
        get() = true
}
