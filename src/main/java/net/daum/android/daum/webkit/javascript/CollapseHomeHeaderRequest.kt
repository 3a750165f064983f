/*
 * A serializable request with just a requestId, mapped to daumApps.collapseHomeHeader. It is
 * flagged as neither internal nor promise-based, and its serial name matches the class name.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@Serializable
@SerialName("CollapseHomeHeaderRequest")
@NavigationTarget(
    targetObject = "daumApps",
    targetFunction = "collapseHomeHeader",
    isInternal = false,
    isPromise = false,
)
data class CollapseHomeHeaderRequest(
    @SerialName("requestId")
    override val requestId: String,
) : WebRequest()
