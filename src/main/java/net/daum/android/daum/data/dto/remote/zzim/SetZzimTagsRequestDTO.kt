/*
 * Carries a nullable list of nullable tag strings, written under the JSON key tags.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetZzimTagsRequestDTO(
    @Json(name = "tags")
    val tags: List<String?>?
)
