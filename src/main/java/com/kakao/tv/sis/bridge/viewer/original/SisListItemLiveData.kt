/*
 * Holds the viewer's item list and changes it only by assigning an edited copy, so observers
 * receive a new list each time. Fetched sub-playlist pages are spliced into the first Playlist
 * entry, and a Header is kept at index 0.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.lifecycle.MutableLiveData
import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistItem

class SisListItemLiveData(val host: Host) : MutableLiveData<List<SisListItem>>() {
    interface Host {
        val isLoggedIn: Boolean
        val playlistId: Long
    }

    fun onLoadedSubPlaylist(isNext: Boolean, playlistGroup: PlaylistGroup) {
        val playingId = host.playlistId
        // Each video is marked selected when its id equals host.playlistId; a group without a list
        // is ignored.
        val subPlaylist = playlistGroup.list?.map { meta ->
            SubPlaylistItem.Video(
                VideoListUiModel.of(
                    videoMeta = meta,
                    isSelected = playingId == meta.videoId
                )
            )
        } ?: return
        // Next pages go after the last Video and previous pages go before the first. With Videos
        // at 1..3 and other items at 0 and 4, a next page is inserted at 4 and a previous page at
        // 1.
        val transform = lambda@{ list: MutableList<SubPlaylistItem> ->
            val index = if (isNext) {
                val lastVideoIndex = list.indexOfLast { it is SubPlaylistItem.Video }
                lastVideoIndex + 1
            } else {
                list.indexOfFirst { it is SubPlaylistItem.Video }
            }
            list.addAll(index, subPlaylist)
        }
        // Nothing changes while the value is unset or holds no Playlist.
        val playlistIndex = value?.indexOfFirst { it is SisListItem.Playlist } ?: return
        if (playlistIndex == -1) {
            return
        }
        val list = value?.toMutableList() ?: return
        val item = list[playlistIndex] as SisListItem.Playlist

        val subPlaylistItem = item.items.toMutableList().apply {
            transform(this)
        }
        list[playlistIndex] = SisListItem.Playlist(item.title, subPlaylistItem, item.totalCount, false)
        value = list

    }

    fun setHeader(headerItem: SisListItem.Header) {
        val list = value?.toMutableList() ?: mutableListOf()
        if (value?.firstOrNull() is SisListItem.Header) {
            list[0] = headerItem
        } else {
            list.add(0, headerItem)
        }
        value = list
    }

    fun updateHeader(block: SisListItem.Header.() -> Unit) {
        val item = this.value?.firstOrNull()
        if (item is SisListItem.Header) {
            // The block edits a copy, which setHeader then writes back to slot 0; nothing happens
            // unless a Header leads the list.
            val copy = item.copy()
            block.invoke(copy)
            setHeader(copy)
        }
    }
}
