/*
 * Holds one JSON decoration payload as a kotlinx.serialization data class made only of nullable
 * strings. Nine image properties are renamed by @SerialName, so the Kotlin name drops the "Url"
 * suffix of the JSON key, e.g. "logoImageUrl" is read into logoImage. The other fields use their
 * property names as keys.
 */
package net.daum.android.daum.data.dto.remote.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes, with that field
 * left null. Tint and count values stay strings, and nothing here parses them.
 */
@Serializable
data class ImageDecoApiModel(
    val updated: String? = null,
    val expires: String? = null,
    val size: String? = null,
    @SerialName("logoImageUrl")
    val logoImage: String? = null,
    @SerialName("searchBoxImageUrl")
    val searchBoxImage: String? = null,
    @SerialName("lightBelowLeftImageUrl")
    val lightBelowLeftImage: String? = null,
    @SerialName("lightBelowCenterImageUrl")
    val lightBelowCenterImage: String? = null,
    @SerialName("lightBelowRightImageUrl")
    val lightBelowRightImage: String? = null,
    @SerialName("darkBelowLeftImageUrl")
    val darkBelowLeftImage: String? = null,
    @SerialName("darkBelowCenterImageUrl")
    val darkBelowCenterImage: String? = null,
    @SerialName("darkBelowRightImageUrl")
    val darkBelowRightImage: String? = null,
    @SerialName("lightAboveLeftImageUrl")
    val lightAboveLeftImage: String? = null,
    @SerialName("darkAboveLeftImageUrl")
    val darkAboveLeftImage: String? = null,
    val specialSearchIconTint: String? = null,
    val belowLeftImageAnimated: String? = null,
    val belowCenterImageAnimated: String? = null,
    val belowRightImageAnimated: String? = null,
    val aboveLeftImageAnimated: String? = null,
    val belowLeftAnimatedCount: String? = null,
    val belowCenterAnimatedCount: String? = null,
    val belowRightAnimatedCount: String? = null,
    val aboveLeftAnimatedCount: String? = null,
    val logoImageAnimated: String? = null,
    val url: String? = null,
    val urlText: String? = null,
)
