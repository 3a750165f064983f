/*
 * Holds an optional logo thumbnail URL, read from "thumbnailUrl".
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeLogoDeco(
    @Json(name = "thumbnailUrl") val thumbnailUrl: String? = null
)
