/*
 * Holds an action's id, content type and optional button, each defaulted when omitted.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
class KatzAction(
    val id: Long = 0L,
    val contentType: String? = null,
    val actionButton: KatzActionButton? = null
)
