/*
 * Decodes per-service badge counts from JSON keys zzim, mail and cafe; an absent key leaves that
 * count null.
 */
package net.daum.android.daum.sidemenuv2.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceBadge(
    @SerialName("zzim")
    val zzimCount: Int? = null,
    @SerialName("mail")
    val mailCount: Int? = null,
    @SerialName("cafe")
    val cafeCount: Int? = null
)
