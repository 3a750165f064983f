/*
 * Serializable request with only a requestId, annotated for daumApps.showFloatingButtonsForHome as
 * neither internal nor promise.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

/**
 * requestId has no default, so the input must include it.
 */
@Serializable
@SerialName("ShowFloatingButtonsForHomeRequest")
@NavigationTarget(isInternal = false, isPromise = false, targetObject = "daumApps", targetFunction = "showFloatingButtonsForHome")
data class ShowFloatingButtonsForHomeRequest(
    @SerialName("requestId")
    override val requestId: String,
) : WebRequest()
