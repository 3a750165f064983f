/*
 * Delegates to loadPlaylist with the links' subPlaylist entry and returns its result unchanged.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.domain.model.SisDataResult

internal suspend fun SisViewModel.loadSubPlaylistData(
    links: SisDataResult.Links
) = this.loadPlaylist(
    links.subPlaylist
)
