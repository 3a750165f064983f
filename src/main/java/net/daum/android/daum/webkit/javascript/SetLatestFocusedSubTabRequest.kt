/*
 * Declares a serializable WebRequest, tagged for setLatestFocusedCategory on daumApps, carrying an
 * optional id besides the requestId.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@NavigationTarget(
    targetFunction = "setLatestFocusedCategory",
    targetObject = "daumApps",
    isInternal = false,
    isPromise = false,
)
/**
 * Its serial name differs from SetLatestFocusedCategoryRequest, so the two stay distinct types
 * when decoded.
 */
@SerialName("SetLatestFocusedSubTabRequest")
@Serializable
data class SetLatestFocusedSubTabRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("id")
    val id: String? = null,
) : WebRequest()
