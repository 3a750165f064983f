/*
 * Holds the optional video link from a next-video response, decoded by Moshi.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextVideoLinkResult(val videoLink: VideoLink?)
