/*
 * Gives the code history page paged rows read from SearchHistoryRepository and sends item
 * deletions back to it. The inherited createPagingFlow builds the pager from the repository's
 * code-history factory, then each CodeHistoryModel becomes a CodeHistoryUiModel.
 */
package net.daum.android.daum.features.specialsearch.history.code

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.history.CodeHistoryModel
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryPageViewModel
import net.daum.android.daum.features.specialsearch.history.model.CodeHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryId
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

@HiltViewModel
class CodeHistoryPageViewModel @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) : SpecialSearchHistoryPageViewModel() {
    /**
     * The explicit type arguments on map widen each row to the SpecialSearchHistoryUiModel type
     * the base class expects. The entity's contents becomes the title and its id is wrapped in
     * SpecialSearchHistoryId. cachedIn comes after the mapping, so collectors share mapped pages
     * that live as long as viewModelScope.
     */
    override val pagingFlow: Flow<PagingData<SpecialSearchHistoryUiModel>> =
        createPagingFlow(
            pagingSourceFactory = searchHistoryRepository.getCodeHistoryFactory().asPagingSourceFactory()
        ).map { pagingData ->
            pagingData.map<CodeHistoryModel, SpecialSearchHistoryUiModel> { localHistoryEntity ->
                CodeHistoryUiModel(
                    historyId = SpecialSearchHistoryId(localHistoryEntity.id),
                    title = localHistoryEntity.contents,
                    timestamp = localHistoryEntity.timestamp,
                    type = localHistoryEntity.type,
                    data = localHistoryEntity.data,
                )
            }
        }
            .cachedIn(viewModelScope)

    /**
     * Passes the ids through unchanged and returns the repository's Result as is.
     */
    override suspend fun deleteHistoryItems(ids: List<Int>): Result<Unit> =
        searchHistoryRepository.deleteKeywordHistories(ids)

    override suspend fun deleteHistoryItemsBetween(
        ids: List<Int>,
        startDate: String,
        endDate: String
    ): Result<Unit> =
        searchHistoryRepository.insertHistories(ArrayList(ids), startDate, endDate)
}
