/*
 * Carries three polling durations as Longs; JSON fields that are missing default to zero.
 */
package net.daum.android.daum.core.network.model.init

import kotlinx.serialization.Serializable

@Serializable
data class PollingInfoApiModel(
    val dormancyDuration: Long? = 0,
    val exitDuration: Long? = 0,
    val triggerInterval: Long? = 0
)
