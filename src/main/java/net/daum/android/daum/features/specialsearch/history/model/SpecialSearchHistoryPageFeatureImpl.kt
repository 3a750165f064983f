/*
 * Connects one history page's paging list to an event listener. The item count comes straight from
 * the paging items, the first visible index from a replaceable provider, and select-all changes
 * and item notifications are forwarded to the listener.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.compose.LazyPagingItems

internal class SpecialSearchHistoryPageFeatureImpl(
    private val eventListener: SpecialSearchHistoryPageFeatureEventListener,
    private val pagingItems: LazyPagingItems<SpecialSearchHistoryUiModel>,
    firstVisibleIndexProvider: () -> Int,
) : SpecialSearchHistoryPageFeature() {
    /**
     * Held in Compose state, so replacing the provider updates anyone observing firstVisibleIndex.
     */
    var firstVisibleIndexProvider by mutableStateOf(firstVisibleIndexProvider)

    override val itemCount: Int
        get() = pagingItems.itemCount
    override val firstVisibleIndex: Int
        get() = firstVisibleIndexProvider()

    override fun setSelectAllMode(selectAllMode: Boolean) {
        eventListener.onSelectAllModeChanged(selectAllMode)
    }

    override fun notifyItemsChanged() {
        // Only loaded items are sent; placeholders around them are not part of items.
        val snapshot = pagingItems.itemSnapshotList
        eventListener.onItemsLoaded(items = snapshot.items)
    }
}
