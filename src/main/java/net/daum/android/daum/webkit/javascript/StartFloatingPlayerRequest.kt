/*
 * Serializable request tagged StartFloatingPlayerRequest, bound by its annotation to
 * daumApps.startFloatingPlayer; requestId has no default so must be present, while data decodes to
 * null when absent.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import net.daum.android.daum.core.ui.webkit.javascript.WebRequest

import unnamed.NavigationTarget

@Serializable
@SerialName("StartFloatingPlayerRequest")
@NavigationTarget(targetObject = "daumApps", targetFunction = "startFloatingPlayer", isPromise = false, isInternal = false)
data class StartFloatingPlayerRequest(override val requestId: String, val data: String? = null) : WebRequest()
