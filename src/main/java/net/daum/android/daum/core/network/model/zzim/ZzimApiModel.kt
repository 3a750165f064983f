/*
 * Serializable payload for one saved item, where every field is optional and defaults to null. The
 * identifier is read from the JSON key "_id" rather than "id".
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZzimApiModel(
    @SerialName("_id")
    val id: String? = null,
    val url: String? = null,
    val title: String? = null,
    val createdAt: ZzimDateApiModel? = null,
    val thumbnailUrl: String? = null,
    val originService: String? = null,
    val tags: List<String?>? = null
)
