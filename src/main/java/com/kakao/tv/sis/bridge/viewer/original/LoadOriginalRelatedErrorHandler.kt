/*
 * Handles a failed related-list load by logging it, appending an Error row and registering a retry
 * with the same url. It refreshes the view if tab 1 shows.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem

internal class LoadOriginalRelatedErrorHandler(
    val presenter: OriginalPresenter,
    val url: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = with(presenter) {
        PlayerLog.e(it)
        relatedTabItemList.add(OriginalListItem.Error)
        addRetryTask(RetryLoadOriginalRelated(this@LoadOriginalRelatedErrorHandler))
        if (_currentTabIndex.value == 1) {
            updateCurrentItemList()
        }
    }
}
