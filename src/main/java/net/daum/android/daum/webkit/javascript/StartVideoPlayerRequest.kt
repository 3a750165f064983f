/*
 * Serializable request tagged StartVideoPlayerRequest, bound by its annotation to
 * daumApps.startVideoPlayer; requestId is required, while data and extras each decode to null when
 * absent.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import net.daum.android.daum.core.ui.webkit.javascript.WebRequest

import unnamed.NavigationTarget

@Serializable
@SerialName("StartVideoPlayerRequest")
@NavigationTarget(targetObject = "daumApps", targetFunction = "startVideoPlayer", isPromise = false, isInternal = false)
data class StartVideoPlayerRequest(override val requestId: String, val data: String? = null, val extras: String? = null) : WebRequest()
