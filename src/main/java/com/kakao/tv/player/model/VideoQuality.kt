/*
 * Video quality entry: name, selected and playing flags, and profile; Moshi generates its JSON
 * adapter.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoProfile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VideoQuality(val name: String, val isSelected: Boolean, val isPlaying: Boolean, val videoProfile: VideoProfile)
