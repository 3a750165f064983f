/*
 * Runs when a row should start dragging: it first marks the UI state as dragging, then hands the
 * holder to ItemTouchHelper. The flag is cleared again on drop.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.update

class DragStartHandler(
    private val fragment: BookmarkListFragment,
    private val helper: ItemTouchHelper
) : (RecyclerView.ViewHolder) -> Unit {

    override operator fun invoke(viewHolder: RecyclerView.ViewHolder) {
        fragment.viewModel.mutableUiState.update {
            it.copy(
                isItemDrag = true
            )
        }

        helper.startDrag(viewHolder)
    }
}
