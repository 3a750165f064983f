/*
 * A link and its description, read by Moshi from keys url and urlDesc; either may be null.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailedSettings(
    @Json(name = "url")
    var url: String? = null,
    @Json(name = "urlDesc")
    var urlDesc: String? = null
)
