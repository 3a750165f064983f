/*
 * Pairs a video URL with its profile; both default to null.
 */
package com.kakao.tv.player.models

import com.kakao.tv.player.common.KakaoTVEnums

data class VideoLocation(
        val url: String? = null,
        val profile: KakaoTVEnums.VideoProfile? = null
)
