/*
 * Holds one notification card from a remote list response. Every property is nullable and defaults
 * to null, so a partly filled JSON object still yields an instance.
 */
package net.daum.android.daum.data.dto.remote.notilist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotiDTO(
    @Json(name = "feedTs") val feedTs: Long? = null,
    @Json(name = "img") val img: String? = null,
    @Json(name = "impId") val impId: String? = null,
    @Json(name = "isNew") val isNew: Boolean? = null,
    @Json(name = "msgSeq") val msgSeq: Long? = null,
    @Json(name = "notiIcon") val notiIcon: String? = null,
    @Json(name = "notiKey") val notiKey: String? = null,
    @Json(name = "notiName") val notiName: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "url") val url: String? = null,
)
