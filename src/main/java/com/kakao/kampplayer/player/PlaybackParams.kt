package com.kakao.kampplayer.player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so the params can travel in a Bundle or Intent. All quality tuning sits in the
 * nested config.
 */
@Parcelize
data class PlaybackParams(
    val qualityConfig: QualityConfig
) : Parcelable {
    /**
     * Every field has a default, so QualityConfig() gives the builder's baseline. That baseline is
     * 5000 ms for both minimum and maximum buffer, 70% of measured bandwidth, and discard limited
     * to 1279x719. Durations are in milliseconds.
     */
    @Parcelize
    data class QualityConfig(
        /**
         * The minimum duration of media that the player must have buffered for quality increase to occur, in milliseconds.
         */
        val minDurationForQualityIncreaseMs: Long = 10_000,
        /**
         * The maximum duration of media for quality decrease to occur, in milliseconds.
         */
        val maxDurationForQualityDecreaseMs: Long = 25_000,
        /**
         * The minimum duration of media that must be retained after discarding, in milliseconds.
         */
        val minDurationToRetainAfterDiscardMs: Long = 25_000,
        /**
         * The maximum video size to discard.
         */
        val maxWidthToDiscard: Int = 1279,
        val maxHeightToDiscard: Int = 719,
        /**
         * The fraction of the available bandwidth that the selection should consider available for use.
         */
        val bandwidthFraction: Float = 0.7f,
        /**
         * The fraction of the buffered duration up to the live edge that must be reached for quality increase to occur.
         */
        val bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.75f,
        /**
         * The duration of media that must be buffered before playback starts, in milliseconds.
         */
        val playbackBufferMs: Int = 0,
        /**
         * The duration of media that must be buffered for playback to resume after a rebuffer, in milliseconds.
         */
        val playbackBufferAfterBufferMs: Int = 0,
        /**
         * The minimum duration of media that the player will attempt to keep buffered, in milliseconds.
         */
        val minBufferMs: Int = 5000,
        /**
         * The maximum duration of media that the player will attempt to keep buffered, in milliseconds.
         */
        val maxBufferMs: Int = 5000,
        /**
         * The duration for which the player will retain media it has already played.
         */
        val backBufferDurationMs: Int = 0,
        /**
         * Whether the back buffer should be retained from a keyframe
         */
        val retainBackBufferFromKeyframe: Boolean = false
    ) : Parcelable
}
