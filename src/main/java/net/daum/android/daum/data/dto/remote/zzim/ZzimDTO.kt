/*
 * Holds one saved item as read from JSON, with each key mapped to a nullable property that
 * defaults to null when the key is absent.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZzimDTO(
    @Json(name = "_id") val id: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String? = null,
    @Json(name = "originService") val originService: String? = null,
    @Json(name = "tags") val tags: List<String?>? = null,
)
