/*
 * Holds a decoded push instance response: ids, two push flags, a result message and an hour
 * interval.
 */
package net.daum.android.daum.core.network.model.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: both flags false, intervalHr 24, the rest null.
 */
@Serializable
data class RefreshInstanceResultApiModel(
    val message: ResultMessageApiModel? = null,
    val instanceId: String? = null,
    @SerialName("publicPushOn") val isPublicPushOn: Boolean? = false,
    @SerialName("personalPushOn") val isPersonalPushOn: Boolean? = false,
    val userId: String? = null,
    val intervalHr: Int? = 24,
)
