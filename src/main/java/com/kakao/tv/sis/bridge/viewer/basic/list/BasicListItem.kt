/*
 * Defines the row kinds shown by BasicListAdapter as a sealed hierarchy, which keeps the adapter's
 * type mapping exhaustive. Some rows carry var flags that can be changed on the existing instance.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list

import com.kakao.tv.sis.SisPreference
import com.kakao.tv.sis.common.VideoDto
import com.kakao.tv.sis.network.SisDataResult

sealed class BasicListItem {

    class Header(
        val videoTitle: String,
        val videoViewCount: Long,
        val videoUpdatedTime: String,
        val videoDescription: String,
        val videoTags: List<String>,

        val channelName: String,
        val channelThumbnailUrl: String,
        var isUnfolded: Boolean = false
    ): BasicListItem()

    class Video(
        var index: Int,
        val video: VideoDto
    ): BasicListItem()

    /**
     * Equality is by value over the four constructor properties only; the defaults are read once
     * at construction, so a later change to the autoPlay preference does not reach an existing
     * row.
     */
    data class PlayList(
        val playingLinkId: String?,
        val data: SisDataResult.Data,
        val isVisibleSwitch: Boolean = data.canAutoPlay,
        var enableAutoPlay: Boolean = SisPreference.autoPlay
    ): BasicListItem() {
        val url: String
            get() = data.url
    }

    class SectionTitle(
        val title: String,
        val isVisibleSwitch: Boolean,
        var enableAutoPlay: Boolean
    ): BasicListItem()

    class NextVideo(
        var isVisibleSwitch: Boolean,
        var enableAutoPlay: Boolean,
        val videoItem: VideoDto
    ): BasicListItem()

    /**
     * Singletons, so every loading, error or empty row is the same instance.
     */
    object Loading: BasicListItem()

    object Error: BasicListItem()

    object Empty: BasicListItem()

}
