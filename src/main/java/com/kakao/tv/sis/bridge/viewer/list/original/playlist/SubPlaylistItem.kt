/*
 * Models the two kinds of rows in the sub-playlist list. Change holds playlist details, all with
 * defaults. Video wraps a video model and exposes that model's members through delegation.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.playlist

import com.kakao.tv.player.model.VideoListUiModel

sealed class SubPlaylistItem {
    data class Change(
        val name: String? = null,
        val thumbnailUrl: String? = null,
        val openClipCount: Int = 0,
        val id: Long = 0,
        val videoTitle: String? = null,
        val isPrev: Boolean = false,
        val adultThumbnail: Boolean = false
    ) : SubPlaylistItem()

    data class Video(val video: VideoListUiModel) : SubPlaylistItem(), VideoListUiModel by video {
        // Equality and hashing are taken from the wrapped model
        override fun equals(other: Any?): Boolean = video.equals(other)

        override fun hashCode(): Int = video.hashCode()
    }
}
