/*
 * Defines a serializable request holding only its request id, bound to daumApps.flushCookies; it
 * is the only request here with isInternal set to false.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps",
    targetFunction = "flushCookies",
    isInternal = false,
    isPromise = false,
)
@SerialName("FlushCookiesRequest")
@Serializable
data class FlushCookiesRequest(
    @SerialName("requestId")
    override val requestId: String,
) : WebRequest()
