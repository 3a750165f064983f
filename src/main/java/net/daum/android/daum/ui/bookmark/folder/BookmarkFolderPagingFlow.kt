/*
 * Turns the repository's bookmark paging flow into folder UI paging data by passing each
 * collection through a BookmarkFolderPagingCollector.
 */
package net.daum.android.daum.ui.bookmark.folder

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.bookmark.BookmarkModel
import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel

class BookmarkFolderPagingFlow(
    private val source: Flow<PagingData<BookmarkModel>>,
    private val viewModel: BookmarkFolderViewModel
) : Flow<PagingData<BookmarkFolderUiModel>> {
    /**
     * Each collect call builds a new collector and collects source again, so nothing runs until
     * this flow is collected.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<BookmarkFolderUiModel>>) {
        source.collect(BookmarkFolderPagingCollector(collector, viewModel))
    }
}
