/*
 * Models playlist rows as a sealed type with two cases, a video entry and a link to another
 * playlist. Also converts a network SisPlayList into the link case.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.playlist

import com.kakao.tv.sis.common.VideoDto
import com.kakao.tv.sis.network.SisPlayList

sealed class BasicPlaylistItem {

    data class Video(
        val video: VideoDto,
        val index: Int,
        var isPlaying: Boolean = false,
    ) : BasicPlaylistItem()

    data class Change(
        val name: String,
        val thumbnailUrl: String?,
        val count: Int,
        val playListId: Long,
        val isPrev: Boolean,
        val adultThumbnail: Boolean,
    ) : BasicPlaylistItem()

}

/**
 * SisPlayList does not carry a direction, so the caller supplies isPrev.
 */
fun SisPlayList.toListItem(isPrev: Boolean) =
    BasicPlaylistItem.Change(
        name = name,
        thumbnailUrl = thumbnailUrl,
        count = videoCount,
        playListId = playlistId,
        isPrev = isPrev,
        adultThumbnail = adultThumbnail,
    )
