/*
 * Holds a paged list of search history item view models, supplied by a subclass, and drives a
 * history screen with an edit mode for selecting and deleting entries. The screen observes
 * pagedList through pagedListObserver, which fires loadInitialEvent and switches viewState between
 * EMPTY and LIST. Action mode callbacks toggle the edit flag, which sets checkVisibility and
 * decides whether an item click toggles its check or opens the item. Deletions run in
 * viewModelScope through the subclass's deleteSearchHistory, with loading indicator events sent
 * before and after. initialLoadKey is kept in SavedStateHandle.
 */
package net.daum.android.daum.specialsearch.history

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import kotlinx.coroutines.launch

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryItemViewModel
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryItemViewModel
import net.daum.android.daum.specialsearch.history.music.MusicHistoryItemViewModel
import net.daum.android.daum.tiara.SpecialSearchHistoryTiara
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.MutableLiveEvent
import net.daum.android.daum.util.ext.isNotNull
import net.daum.android.framework.net.NetworkManager

/**
 * 히스토리가 가진 테이터에 관한 처리를 담당합니다.
 * 목록 정리를 위한 PagedList 관리 및 로딩/수정/삭제/상태 처리를 담당합니다.
 */
abstract class SpecialSearchHistoryBaseViewModel(
        private val savedStateHandle: SavedStateHandle
) : ViewModel() {


    /**
     * Returns the outcome as a Result; this class only logs an Error.
     */
    abstract suspend fun deleteSearchHistory(idList: List<Int>): Result<Unit>
    /**
     * Used in select-all mode, receiving the timestamp range of the loaded list along with the
     * checked ids.
     */
    abstract suspend fun deleteSearchHistory(idList: List<Int>, oldestTimestamp: String, newestTimestamp: String): Result<Unit>

    /**
     * Null entries in the paged list are skipped because their check state is never true.
     */
    private val checkedItemViewModelCount: Int
        get() {
            val pagedList = pagedList.value ?: emptyList()
            return pagedList.filter { it?.isChecked?.value == true }.size
        }

    /**
     * Gives 0 while no list has arrived.
     */
    private val itemViewModelCount: Int
        get() = pagedList.value?.size ?: 0

    private fun onPagedListChanged(pagedList: PagedList<SpecialSearchHistoryItemViewModel>?) {
        _loadInitialEvent.send(Unit)

        // A null list and an empty list both count as EMPTY.
        _viewState.value = if (pagedList.isNullOrEmpty()) ViewState.EMPTY else ViewState.LIST
    }

    val actionDeleteEnabled: Boolean
        get() = checkedItemViewModelCount > 0

    /**
     * Also true for an empty list, because 0 == 0.
     */
    val actionDeselectAllVisible: Boolean
        get() = checkedItemViewModelCount == itemViewModelCount

    val actionEditEnabled: Boolean
        get() = itemViewModelCount > 0

    /**
     * Always the opposite of actionDeselectAllVisible.
     */
    val actionSelectAllVisible: Boolean
        get() = checkedItemViewModelCount != itemViewModelCount

    fun onCreateActionMode()
    {
        _isEditMode.value = true
    }

    fun onDeleteActionClicked()
    {
        val pagedList = pagedList.value ?: emptyList()
        // The checked ids are collected before the coroutine starts, so they reflect the selection
        // at the moment of the click.
        val checkedIdList = pagedList.filter { it?.isChecked?.value == true }.map { it.id }

        viewModelScope.launch {

            _loadingIndicatorEvent.send(true)

            val result = if (isSelectAllMode) {
                // 전체 선택 시 로드된 목록의 가장 오래된/최신 타임스탬프 범위로 삭제합니다.
                val oldestTimestamp = this@SpecialSearchHistoryBaseViewModel.pagedList.value?.lastOrNull {it.isNotNull()}?.timestamp ?: return@launch
                val newestTimestamp = this@SpecialSearchHistoryBaseViewModel.pagedList.value?.firstOrNull {it.isNotNull()}?.timestamp ?: return@launch
                deleteSearchHistory(checkedIdList, oldestTimestamp, newestTimestamp)
            } else {
                deleteSearchHistory(checkedIdList)
            }

            // Errors are logged, and the indicator is then turned off whether or not the delete
            // succeeded.
            if (result is Result.Error) {
                LogUtils.e(null, result.exception)
            }

            _loadingIndicatorEvent.send(false)
        }
    }

    /**
     * Deletes one item regardless of edit mode or the current selection.
     */
    fun onDeleteContextItemSelected(itemViewModel: SpecialSearchHistoryItemViewModel)
    {
        viewModelScope.launch {

            _loadingIndicatorEvent.send(true)

            val idList = listOf(itemViewModel.id)
            val result = deleteSearchHistory(idList)

            if (result is Result.Error) {
                LogUtils.e(null, result.exception)
            }

            _loadingIndicatorEvent.send(false)
        }
    }

    fun onDestroyActionMode()
    {
        _isEditMode.value = false
        // Resetting here means the next action mode starts with nothing checked and uses the
        // per-id delete path.
        isSelectAllMode = false
        pagedList.value?.forEach { it?.updateChecked(false) }
    }

    fun onItemClicked(itemViewModel: SpecialSearchHistoryItemViewModel)
    {
        if (_isEditMode.value == true) {
            // An item with no check state is ignored.
            val isChecked = itemViewModel.isChecked.value ?: return
            itemViewModel.updateChecked(!isChecked)

            // Asks the screen to rebuild the menu so it re-reads the enabled and visible getters
            // above.
            _invalidateActionModeEvent.send(Unit)

        } else {

            // Tracking happens only when the show event was actually sent, so nothing is tracked
            // while the network is disconnected.
            if (onShowInfoContextItemSelected(itemViewModel))
            {
                // tiara 처리

                when (itemViewModel) {
                    is MusicHistoryItemViewModel -> {
                        SpecialSearchHistoryTiara.musicItem.track()
                    }
                    is FlowerHistoryItemViewModel -> {
                        SpecialSearchHistoryTiara.flowerItem.track()
                    }
                    is BarcodeHistoryItemViewModel -> {
                        SpecialSearchHistoryTiara.codeItem.track()
                    }
                }
            }
        }
    }

    /**
     * Set by onSelectAllActionClicked and cleared by onDestroyActionMode. It decides which
     * deleteSearchHistory overload onDeleteActionClicked calls.
     */
    var isSelectAllMode = false

    fun onSelectAllActionClicked(isSelectAllMode: Boolean)
    {
        this.isSelectAllMode = isSelectAllMode
        pagedList.value?.forEach { it?.updateChecked(isSelectAllMode) }

        _invalidateActionModeEvent.send(Unit)
    }

    fun onShowInfoContextItemSelected(itemViewModel: SpecialSearchHistoryItemViewModel): Boolean
    {
        // When disconnected, the manager shows a message and this returns true, so no show event
        // is sent and the caller gets false.
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return false
        }

        _showHistoryEvent.send(itemViewModel)
        return true
    }

    // --------------------
    // Event
    // --------------------

    private val _loadInitialEvent =
            MutableLiveEvent<Unit>()
    val loadInitialEvent: LiveEvent<Unit>
        get() = _loadInitialEvent

    private val _invalidateActionModeEvent =
            MutableLiveEvent<Unit>()
    val invalidateActionModeEvent: LiveEvent<Unit>
        get() = _invalidateActionModeEvent

    private val _loadingIndicatorEvent =
            MutableLiveEvent<Boolean>()
    val loadingIndicatorEvent: LiveEvent<Boolean>
        get() = _loadingIndicatorEvent

    private val _showHistoryEvent =
            MutableLiveEvent<SpecialSearchHistoryItemViewModel>()
    val showHistoryEvent: LiveEvent<SpecialSearchHistoryItemViewModel>
        get() = _showHistoryEvent

    enum class ViewState {
        LIST,
        EMPTY
    }

    abstract val pagedList: LiveData<PagedList<SpecialSearchHistoryItemViewModel>>


    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val _isEditMode = MutableLiveData(false)

    /**
     * Item checkboxes show only in edit mode; otherwise they are GONE and take no space.
     */
    val checkVisibility = _isEditMode.map { isEditMode ->
        if (isEditMode) View.VISIBLE else View.GONE
    }

    // --------------------
    // Observer
    // --------------------

    val pagedListObserver = Observer<PagedList<SpecialSearchHistoryItemViewModel>>{ pagedList ->

        this.onPagedListChanged(pagedList)
    }

    /**
     * Restored from saved state, defaulting to 0. The setter writes through to the handle so the
     * value survives recreation.
     */
    var initialLoadKey: Int = savedStateHandle.get<Int>(KEY_INITIAL_LOAD) ?: 0
        set(value) {
            savedStateHandle[KEY_INITIAL_LOAD] = value
            field = value
        }

    companion object {
        private const val KEY_INITIAL_LOAD = "KEY_INITIAL_LOAD"
        /**
         * Public so subclasses can use it when building their paged lists.
         */
        const val PAGE_SIZE = 20
    }
}
