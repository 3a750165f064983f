/*
 * Decoded add-zzim result: an id read from the key _id, an inserted integer and a tag list, all
 * nullable.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddZzimResultApiModel(
    @SerialName("_id")
    val id: String? = null,
    val inserted: Int? = null,
    val tags: List<String>? = null,
)
