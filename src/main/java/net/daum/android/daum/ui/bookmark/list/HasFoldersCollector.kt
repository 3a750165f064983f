/*
 * Adapts a Boolean collector so it can take UI states, forwarding each state's hasFolders flag,
 * repeats included.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.FlowCollector

internal class HasFoldersCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<BookmarkListUiState> {

    override suspend fun emit(value: BookmarkListUiState) {
        return collector.emit(value.hasFolders)
    }
}
