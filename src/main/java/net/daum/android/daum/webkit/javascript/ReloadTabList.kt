/*
 * Declares a serializable WebRequest, tagged for reloadHomeData on daumApps, that carries only the
 * requestId.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetFunction = "reloadHomeData",
    targetObject = "daumApps",
    isInternal = false,
    isPromise = false,
)
/**
 * The serial name, not the class name, identifies this type when encoded.
 */
@SerialName("ReloadTabList")
@Serializable
data class ReloadTabList(
    @SerialName("requestId")
    override val requestId: String,
) : WebRequest()
