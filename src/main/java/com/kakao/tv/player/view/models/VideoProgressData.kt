/*
 * Immutable snapshot of playback position, buffered position and total duration as Long values.
 */
package com.kakao.tv.player.view.models

data class VideoProgressData(
    val currentPosition: Long,
    val bufferedPosition: Long,
    val duration: Long
)
