/*
 * JSON model with "id" mapped to userId and "displayName" to displayName; both default to null.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoResult(
    @Json(name = "id")
    val userId: Long? = null,

    @Json(name = "displayName")
    val displayName: String? = null,
)
