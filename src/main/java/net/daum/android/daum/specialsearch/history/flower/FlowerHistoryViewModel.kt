/*
 * Supplies the flower history as a paged LiveData list of item view models and passes delete
 * requests to the flower delete use case. The list is observed by the base class's observer from
 * construction until observeHistory removes it.
 */
package net.daum.android.daum.specialsearch.history.flower

import androidx.lifecycle.SavedStateHandle
import androidx.paging.toLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.daum.android.daum.domain.usecase.history.DeleteFlowerHistoryUseCase
import net.daum.android.daum.domain.usecase.history.ObserveFlowerHistoryUseCase
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel

@HiltViewModel
class FlowerHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeFlowerHistoryUseCase: ObserveFlowerHistoryUseCase,
    private val deleteFlowerHistoryUseCase: DeleteFlowerHistoryUseCase,
) : SpecialSearchHistoryBaseViewModel(savedStateHandle) {

    override val historyList = observeFlowerHistoryUseCase.repository.getPagedFlowerHistory()
        .map<SpecialSearchHistoryItemViewModel> {
            // Both the select-mode flag and the current time are read when each page is mapped,
            // not when it is shown.
            FlowerHistoryItemViewModel(it, isSelectMode, System.currentTimeMillis())
        }.toLiveData(config = pagingConfig)

    init {
        // Registered without a lifecycle owner, so it stays attached until observeHistory removes
        // it.
        historyList.observeForever(observer)
    }

    override fun observeHistory() {
        historyList.removeObserver(observer)
    }

    /**
     * Returns the use case's Result unchanged, so failures surface to the caller.
     */
    override suspend fun deleteHistoryByKeys(
        entries: List<Int>,
        updateTimestamp: String,
        uniqueKey: String,
    ): Result<Unit> {
        return deleteFlowerHistoryUseCase.deleteFlowerHistory(entries, updateTimestamp, uniqueKey)
    }

    /**
     * Deletes by the given ids only, with no timestamp or unique key.
     */
    override suspend fun deleteHistoryByIds(entries: List<Int>): Result<Unit> {
        return deleteFlowerHistoryUseCase.deleteSelectedFlowerHistory(entries)
    }
}
