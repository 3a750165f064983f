/*
 * Holds the access token string read from the JSON key access_token.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAlexTokenResult(
    @Json(name = "access_token") val token: String?

)
