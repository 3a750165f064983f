package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.model.PlaylistGroup

/** Passes a loaded next sub playlist to [SisListItemLiveData]. */
internal class SisViewModelSubPlaylistNext(
    private val liveData: SisListItemLiveData,
) : Function1<PlaylistGroup, Unit> {
    override fun invoke(p1: PlaylistGroup) {
        // true marks the next direction; the previous-playlist counterpart passes false here.
        liveData.onLoadedSubPlaylist(true, p1)
    }
}
