/*
 * Serializable request carrying a required requestId and an optional isEnabled flag, annotated for
 * daumApps.search.setRecentKeywordStatus as internal and promise.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

/**
 * A missing isEnabled decodes to null, which stays distinct from false.
 */
@Serializable
@SerialName("SetRecentKeywordStatusRequest")
@NavigationTarget(isInternal = true, isPromise = true, targetObject = "daumApps.search", targetFunction = "setRecentKeywordStatus")
data class SetRecentKeywordStatusRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("isEnabled")
    val isEnabled: Boolean? = null,
) : WebRequest()
