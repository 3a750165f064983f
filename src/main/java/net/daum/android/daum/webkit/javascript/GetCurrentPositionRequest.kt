/*
 * Defines a serializable request for daumApps.geolocation.getCurrentPosition, marked isPromise
 * true; byUserAction defaults to false when input omits it.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.geolocation",
    targetFunction = "getCurrentPosition",
    isInternal = true,
    isPromise = true,
)
/**
 * Encoded data must name this type GetCurrentLocationRequest, not the class name.
 */
@SerialName("GetCurrentLocationRequest")
@Serializable
data class GetCurrentPositionRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("byUserAction")
    val byUserAction: Boolean = false
) : WebRequest()
