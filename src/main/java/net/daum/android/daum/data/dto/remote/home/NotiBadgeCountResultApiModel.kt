/*
 * Deserializes a badge count, where a missing count decodes as null.
 */
package net.daum.android.daum.data.dto.remote.home

import kotlinx.serialization.Serializable

@Serializable
data class NotiBadgeCountResultApiModel(
    val badgeCount: Int? = null,
)
