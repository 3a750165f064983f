/*
 * Holds the possibly null user info read from the JSON key user_view.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckTokenResult(
    @Json(name = "user_view") val userInfoResult: UserInfoResult?

)
