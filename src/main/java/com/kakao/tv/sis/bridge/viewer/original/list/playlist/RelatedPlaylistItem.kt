/*
 * Defines the two kinds of list entry: a link to change to another playlist, and a video with its
 * position in the playlist and whether it is playing.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.playlist

import com.kakao.tv.sis.common.VideoDto

internal sealed class RelatedPlaylistItem {
    class Change(
        val name: String,
        val thumbnailUrl: String,
        val openClipCount: Int,
        val id: Long,
        val videoTitle: String,
        val isPrev: Boolean,
        val adultThumbnail: Boolean
    ) : RelatedPlaylistItem()

    class Video(val videoDto: VideoDto, val index: Int, val isPlaying: Boolean) : RelatedPlaylistItem()
}
