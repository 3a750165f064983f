/*
 * Declares a serializable WebRequest tagged for refreshToolbar on daumApps, carrying nothing but
 * the requestId.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

/**
 * Identified by its serial name, so renaming the class keeps its encoded form.
 */
@Serializable
@SerialName("RefreshToolbarRequest")
@NavigationTarget(
    targetFunction = "refreshToolbar",
    targetObject = "daumApps",
    isInternal = false,
    isPromise = false,
)
data class RefreshToolbarRequest(
    @SerialName("requestId")
    override val requestId: String
) : WebRequest()
