/*
 * A request for daumApps.createUrlShortcut holding a requestId and an optional data string. When
 * the field is missing from the input, data decodes to its null default; the call is non-internal
 * and not promise-based.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import unnamed.NavigationTarget

@Serializable
@SerialName("CreateUrlShortcutRequest")
@NavigationTarget(
    targetObject = "daumApps",
    targetFunction = "createUrlShortcut",
    isInternal = false,
    isPromise = false,
)
data class CreateUrlShortcutRequest(
    @SerialName("requestId")
    override val requestId: String,
    @SerialName("data")
    val data: String? = null,
) : WebRequest()
