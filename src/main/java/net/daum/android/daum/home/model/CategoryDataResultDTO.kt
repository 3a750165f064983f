/*
 * Deserializable category payload: a version, a hash read from the "hash" key, and category
 * entries keyed by string; missing keys decode to null.
 */
package net.daum.android.daum.home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryDataResultDTO(
    val version: String? = null,
    @SerialName("hash")
    val hashCode: String? = null,
    @SerialName("category")
    val categoryMap: Map<String, CategoryInfoDTO>? = null
)
