/*
 * Converts each paging snapshot of bookmark models into folder UI models and sends it downstream
 * with a root entry placed above them. The view model supplies folderId, which decides which entry
 * gets true as its fourth argument.
 */
package net.daum.android.daum.ui.bookmark.folder

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.R
import net.daum.android.daum.core.model.bookmark.BookmarkModel
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel

class BookmarkFolderPagingCollector(
    private val collector: FlowCollector<PagingData<BookmarkFolderUiModel>>,
    private val viewModel: BookmarkFolderViewModel,
) : FlowCollector<PagingData<BookmarkModel>> {
    override suspend fun emit(value: PagingData<BookmarkModel>) {
        // Only a model whose id equals folderId gets true; for example, with folderId 5, only the
        // model with id 5 gets true and every other model gets false.
        val translated = value.map { model ->
            BookmarkFolderUiModel(
                model.id,
                DaumString.Text(model.title),
                model.parentId,
                model.id == viewModel.folderId,
                false,
                false
            )
        }
        // Root folder entry shown before the loaded folders
        val other = BookmarkFolderUiModel(
            0L,
            DaumString.Resource(R.string.bookmark),
            -1L,
            viewModel.folderId == 0L,
            false,
            false
        )
        // insertHeaderItem puts the root entry before the first loaded page, so it shows once
        // above all folders; it gets the true flag when folderId is 0.
        collector.emit(translated.insertHeaderItem(item = other))
    }
}
