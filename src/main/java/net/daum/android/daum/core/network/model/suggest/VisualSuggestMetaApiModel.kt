/*
 * Decodes one meta entry of a visual suggestion, with every field optional and null when absent.
 */
package net.daum.android.daum.core.network.model.suggest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName binds short JSON keys such as img and contKey to longer property names; mq keeps its
 * key.
 */
@Serializable
data class VisualSuggestMetaApiModel(
    @SerialName("img") val thumbnail: String? = null,
    @SerialName("info") val extraInfo: String? = null,
    @SerialName("contKey") val contentId: String? = null,
    @SerialName("collCode") val collectionCode: String? = null,
    val mq: String? = null,
)
