/*
 * Feeds the barcode history list. It maps stored code history pages into row view models, exposes
 * them as LiveData, and routes deletes to the delete use case. The list is observed forever from
 * construction with the base class observer until removeObservers detaches it.
 */
package net.daum.android.daum.specialsearch.history.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList
import androidx.paging.toLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.daum.android.daum.domain.usecase.history.DeleteCodeHistoryUseCase
import net.daum.android.daum.domain.usecase.history.ObserveCodeHistoryUseCase
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel

@HiltViewModel
class BarcodeHistoryViewModel @Inject constructor (
    savedStateHandle: SavedStateHandle,
    observeCodeHistoryUseCase: ObserveCodeHistoryUseCase,
    val deleteCodeHistoryUseCase: DeleteCodeHistoryUseCase,
) : SpecialSearchHistoryBaseViewModel(savedStateHandle) {

    /**
     * Each record is mapped when its page loads, taking the checked value at that moment and the
     * current time. A reloaded row therefore gets a new key id.
     */
    private val pagedList: LiveData<PagedList<SpecialSearchHistoryItemViewModel>> =
        observeCodeHistoryUseCase.codeHistoryRepository.getCodeHistoryPagingFactory().map<SpecialSearchHistoryItemViewModel> {
            BarcodeHistoryItemViewModel(
                it,
                checked,
                System.currentTimeMillis()
            )
        }.toLiveData(config = config)

    /**
     * Deletes by the given timestamps together with the old and latest bounds, passing the use
     * case result through unchanged.
     */
    override suspend fun deleteSearchHistory(
        timestamps: List<Int>,
        old: String,
        latest: String
    ): Result<Unit> {
        return deleteCodeHistoryUseCase.deleteCodeHistoryBy(timestamps, old, latest)
    }

    override suspend fun deleteSearchHistory(timestamps: List<Int>): Result<Unit> {
        return deleteCodeHistoryUseCase.deleteCodeHistories(timestamps)
    }

    override fun getPagedList(): LiveData<PagedList<SpecialSearchHistoryItemViewModel>> {
        return pagedList
    }


    /**
     * Must be called to undo the observeForever in init, since no lifecycle owner detaches that
     * observer.
     */
    override fun removeObservers() {
        pagedList.removeObserver(observer)
    }

    /**
     * Runs after pagedList is initialized, because property initializers and init blocks execute
     * in declaration order.
     */
    init {
        pagedList.observeForever(observer)
    }
}
