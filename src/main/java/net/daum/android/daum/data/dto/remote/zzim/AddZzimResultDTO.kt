/*
 * Models a JSON object with an id under key _id, an integer inserted, and a list of nullable
 * strings.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddZzimResultDTO(
    @Json(name = "_id")
    val id: String?,

    @Json(name = "inserted")
    val inserted: Int?,

    @Json(name = "tags")
    val tags: List<String?>?
)
