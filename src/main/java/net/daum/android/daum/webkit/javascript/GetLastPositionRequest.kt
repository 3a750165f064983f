/*
 * Defines a serializable request holding only its request id, bound to
 * daumApps.geolocation.getLastPosition with isPromise true.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.geolocation",
    targetFunction = "getLastPosition",
    isInternal = true,
    isPromise = true,
)
/**
 * Serialized as GetLastLocationRequest rather than the class name.
 */
@SerialName("GetLastLocationRequest")
@Serializable
data class GetLastPositionRequest(
    @SerialName("requestId")
    override val requestId: String
) : WebRequest()
