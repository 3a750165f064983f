/*
 * Maps each upstream value to its delete menu state by collecting upstream through a
 * BookmarkListMenuMapFlow3Collector; nothing runs until collect is called.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookmarkListMenuMapFlow3<T>(
    private val upstream: Flow<T>
) : Flow<BookmarkListMenu> {
    override suspend fun collect(collector: FlowCollector<BookmarkListMenu>) {
        upstream.collect(BookmarkListMenuMapFlow3Collector(collector))
    }
}
