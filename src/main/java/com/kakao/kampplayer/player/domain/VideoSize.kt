/*
 * Holds a video's width, height and pixel aspect ratio, defaulting to 0, 0 and 1.0; UNKNOWN is one
 * shared default instance.
 */
package com.kakao.kampplayer.player.domain

import androidx.annotation.Keep

/**
 * 비디오 사이즈
 */
@Keep
data class VideoSize(
    var width: Int = 0,
    var height: Int = 0,
    var pixelWidthHeightRatio: Float = 1.0f,
) {
    companion object {
        @JvmField
        val UNKNOWN = VideoSize()
    }
}
