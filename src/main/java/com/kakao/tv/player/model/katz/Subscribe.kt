/*
 * Names a subscription target by a type string and a numeric id, which default to "LIVE" and 0
 * when JSON leaves them out.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscribe(val type: String = "LIVE",
    val id: Long = 0L)
