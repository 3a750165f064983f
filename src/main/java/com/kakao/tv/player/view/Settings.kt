package com.kakao.tv.player.view

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/**
 * Playback tuning that a presenter hands to its player manager: the video size range of track
 * selection, adaptive selection, buffering and the initial bitrate estimates per network type.
 * Each default is media3's own.
 */
data class Settings(
    var maxVideoSize: Int = Int.MAX_VALUE,
    var minVideoSize: Int = 0,
    var minDurationForQualityIncreaseMs: Int = AdaptiveTrackSelection.DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
    var maxDurationForQualityDecreaseMs: Int = AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
    var minDurationToRetainAfterDiscardMs: Int = AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
    var bandwidthFraction: Float = AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION,
    var minBufferMs: Int = DefaultLoadControl.DEFAULT_MIN_BUFFER_MS,
    var maxBufferMs: Int = DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
    var initialBitrateUnknown: Long = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE,
    var initialBitrateWifi: Long = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE,
    var initialBitrateEthernet: Long = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE,
    var initialBitrate2g: Long = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE,
    var initialBitrate3g: Long = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE,
    var initialBitrate4g: Long = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE,
    var initialBitrate5g: Long = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE,
    var slidingWindowMaxWeight: Int = DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT
)
