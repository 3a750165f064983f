/*
 * Holds one page of videos from a playlist group, with paging counts, title, neighbouring
 * playlists, feedback data and links.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistGroup(
    val list: List<VideoMeta>?,
    var totalCount: Int?,
    val hasMore: Boolean?,
    val extra: Extra?,
    @Json(name = "commonFeedbackData") val feedbackData: FeedbackData?,
    val _links: VideoLinks?
) {
    @JsonClass(generateAdapter = true)
    class Extra(
        val groupTitle: String?,
        val nextPlaylist: Playlist?,
        val prevPlaylist: Playlist?,
        val currentPlaylist: Playlist?
    )

    /**
     * Returns false both when list is null and when it is empty.
     */
    fun hasList(): Boolean {
        return list != null && list.isNotEmpty()
    }
}
