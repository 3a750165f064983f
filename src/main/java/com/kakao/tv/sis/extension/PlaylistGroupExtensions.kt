/*
 * Converts a playlist group's videos into SIS list video items and flags the one whose id matches
 * currentVideoId.
 */
package com.kakao.tv.sis.extension

import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.sis.bridge.viewer.list.SisListItem

/**
 * 재생목록의 동영상들을 SIS 리스트 아이템으로 변환한다.
 */
internal fun PlaylistGroup.toSisListItems(
    currentVideoId: Long,
    isListSeek: Boolean,
    listStartIndex: Int?,
): ArrayList<SisListItem.Video>? {
    // A null list gives null rather than an empty list.
    return list?.mapIndexed { index, videoMeta ->
        SisListItem.Video(
            VideoListUiModel.of(
                videoMeta,
                currentVideoId == videoMeta.videoId,
                isListSeek,
            ),
        ).apply {
            // Numbering is offset by the start index: with listStartIndex 5, the item at index 2
            // gets listIdx 7; a null start leaves listIdx unset.
            listStartIndex?.let {
                listIdx = it + index
            }
        }
    } as ArrayList<SisListItem.Video>?
}
