/*
 * Sends a page event through TiaraUtils under "ShortsPage" with caller category, label and detail.
 */
package com.kakao.tv.shortform.utils

import com.kakao.tv.player.utils.TiaraUtils

internal object TiaraTracker {
    fun trackPage(category: String, label: String, detail: String?) {
        TiaraUtils.trackEvent(
            "ShortsPage",
            "\ub313\uae00",
            category, label, detail, null, null,
        )
    }
}
