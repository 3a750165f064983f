/*
 * Declares the callbacks through which a track control reports its track list and the profile that
 * is playing.
 */
package com.kakao.tv.player.player.track

import com.kakao.tv.player.model.enums.VideoProfile

internal abstract class TrackControl {

    interface Listener {
        fun onTracksUpdated(items: ArrayList<VideoTrack>)
        fun onVideoProfileSelected(videoProfile: VideoProfile)
    }
}
