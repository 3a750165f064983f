/*
 * Describes one serialized service entry; all fields are nullable and default to null.
 */
package net.daum.android.daum.sidemenuv2.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Service(
    @SerialName("serviceKey")
    val key : String? = null,
    val title: String? = null,
    val webLink: String? = null,
    val appLink: String? = null,
    val thumbnailUrl: String? = null,
    val darkThumbnailUrl: String? = null,
    val runByApp: Boolean? = null
) {
    /**
     * Read-only alias returning key, matching the serviceKey name used in serialized data.
     */
    val serviceKey: String? get() = key
}
