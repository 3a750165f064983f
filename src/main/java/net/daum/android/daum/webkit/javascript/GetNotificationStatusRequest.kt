/*
 * Defines a serializable request for daumApps.push.getNotificationStatus, marked isPromise true,
 * carrying the request id and an optional service key.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.push",
    targetFunction = "getNotificationStatus",
    isInternal = true,
    isPromise = true,
)
/**
 * serviceKey defaults to null, so input lacking that key still decodes.
 */
@SerialName("GetNotificationStatusRequest")
@Serializable
data class GetNotificationStatusRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("serviceKey")
    val serviceKey: String? = null,
) : WebRequest()
