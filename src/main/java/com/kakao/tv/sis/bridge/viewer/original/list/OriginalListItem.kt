/*
 * Row models for the original-video list, a sealed hierarchy in which each subclass maps to one
 * adapter view type. These are not data classes, so equality is by identity, and several fields
 * are var so a row can be changed in place. Playlist derives its previous and next flags from
 * Change entries at the ends of its items.
 */
package com.kakao.tv.sis.bridge.viewer.original.list

import com.kakao.tv.sis.bridge.viewer.original.list.playlist.RelatedPlaylistItem
import com.kakao.tv.sis.common.VideoDto

internal sealed class OriginalListItem {

    class Header(
        val programTitle: String?,
        val programTitleImageUrl: String?,
        val programUrl: String?,
        val title: String?,
        val playCount: Long,
        val premiereTime: String?,
        val synopsis: String?,
        val producerList: List<String>,
        val castingList: List<String>,
        val linkList: List<Link>,
        val talkChannel: TalkChannel?,
        val isReserved: Boolean,
        val isFree: Boolean,
        val preReleaseText: String?,
        var isUnfolded: Boolean = false
    ) : OriginalListItem() {
        class TalkChannel(
            val name: String?,
            val uuid: String?,
            val profileImageUrl: String?,
            var isSubscribe: Boolean
        )

        class Link(
            val title: String,
            val url: String
        )
    }

    class Tab(
        val selectedTab: Int,
        val isVisibleAutoPlay: Boolean,
        var enableAutoPlay: Boolean
    ) : OriginalListItem()

    class Video(
        val index: Int,
        val videoDto: VideoDto,
        val isPlaying: Boolean,
        val episodeTitle: String?,
        val synopsis: String?,
        val isFree: Boolean,
        val preReleaseText: String?
    ) : OriginalListItem()

    class RelatedVideo(
        val index: Int,
        val videoDto: VideoDto,
        val isPlaying: Boolean
    ) : OriginalListItem()

    class SectionTitle(
        val title: String
    ) : OriginalListItem()

    class Playlist(
        val title: String,
        items: List<RelatedPlaylistItem>,
        val totalCount: Int,
        val isVisibleCount: Boolean,
        var focusedIndex: Int? = null
    ) : OriginalListItem() {
        /**
         * A mutable property seeded from the constructor list, so the rows can be swapped without
         * building a new Playlist.
         */
        var items: List<RelatedPlaylistItem> = items

        /**
         * True only when the last item is a Change whose isPrev() is false. An empty list or a
         * non-Change last item gives false.
         */
        val hasNextPlaylist: Boolean
            get() = items.isNotEmpty()
                    && (items.lastOrNull() as? RelatedPlaylistItem.Change)?.let { !it.isPrev() }
                ?: false

        /**
         * Mirrors hasNextPlaylist using the first item. A list that starts with a Change whose
         * isPrev() is true and ends with one whose isPrev() is false makes both properties true.
         */
        val hasPrevPlaylist: Boolean
            get() = items.isNotEmpty()
                    && (items.firstOrNull() as? RelatedPlaylistItem.Change)?.isPrev() ?: false
    }

    /**
     * Singletons, so the adapter's diff always matches each of them as the same item but never as
     * having the same contents.
     */
    object Empty : OriginalListItem()
    object Error : OriginalListItem()
    object Loading : OriginalListItem()
    object Dummy: OriginalListItem()
}
