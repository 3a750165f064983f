/*
 * Declares the serializable request for openNotificationSettings on daumApps.push, with only a
 * request id; the target is internal but not promise-style.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetObject = "daumApps.push",
    targetFunction = "openNotificationSettings",
    isPromise = false,
    isInternal = true,
)
@SerialName("OpenNotificationSettingsRequest")
@Serializable
data class OpenNotificationSettingsRequest(
    override val requestId: String,
) : WebRequest()
