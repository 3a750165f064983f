/*
 * Holds four optional strings sent as one JSON object, each property bound to the JSON key of the
 * same name.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddZzimRequestDTO(
    @Json(name = "url")
    val url: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String?,

    @Json(name = "originService")
    val originService: String?
)
