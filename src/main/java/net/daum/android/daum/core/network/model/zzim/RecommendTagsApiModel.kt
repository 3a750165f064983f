/*
 * Serializable payload with an optional list of tags, where any entry may be null.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.Serializable

@Serializable
data class RecommendTagsApiModel(
    val tags: List<ZzimTagApiModel?>? = null
)
