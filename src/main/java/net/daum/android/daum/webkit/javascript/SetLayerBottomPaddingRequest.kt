/*
 * Serializable request with a required requestId and an integer padding, annotated for
 * daumApps.changeControlLayerBottomPadding as neither internal nor promise.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

/**
 * When the input has no padding, padding decodes to 0.
 */
@Serializable
@SerialName("SetLayerBottomPaddingRequest")
@NavigationTarget(isInternal = false, isPromise = false, targetObject = "daumApps", targetFunction = "changeControlLayerBottomPadding")
data class SetLayerBottomPaddingRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("padding")
    val padding: Int = 0,
) : WebRequest()
