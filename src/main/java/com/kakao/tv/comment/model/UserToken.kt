/*
 * Holds decoded token details, with snake_case JSON keys mapped to camelCase properties.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserToken(
    @Json(name="user_view") val userView: UserView?,
    @Json(name="grant_type") val grantType: String,
    val scope: List<*>,
    val active: Boolean,
    val exp: Long?,
    val authorities: List<String>,
    @Json(name="client_id") val clientId: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; it stays
     * empty unless the JSON sets it.
     */
    var jit: String = ""
}
