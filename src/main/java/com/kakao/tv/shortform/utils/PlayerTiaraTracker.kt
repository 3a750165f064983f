/*
 * Sends analytics through TiaraUtils: player events named by feed type, and page durations keyed
 * by an id.
 */
package com.kakao.tv.shortform.utils

import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.shortform.FeedType

internal object PlayerTiaraTracker {
    fun sendPlayerTiara(type: FeedType?, category: String, label: String, detail: String? = null) {
        // A null feed type sends nothing.
        val playlist = type ?: return
        TiaraUtils.trackEvent(
            "ShortsPlayer",
            when (playlist) {
                FeedType.CHANNEL -> "Channel"
                FeedType.TAG -> "Tag"
                FeedType.GENERAL -> "Normal"
            },
            category, label, detail, null, null,
        )
    }

    fun sendPageTiara(id: Long, category: String, label: String) {
        // The id is sent as its decimal string.
        TiaraUtils.trackDuration("ShortsPage", category, label, "$id", null)
    }
}
