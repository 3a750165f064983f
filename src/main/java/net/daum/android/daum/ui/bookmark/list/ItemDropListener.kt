/*
 * Finishes a drag by clearing the drag flag, looking up the items at the source and target
 * positions in the current state, and launching moveItem in the view model's scope.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ItemDropListener(private val receiver: BookmarkListViewModel) : (Int, Int) -> Unit {

    override operator fun invoke(fromPosition: Int, toPosition: Int) {
        return dropItem(fromPosition, toPosition)
    }

    fun dropItem(fromPosition: Int, toPosition: Int) {
        receiver.mutableUiState.update {
            it.copy(
                isItemDrag = false
            )
        }

        // The flag is cleared before the bounds check, so a drop at a missing position still ends
        // the drag. For example, position 5 in a 3-item list returns without a move.
        val fromItem = receiver.mutableUiState.value.items.getOrNull(fromPosition) ?: return
        val toItem = receiver.mutableUiState.value.items.getOrNull(toPosition) ?: return

        // Running in viewModelScope ties the move to the view model's lifetime.
        receiver.viewModelScope.launch {
            moveItem(receiver, fromItem, toItem)
        }
    }
}
