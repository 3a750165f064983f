/*
 * Handles a failed episode-list load by logging the error. On a first-page load it also appends an
 * Error row and registers a retry that reuses this handler's url and loadMore flag.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem

internal class LoadOriginalEpisodesErrorHandler(
    val presenter: OriginalPresenter,
    val loadMore: Boolean,
    val url: String
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = with(presenter) {
        PlayerLog.e(p1)
        // A failed later page leaves the list unchanged and registers no retry.
        if (!loadMore) {
            episodeTabItemList.add(OriginalListItem.Error)
            addRetryTask(RetryLoadOriginalEpisodes(this@LoadOriginalEpisodesErrorHandler))
        }
        // Tab index 0 shows episodeTabItemList, so the visible list is rebuilt only while that tab
        // is current.
        if (_currentTabIndex.value == 0) {
            updateCurrentItemList()
        }
    }
}
