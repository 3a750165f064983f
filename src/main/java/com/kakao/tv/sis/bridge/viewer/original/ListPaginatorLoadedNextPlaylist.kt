/*
 * Appends the next page of a playlist group to the list held by the live data. New items are
 * numbered after the videos already in the list.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.extension.toSisListItems

internal class ListPaginatorLoadedNextPlaylist(
    private val receiver: SisListItemLiveData
) {
    operator fun invoke(playlistGroup: PlaylistGroup) {

        // Get ListIndex Video count
        var videoIndex = 0
        receiver.value?.run {
            this.forEach {
                when (it) {
                    is SisListItem.Video -> { videoIndex++ }
                    else -> {}
                }
            }
        }

        with(receiver.host) {
            playlistGroup.toSisListItems(ownerId = playlistId, isLoggedIn = (!isLoggedIn), index = videoIndex)
        }?.let { sisListItems ->
            receiver.value = (receiver.value?.toMutableList() ?: mutableListOf<SisListItem>()).apply { addAll(sisListItems) }
        }

    }
}
