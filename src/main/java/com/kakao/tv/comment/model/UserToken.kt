package com.kakao.tv.comment.model

import unnamed.jqb
import unnamed.wpb

@jqb(generateAdapter = true)
data class UserToken(
    @wpb(name="user_view") val userView: UserView?,
    @wpb(name="grant_type") val grantType: String,
    val scope: List<*>,
    val active: Boolean,
    val exp: Long?,
    val authorities: List<String>,
    @wpb(name="client_id") val clientId: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var jit: String = ""
}
