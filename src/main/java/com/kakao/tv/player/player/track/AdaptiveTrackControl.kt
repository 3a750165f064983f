/*
 * Builds the list of selectable video qualities from the player's track information and keeps it
 * in step with playback. onTracksChanged rebuilds the shared tracks list,
 * onDownstreamFormatChanged marks the entry whose format is actually being loaded, and
 * onPlaybackStateChanged empties the list when playback is idle or ended. Every change is pushed
 * to the listener with the same ArrayList instance that this class later clears and refills.
 */
package com.kakao.tv.player.player.track

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.kakao.tv.player.common.Size
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.utils.findVideoRendererIndex

internal class AdaptiveTrackControl(private val listener: TrackControl.Listener, private val trackSelector: DefaultTrackSelector) : TrackControl(), AnalyticsListener {

    private val maxSize = Size(Int.MAX_VALUE, Int.MAX_VALUE)
    /**
     * The listener receives this exact instance, so later clear and addAll calls here also change
     * the list the listener holds.
     */
    val tracks = ArrayList<VideoTrack>()

    @Override
    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        // Cleared first, so when no video renderer is found or the group is not adaptive, the list
        // stays empty.
        this.tracks.clear()

        val rendererIndex = findVideoRendererIndex(trackSelector)

        if (rendererIndex == C.INDEX_UNSET) {
            return
        }

        val tempTrack = ArrayList<VideoTrack>()
        val trackGroup = tracks.groups[rendererIndex]
        var trackIndex = 0
        val trackGroupLength = trackGroup.length
        while (trackIndex < trackGroupLength) {
            val format = trackGroup.getTrackFormat(trackIndex)
            val isSelected = trackGroup.isTrackSelected(trackIndex)
            // One entry per format: groupIndex keeps the renderer index and trackIndex keeps the
            // position inside the group.
            tempTrack += VideoTrack(VideoProfile.get(format.label, format.width, format.height), isSelected, rendererIndex, trackIndex)
            trackIndex++
        }

        // The list is published only for groups that allow adaptive switching. For example, two
        // formats become [AUTO, higher profile, lower profile].
        if (tempTrack.size >= 1 && trackGroup.isAdaptiveSupported) {
            if (tempTrack.size > 1) {
                // Sorting descending uses the enum order of VideoProfile, so later-declared
                // profiles come first.
                tempTrack.sortByDescending { it.videoProfile }
            }

            // The first entry stands for automatic selection
            tempTrack.add(0, VideoTrack(VideoProfile.AUTO, false, C.INDEX_UNSET, C.INDEX_UNSET))

            this.tracks.addAll(tempTrack)
            listener.onTracksUpdated(this.tracks)
        }
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        // Idle or ended playback leaves no qualities to choose, so the listener is sent the
        // emptied list.
        if (state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
            tracks.clear()
            listener.onTracksUpdated(tracks)
        }
    }

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        val trackFormat = mediaLoadData.trackFormat ?: return
        val actualProfile = VideoProfile.get(trackFormat.label, trackFormat.width, trackFormat.height)
        // Only video or default-type loads with a concrete profile count, and only when the list
        // holds more than a single entry.
        if (
            (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO || mediaLoadData.trackType == C.TRACK_TYPE_DEFAULT)
            && (actualProfile != VideoProfile.AUTO)
            && (tracks.size > 1)
        ) {
            listener.onVideoProfileSelected(actualProfile)

            // A copy is taken because the list is cleared next; mapping the live list would
            // produce nothing.
            val tracksSnapshot = this.tracks.toList()
            this.tracks.clear()
            val newTracks = tracksSnapshot.map {
                // Selection is by profile equality, so the AUTO entry is never marked here. If two
                // tracks share a profile, both are marked.
                val isSelected = it.videoProfile == actualProfile
                VideoTrack(it.videoProfile, isSelected, it.groupIndex, it.trackIndex)
            }
            tracks.addAll(newTracks)
            listener.onTracksUpdated(tracks)
        }
    }

    fun setMaxSize(maxWidth: Int, maxHeight: Int) {
        maxSize.width = maxWidth
        maxSize.height = maxHeight
    }
}
