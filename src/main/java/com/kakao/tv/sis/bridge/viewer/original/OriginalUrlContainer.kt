/*
 * A mutable holder of nullable follow-up URLs and playlist links. clear() resets every field to
 * null, so null means no link is currently available.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.network.SisOriginalPlaylist

internal class OriginalUrlContainer {
    var nextEpisodesUrl: String? = null
    var nextRelatedVideoListUrl: String? = null
    var relatedPlaylistLinks: SisOriginalPlaylist.Links? = null
    var talkChannelSubscribeUrl: String? = null
    var likeUrl: String? = null
    var unlikeUrl: String? = null

    fun clear() {
        talkChannelSubscribeUrl = null
        nextEpisodesUrl = null
        nextRelatedVideoListUrl = null
        relatedPlaylistLinks = null
        likeUrl = null
        unlikeUrl = null
    }
}
