/*
 * Serializable request with only a requestId, annotated for daumApps.onTouchStart, the counterpart
 * of TouchEndRequest, neither internal nor promise.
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
@SerialName("TouchStartRequest")
@NavigationTarget(isInternal = false, isPromise = false, targetObject = "daumApps", targetFunction = "onTouchStart")
data class TouchStartRequest(
    @SerialName("requestId")
    override val requestId: String,
) : WebRequest()
