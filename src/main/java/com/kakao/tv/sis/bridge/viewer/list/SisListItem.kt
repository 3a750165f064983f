/*
 * Defines the closed set of row kinds a list can hold: a header built from video metadata with
 * observable like and comment state, wrapped videos, section titles, playlists, ads, and the Empty
 * and Loading markers. Header derives its links, tags and play-count text lazily, so each is
 * computed once, on first read, from the metadata it was created with.
 */
package com.kakao.tv.sis.bridge.viewer.list

import androidx.lifecycle.LiveData
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.VideoMeta
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistItem
import com.kakao.tv.sis.domain.model.SisChannel
import java.text.NumberFormat

sealed class SisListItem {

    object Empty : SisListItem()

    data class Header(
        val videoMeta: VideoMeta,
        var channel: SisChannel?,
        val isLogin: Boolean,
        val isLike: LiveData<Boolean>,
        val likeCount: LiveData<Long>,
        val commentIsAvailable: LiveData<Boolean>,
        val commentCount: LiveData<Long>,
        var showPopupGuide: Boolean
    ) : SisListItem() {
        var isSelected: Boolean = false
        val linkList: List<Link> by lazy {
            // A null link list in the metadata yields an empty list rather than null.
            videoMeta.linkList?.map { Link(it.title, it.url) } ?: listOf()
        }
        val videoTags: List<String> by lazy { videoMeta.tags ?: listOf() }
        /**
         * Formats with the default locale, so a play count of 1234567 reads "1,234,567" in an
         * English locale.
         */
        val playCountText: String by lazy { NumberFormat.getInstance().format(videoMeta.playCount) }

        class Link(
            val title: String,
            val url: String
        )
    }

    /**
     * All VideoListUiModel members are delegated to the wrapped video, so the row can be read like
     * the model itself.
     */
    data class Video(val video: VideoListUiModel) : SisListItem(), VideoListUiModel by video {
        // Equality follows the wrapped video model
        override fun equals(other: Any?): Boolean = video == other

        override fun hashCode(): Int = video.hashCode()
    }

    class SectionTitle(
        val title: String
    ) : SisListItem()

    data class Playlist(
        val title: String,
        val items: List<SubPlaylistItem>,
        val totalCount: Int,
        var isFirst: Boolean
    ) : SisListItem() {
        val totalCountText = totalCount.toString()
    }

    class AD(val binder: NativeAdBinder) : SisListItem() {
        /**
         * Both start at -1 and are mutable so they can be assigned after the ad row is created.
         */
        var adPosition = -1
        var adListIndex = -1
    }

    object Loading : SisListItem()
}
