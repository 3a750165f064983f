/*
 * Describes one quality option with its name, profile, and selected and playing flags.
 */
package com.kakao.tv.player.models

import com.kakao.tv.common.model.VideoProfile

class VideoQuality(
    val name: String, val isSelected: Boolean, val isPlaying: Boolean, val videoProfile: VideoProfile
)
