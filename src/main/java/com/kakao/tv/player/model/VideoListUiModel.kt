/*
 * Wraps a VideoUiModel with list-display state, forwarding every VideoUiModel member to the
 * wrapped instance and deriving badge drawables from its live flags.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.R

interface VideoListUiModel : VideoUiModel {

    val indicatorBadge: Int?

    var listIdx: Int

    val thumbBadge: Int?

    val visibleChannelName: Boolean

    val isPlaying: Boolean

    override fun equals(other: Any?): Boolean

    companion object {
        fun of(meta: VideoMeta, isPlaying: Boolean, visibleChannelName: Boolean = false): VideoListUiModel {
            return of(VideoUiModel.of(meta), isPlaying, visibleChannelName)
        }

        /**
         * Both factories end here, and the meta overload first converts its input through
         * VideoUiModel.of.
         */
        fun of(uiModel: VideoUiModel, isPlaying: Boolean, visibleChannelName: Boolean = false): VideoListUiModel {
            return Impl(uiModel, isPlaying, visibleChannelName)
        }
    }

    /**
     * As a data class, equals and hashCode use only video, isPlaying and visibleChannelName;
     * listIdx is declared in the body, so changing it does not affect equality.
     */
    data class Impl constructor(
        val video: VideoUiModel,
        override val isPlaying: Boolean,
        override val visibleChannelName: Boolean
    ) : VideoUiModel by video, VideoListUiModel {

        override val indicatorBadge: Int?
            get() {
                if (isLive) {
                    return R.drawable.ktv_ic_live_view
                } else {
                    return null
                }
            }

        override val thumbBadge: Int?
            get() {
                // isLive is checked first, so a video that is both live and wasLive gets the live
                // badge rather than the replay one.
                return if (isLive) {
                    R.drawable.ktv_ic_live_s
                } else if (wasLive) {
                    R.drawable.ktv_ic_live_replay_s
                } else {
                    null
                }
            }

        // Starts at the wrapped video's playlist position.
        override var listIdx: Int = playlistIndex
    }
}
