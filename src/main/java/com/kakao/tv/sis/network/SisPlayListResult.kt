/*
 * Wraps one page of playlist videos with paging links and optional neighbouring playlists.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep

@Keep
data class SisPlayListResult(
    val list: List<SisVideoLink>,
    val hasMore: Boolean,
    val extra: Extra?,
    val nextUrl: String?,
    val prevUrl: String?
) {
    val totalCount: Int
        get() {
            // Zero when extra or the current playlist is absent.
            return extra?.currentPlaylist?.videoCount ?: 0
        }

    /**
     * Body properties stay outside equals, hashCode and copy; -1 means unset.
     */
    var playingIndex: Int = -1
    var focusIndex: Int = -1

    @Keep
    data class Extra(
        val groupTitle: String,
        val prevPlaylist: SisPlayList?,
        val currentPlaylist: SisPlayList?,
        val nextPlaylist: SisPlayList?

    )
}
