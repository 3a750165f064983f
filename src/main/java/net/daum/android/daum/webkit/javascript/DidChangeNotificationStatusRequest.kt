/*
 * Defines a serializable web request that reports a notification status change, bound to
 * daumApps.push.didChangeNotificationStatus with isPromise false.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.push",
    targetFunction = "didChangeNotificationStatus",
    isInternal = true,
    isPromise = false,
)
/**
 * Both passed fields are nullable strings defaulting to null, so input missing either key still
 * decodes.
 */
@SerialName("DidChangeNotificationStatusRequest")
@Serializable
data class DidChangeNotificationStatusRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("passedServiceKey")
    val passedServiceKey: String? = null,
    @SerialName("passedIsEnabled")
    val passedIsEnabled: String? = null,
) : WebRequest()
