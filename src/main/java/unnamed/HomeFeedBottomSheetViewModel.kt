/*
 * Keeps the home feed bottom sheet UI state and appends each item from the repository's itemFlow
 * to its item list. It also builds a slot action from the saved bottom sheet params.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.android.daum.ui.main.model.MainBottomSheetParams

class HomeFeedBottomSheetViewModel(
    val savedStateHandle: SavedStateHandle,
    val feedRepository: HomeFeedRepository,
    val tracker: ClickTracker
) : ViewModel(), TabActions {

    val uiState = MutableStateFlow(HomeFeedBottomSheetUiState(null, FeedItemList()))
    val stateFlow = uiState.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            feedRepository.itemFlow.collect {
                addItem(it)
            }
        }
    }

    fun addItem(mw: FeedItem) {
        var oldValue: HomeFeedBottomSheetUiState
        var newValue: HomeFeedBottomSheetUiState
        // compareAndSet fails if the state changed after it was read, so the copy is rebuilt from
        // the latest value and a concurrent update is not overwritten.
        do {
            oldValue = uiState.value
            val addResult = oldValue.items.withTags(mw)
            newValue = oldValue.copy(
                items = addResult
            )
        } while (!uiState.compareAndSet(oldValue, newValue))
    }

    fun getHomeFeedParams(): MainBottomSheetParams.HomeFeed? =
        savedStateHandle.get<MainBottomSheetParams.HomeFeed>("key_home_feed_bottom_sheet_params")

    fun createFeedSlot(createdAt: String): SlotActionInfo? {
        // Null when no params are saved under the key or feedKey is null.
        return getHomeFeedParams()?.feedKey?.let {
            SlotActionInfo(
                HomeFeedSlotMapper.toSlotKey(it),
                createdAt
            )
        }
    }
}
