/*
 * Backs a paged special-search history page: subclasses supply pagingFlow and the two delete
 * calls, and this base holds the UI state and a queue of one-shot events. Selection mode changes,
 * deleting the loaded items and long-clicking a row either update the state or append events. Each
 * deletion runs in viewModelScope between a progress dialog and a dismiss event. The UI handles
 * each queued event and passes it back through accept, which removes it.
 */
package net.daum.android.daum.features.specialsearch.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.dialog.BaseDaumDialogItem
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.toImmutableList
import net.daum.android.daum.features.specialsearch.R
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryId
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPageFeatureEventListener
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPageUiState
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

abstract class SpecialSearchHistoryPageViewModel: ViewModel(), SpecialSearchHistoryPageFeatureEventListener,
    StateEventList.Consumer<HistoryPageEvent> {
    
    abstract val pagingFlow: Flow<PagingData<SpecialSearchHistoryUiModel>>
    
    /**
     * Every change goes through update and replaces the whole StateEventList, so appends and
     * removals made from different coroutines are not lost.
     */
    private val mutableEvents = MutableStateFlow(StateEventList<HistoryPageEvent>())
    internal val events = mutableEvents.asStateFlow()
    
    internal val mutableUiState = MutableStateFlow(SpecialSearchHistoryPageUiState())
    internal val uiState = mutableUiState.asStateFlow()
    
    protected abstract suspend fun deleteHistoryItemsBetween(
        ids: List<Int>,
        startKeyword: String,
        endKeyword: String,
    ): Result<Unit>
    
    protected abstract suspend fun deleteHistoryItems(ids: List<Int>): Result<Unit>
    
    /**
     * In select-all mode activated items are the ones kept, and otherwise they are the ones
     * deleted. Switching mode therefore clears the set instead of carrying the old selection over.
     */
    override fun onSelectAllModeChanged(isSelectAllMode: Boolean) {
        mutableUiState.update {
            it.copy(
                isSelectAllMode = isSelectAllMode,
                activatedItems = emptySet()
            )
        }
    }
    
    override fun accept(event: StateEvent<HistoryPageEvent>) {
        // The UI calls this after handling an event, so the same event is not delivered again on
        // the next collection.
        mutableEvents.update { it.remove(event) }
    }
    
    /**
     * The progress dialog is queued first. DismissDialog and FinishDeleteMode follow only after
     * the delete call returns.
     */
    override fun onItemsLoaded(pagingList: List<SpecialSearchHistoryUiModel>) {
        emitEvent(HistoryPageEvent.ShowDialog(DaumDialogUiModel.Progress(DaumString.Resource(R.string.loading_indicator))))
        viewModelScope.launch {
            val uiState = uiState.value
            // Each element is a SpecialSearchHistoryId, and the delete calls receive its inner Int
            // historyId.
            val idList = pagingList.map { it.historyId }
            
            when {
                // In select-all mode the activated items are the ones kept, not deleted.
                uiState.isSelectAllMode -> {
                    // Example: with loaded ids 5, 4, 3 and 4 activated, ids 5 and 3 are sent here.
                    // The last loaded item's timestamp is the start keyword and the first item's
                    // timestamp is the end keyword.
                    deleteHistoryItemsBetween(
                        ids = idList.filterNot(uiState.activatedItems::contains).map { it.historyId },
                        startKeyword = pagingList.lastOrNull { it != null }?.timestamp ?: return@launch,
                        endKeyword = pagingList.firstOrNull { it != null }?.timestamp ?: return@launch
                    )
                }
                
                else -> {
                    // With the same list and 4 activated, only id 4 is passed.
                    deleteHistoryItems(ids = idList.filter(uiState.activatedItems::contains).map { it.historyId })
                }
            }
            
            emitEvent(HistoryPageEvent.DismissDialog)
            emitEvent(HistoryPageEvent.FinishDeleteMode)
        }
    }
    
    /**
     * Long-clicking a row opens an alert titled with the item's title, with two choices. One emits
     * a navigation event for the item. Remove shows progress, deletes only this item's id and then
     * dismisses, without touching the selection state.
     */
    fun onLongClickHistoryItem(item: SpecialSearchHistoryUiModel) {
        emitEvent(
            HistoryPageEvent.ShowDialog(
                DaumDialogUiModel.Alert(
                    title = DaumString.Text(item.title),
                    items = listOf(
                        BaseDaumDialogItem(
                            title = DaumString.Resource(R.string.do_view_info),
                            onClickDialogItem = {
                                emitEvent(HistoryPageEvent.NaviageHistoryResult(item))
                            }
                        ),
                        BaseDaumDialogItem(
                            title = DaumString.Resource(R.string.do_remove),
                            onClickDialogItem = {
                                emitEvent(HistoryPageEvent.ShowDialog(DaumDialogUiModel.Progress(DaumString.Resource(R.string.loading_indicator))))
                                viewModelScope.launch {
                                    deleteHistoryItems(ids = listOf(item.historyId.historyId))
                                    emitEvent(HistoryPageEvent.DismissDialog)
                                }
                            }
                        )
                    ).toImmutableList()
                )
            )
        )
    }
    
    private fun emitEvent(event: HistoryPageEvent) {
        mutableEvents.update {
            it.append(event)
        }
    }
    
    companion object {
        private const val pageSize = 20
        
        /**
         * The prefetch distance is pageSize * 3 + 2 = 62 items, so the next page starts loading
         * while 62 loaded items still lie beyond the visible position.
         */
        fun <T : Any> createPagingFlow(
            pagingSourceFactory: () -> PagingSource<Int, T>
        ) = Pager(
            PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize * 3 + 2
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
}
