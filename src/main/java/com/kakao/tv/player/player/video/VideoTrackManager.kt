/*
 * Keeps the list of video renditions the player offers, as VideoTrack entries with an unselected
 * AUTO first and the rest sorted by profile. The list is pushed to onChangedVideoTrackList
 * whenever it is rebuilt, re-flagged or cleared. onTracksChanged rebuilds it from the selector's
 * mapped track info, onDownstreamFormatChanged moves the selected flag to the profile actually
 * loading, and idle or ended playback empties it. As the track selection delegate, canSelectFormat
 * limits adaptive choices using the target profile or the view size set through the two setters.
 */
package com.kakao.tv.player.player.video

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.common.Size
import com.kakao.tv.player.player.CustomTrackSelection
import com.kakao.tv.player.utils.findVideoRendererIndex
import kotlin.math.abs

internal class VideoTrackManager(
    private val trackSelector: DefaultTrackSelector,
    private val onChangedVideoTrackList: (videoTrackList: List<VideoTrack>) -> Unit
) : AnalyticsListener, CustomTrackSelection.Delegate {

    /**
     * 비디오 트랙 리스트
     */
    private val _videoTrackList = mutableListOf<AdaptiveVideoTrack>()
    /**
     * A read-only view of the same mutable list, not a copy, so holders see later changes.
     */
    val videoTrackList: List<VideoTrack> = _videoTrackList

    /**
     * 자동 트랙 선택에 사용되는 targetVideoProfile
     */
    private var targetVideoProfile: VideoProfile = VideoProfile.AUTO

    /**
     * PlayerView 사이즈
     */
    private val playerViewSize = Size(Int.MAX_VALUE, Int.MAX_VALUE)
    /**
     * Until this is called, both dimensions stay Int.MAX_VALUE, so in AUTO mode every format
     * passes canSelectFormat.
     */
    fun setPlayerViewSize(w: Int, h: Int) {
        playerViewSize.width = w
        playerViewSize.height = h
    }

    private data class AdaptiveVideoTrack(
        override val videoProfile: VideoProfile,
        override val isSelected: Boolean
    ): VideoTrack

    /**
     * 자동으로 트랙 선택하는 로직
     */
    override fun canSelectFormat(format: Format, sampleIndex: Int, speed: Float, durationUs: Long): Boolean {
        // In AUTO a format passes if its width or its height fits the view: with a 1080x608 view,
        // 854x480 passes and 1280x720 does not.
        return if (targetVideoProfile == VideoProfile.AUTO) {
            (format.width <= playerViewSize.width) || format.height <= playerViewSize.height
        } else {
            // Otherwise passes profiles at or below the target in enum declaration order.
            getVideoProfile(format).compareTo(targetVideoProfile) <= 0
        }
    }

    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            clear()
            dispatchOnChangedVideoTrackList()
        }
    }

    fun setTargetVideoProfile(targetVideoProfile: VideoProfile) {
        this@VideoTrackManager.targetVideoProfile = targetVideoProfile
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Cleared first, so any early return below leaves the list empty without dispatching.
        clear()

        val trackInfo = trackSelector.currentMappedTrackInfo ?: return
        val rendererIndex = findVideoRendererIndex(trackSelector)
        if (rendererIndex == -1) return

        val tracks = arrayListOf<Track>()

        val groups = trackInfo.getTrackGroups(rendererIndex)
        val selected = trackSelections[rendererIndex]
        val trackGroupLength = groups.length
        if (trackGroupLength > 0) {
            for (i in 0 until trackGroupLength) {
                val group = groups[i]
                for (j in 0 until group.length) {
                    val format = group.getFormat(j)
                    val isSelected = (selected != null && selected.selectedFormat == format)
                    tracks.add(Track(format, isSelected))
                }
            }
        }

        // A single rendition yields no list and no dispatch; e.g. three formats give AUTO plus
        // three sorted entries.
        if (tracks.size > 1) {
            tracks.map { AdaptiveVideoTrack(videoProfile = getVideoProfile(it.format), isSelected = it.isSelected)}
                .sortedBy { it.videoProfile }
                .toMutableList()
                .run {
                    this.add(0, AdaptiveVideoTrack(videoProfile = VideoProfile.AUTO, isSelected = false))
                    _videoTrackList.addAll(this)

                    dispatchOnChangedVideoTrackList()
                }
        }
    }

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaSourceEventListener.MediaLoadData) {
        val format = mediaLoadData.trackFormat ?: return
        val trackType = mediaLoadData.trackType

        if (trackType != C.TRACK_TYPE_VIDEO && trackType != C.TRACK_TYPE_DEFAULT) return
        // A populated list has at least three entries, so this skips when nothing was built.
        if (_videoTrackList.size <= 1) return

        val videoProfile = getVideoProfile(format)
        // Snapshots first because the list is cleared before the copies are added; every entry
        // whose profile matches the loaded format is flagged.
        _videoTrackList.toList()
            .run {
                _videoTrackList.clear()
                _videoTrackList.addAll(this.map { it.copy(isSelected = it.videoProfile == videoProfile) })
            }

        dispatchOnChangedVideoTrackList()
    }

    private fun clear() {
        _videoTrackList.clear()
    }

    private fun dispatchOnChangedVideoTrackList() {
        onChangedVideoTrackList(videoTrackList)
    }

    private fun getVideoProfile(format: Format): VideoProfile {
        return try {
            // A null id goes to the same fallback as an id naming no constant.
            VideoProfile.valueOf(format.id ?: "")
        } catch (t: Throwable) {
            // id에 VideoProfile이 셋팅 되어 있지 않으면
            // (width * height) 값과 VideoProfile별 standardResolution을 계산해서 가장 가까운 VideoProfile을 구한다.
            VideoProfile.values()
                .takeIf { it.isNotEmpty() }
                ?.reduce { acc: VideoProfile?, profile ->
                    acc?.let {
                        // Ties keep the earlier-declared profile; e.g. a 1280x720 format is
                        // compared as 921600 pixels against each standardResolution.
                        val prevDiff = abs(it.standardResolution - format.width * format.height)
                        val currentDiff = abs(format.width * format.height - profile.standardResolution)
                        if (prevDiff <= currentDiff) acc else profile
                    } ?: profile
                } ?: VideoProfile.MAIN
        }
    }

    /**
     * Pairs a format with whether it is the renderer's current selection; used only while
     * onTracksChanged builds the list.
     */
    private class Track(val format: Format, val isSelected: Boolean)
}
