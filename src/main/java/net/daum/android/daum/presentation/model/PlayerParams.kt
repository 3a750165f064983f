/*
 * Serializable player launch parameters naming a video by key and keyType; link is Transient, so
 * serialization skips it and decoding leaves it null.
 */
package net.daum.android.daum.presentation.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PlayerParams(
    val onSuccess: String? = null,
    val onError: String? = null,
    val keyType: String? = null,  // vid/clipLinkId
    val key: String? = null,  // videoId/clipLinkId
    @Transient val link: String? = null,
    val seek: Int = 0,
    val referrer: String? = null,
    val isAutoPlayRequest: Boolean? = false,
    val isLaunchedByUrlScheme: Boolean? = false,
)
