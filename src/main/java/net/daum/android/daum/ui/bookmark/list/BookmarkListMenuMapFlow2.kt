/*
 * Maps each upstream value to its releaseAll menu state by collecting upstream through a
 * BookmarkListMenuMapFlow2Collector; nothing runs until collect is called.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookmarkListMenuMapFlow2<T>(
    private val upstream: Flow<T>
) : Flow<BookmarkListMenu> {
    override suspend fun collect(collector: FlowCollector<BookmarkListMenu>) {
        upstream.collect(BookmarkListMenuMapFlow2Collector(collector))
    }
}
