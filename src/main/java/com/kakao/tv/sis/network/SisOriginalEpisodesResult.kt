/*
 * Holds one page of episode metadata with a total count, a more-pages flag and prev/next link
 * strings.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep

@Keep
internal class SisOriginalEpisodesResult(
    val list: List<SisOriginalVideoMeta>?,
    val totalCount: Int,
    val hasMore: Boolean,
    val _links: Links?
) {
    @Keep
    class Links(
        val prev: String?,
        val next: String?
    )
}
