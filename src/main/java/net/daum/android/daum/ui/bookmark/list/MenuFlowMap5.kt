/*
 * Maps each list state from source to its modify menu flags through MenuFlowMap5Collector,
 * forwarding every state.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuFlowMap5(
    val source: Flow<BookmarkListUiState>
) : Flow<BookmarkListMenu> {
    override suspend fun collect(collector: FlowCollector<BookmarkListMenu>) {
        source.collect(MenuFlowMap5Collector(collector))
    }
}
