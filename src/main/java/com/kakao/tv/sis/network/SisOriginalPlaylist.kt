/*
 * Holds a page of playlist videos with paging links, a group title and the neighbouring playlists.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep

@Keep
internal class SisOriginalPlaylist(
    val list: List<SisOriginalVideoMeta>?,
    val totalCount: Int,
    val hasMore: Boolean,
    val extra: Extra?,
    val _links: Links?
) {
    @Keep
    class Links(
        var prev: String?,
        var next: String?
    )

    @Keep
    class Extra(
        val groupTitle: String?,
        val nextPlaylist: SisPlayList?,
        val prevPlaylist: SisPlayList?
    )
}
