/*
 * Request body for setting tags; both the list and each entry may be null.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.Serializable

@Serializable
data class SetZzimTagsRequestApiModel(
    val tags: List<String?>? = null,
)
