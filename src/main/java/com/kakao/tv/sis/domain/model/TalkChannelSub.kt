/*
 * Holds a single non-null Boolean, isTalkChannelSub, which TalkChannelSubJsonAdapter reads and
 * writes.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalkChannelSub (
    val isTalkChannelSub: Boolean
)
