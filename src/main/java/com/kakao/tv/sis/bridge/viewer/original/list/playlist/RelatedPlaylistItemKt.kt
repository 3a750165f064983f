/*
 * Converts a video meta record into a Video entry, taking the index from playlistVideoIndex and
 * the playing flag from the caller.
 */
@file:JvmName("RelatedPlaylistItemKt")

package com.kakao.tv.sis.bridge.viewer.original.list.playlist

import com.kakao.tv.sis.bridge.viewer.original.toVideoDto
import com.kakao.tv.sis.network.SisOriginalVideoMeta

internal fun SisOriginalVideoMeta.toRelatedListItem(isPlaying: Boolean): RelatedPlaylistItem.Video {
    return RelatedPlaylistItem.Video(this.toVideoDto(), this.playlistVideoIndex, isPlaying)
}
