/*
 * Holds one quality entry: its profile, whether it is current, and its group and track positions.
 */
package com.kakao.tv.player.player.track

import com.kakao.tv.player.model.enums.VideoProfile

data class VideoTrack(
    val videoProfile: VideoProfile,
    val isSelected: Boolean,
    val groupIndex: Int,
    val trackIndex: Int,
)
