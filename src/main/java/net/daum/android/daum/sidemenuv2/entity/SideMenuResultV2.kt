/*
 * Side menu response model decoded by kotlinx.serialization, with badge counts nested as
 * ServiceBadge under serviceBadgeCount.
 */
package net.daum.android.daum.sidemenuv2.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so absent keys decode as null; unannotated ones use their
 * property names as JSON keys.
 */
@Serializable
data class SideMenuResultV2(
    @SerialName("nickname")
    val nickName: String? = null,
    val profileImageUrl: String? = null,

    @SerialName("serviceBadgeCount")
    val serviceBadge: ServiceBadge? = null,

    @SerialName("recommendedServices")
    val recommendedServicesResult: RecommendedServicesResult? = null,

    @SerialName("notice")
    val noticeResult: NoticeResult? = null,

    val banner: Banner? = null,

    val mailServiceUrl: String? = null,
    val cafeServiceUrl: String? = null
)
