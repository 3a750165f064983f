package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.model.PlaylistGroup

/** Passes a loaded previous sub playlist to [SisListItemLiveData]. */
internal class SisViewModelSubPlaylistPrev(
    private val liveData: SisListItemLiveData,
) : Function1<PlaylistGroup, Unit> {
    override fun invoke(p1: PlaylistGroup) {
        // false marks the previous direction; the next-playlist counterpart passes true here.
        liveData.onLoadedSubPlaylist(false, p1)
    }
}
