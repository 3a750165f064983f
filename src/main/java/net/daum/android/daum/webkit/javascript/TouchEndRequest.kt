/*
 * Serializable request with only a requestId, annotated for daumApps.onTouchEnd, the counterpart
 * of TouchStartRequest, neither internal nor promise.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

/**
 * requestId is required when decoding.
 */
@Serializable
@SerialName("TouchEndRequest")
@NavigationTarget(isInternal = false, isPromise = false, targetObject = "daumApps", targetFunction = "onTouchEnd")
data class TouchEndRequest(
    @SerialName("requestId")
    override val requestId: String,
) : WebRequest()
