/*
 * Declares a serializable WebRequest tagged for reloadHomeData on daumApps, carrying nothing but
 * the requestId.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@Serializable
@SerialName("ReloadHomeDataRequest")
@NavigationTarget(
    targetFunction = "reloadHomeData",
    targetObject = "daumApps",
    isInternal = false,
    isPromise = false,
)
/**
 * requestId has no default, so input lacking that key fails to decode.
 */
data class ReloadHomeDataRequest(
    @SerialName("requestId")
    override val requestId: String,
) : WebRequest()
