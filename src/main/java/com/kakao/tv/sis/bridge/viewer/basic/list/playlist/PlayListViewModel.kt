/*
 * Exposes the playlist rows and result, and title updates with each result. Title is null when
 * extra or currentPlaylist is absent.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.kakao.tv.sis.network.SisPlayListResult

internal class PlayListViewModel(
    val list: LiveData<List<BasicPlaylistItem>>,
    val playListResult: LiveData<SisPlayListResult>
) {
    val title: LiveData<String?> = playListResult.map { it.extra?.currentPlaylist?.name }
}
