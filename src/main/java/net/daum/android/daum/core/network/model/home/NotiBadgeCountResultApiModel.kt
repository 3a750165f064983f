/*
 * Carries a decoded badge count; an absent key yields null.
 */
package net.daum.android.daum.core.network.model.home

import kotlinx.serialization.Serializable

@Serializable
data class NotiBadgeCountResultApiModel(
    val badgeCount: Int? = null
)
