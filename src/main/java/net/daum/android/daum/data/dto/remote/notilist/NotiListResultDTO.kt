/*
 * Envelope of a notification list response; its fields, the list and each card in it may be null.
 */
package net.daum.android.daum.data.dto.remote.notilist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotiListResultDTO(
    @Json(name = "badgeCount") val badgeCount: Int?,
    @Json(name = "cards") val notiList: List<NotiDTO?>?,
    @Json(name = "context") val context: String?,
    @Json(name = "more") val hasMore: Boolean?,
    @Json(name = "visitedTs") val visitedTs: Long?,
)
