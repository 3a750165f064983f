/*
 * Decodes an instance id, public and personal push flags, a user id and an hour interval from
 * JSON; missing keys fall back to defaults, so intervalHr becomes 24 and both flags false.
 */
package net.daum.android.daum.push.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshInstanceResult(
    val message: ResultMessage? = null,
    val instanceId: String? = null,
    @SerialName("publicPushOn")
    val isPublicPushOn: Boolean? = false,
    @SerialName("personalPushOn")
    val isPersonalPushOn: Boolean? = false,
    val userId: String? = null,
    val intervalHr: Int? = 24,
)
