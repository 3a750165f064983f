/*
 * Wraps a nullable JSON list of ZzimTagDTO under key tags, whose entries may also be null.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendTagsDTO(
    @Json(name = "tags")
    val tags: List<ZzimTagDTO?>?
)
