/*
 * Serializable add-zzim request holding url, title, thumbnail URL and origin service, each
 * defaulting to null.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.Serializable

@Serializable
data class AddZzimRequestApiModel(
    val url: String? = null,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val originService: String? = null,
)
