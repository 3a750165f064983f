/*
 * Supplies the flower history tab with paged history entries and deletion calls, all routed
 * through the search history repository. The base class turns a repository data source factory
 * into a paging flow. Each stored flower record is then converted into a display model, and the
 * result is cached in the view model scope so that every collector shares one loaded stream.
 */
package net.daum.android.daum.features.specialsearch.history.flower

import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.history.FlowerHistoryModel
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryPageViewModel
import net.daum.android.daum.features.specialsearch.history.model.FlowerHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryId
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

@HiltViewModel
class FlowerHistoryPageViewModel @Inject constructor(
    val searchHistoryRepository: SearchHistoryRepository
) : SpecialSearchHistoryPageViewModel() {

    /**
     * Because cachedIn comes after the mapping, collecting again after recomposition or a
     * configuration change reuses pages that are already converted instead of querying the
     * repository again.
     */
    override val pagingFlow: Flow<PagingData<SpecialSearchHistoryUiModel>> =
        createPagingFlow(searchHistoryRepository.getFlowerHistoryFactory().asPagingSourceFactory())
            .map { pagingData ->
                pagingData.map<FlowerHistoryModel, SpecialSearchHistoryUiModel> { historyModel ->
                    val first = historyModel.flowerName
                    val second = historyModel.scientificName

                    // The title joins both names with one space, so flowerName "Rose" and
                    // scientificName "Rosa" give "Rose Rosa". The raw id is wrapped as a history
                    // id.
                    FlowerHistoryUiModel(
                        historyId = SpecialSearchHistoryId(historyModel.id),
                        title = "$first $second",
                        timestamp = historyModel.timestamp,
                        flowerLanguage = historyModel.flowerLang,
                        url = historyModel.url,
                    )
                }
            }.cachedIn(viewModelScope)


    override suspend fun deleteHistoryItemsBetween(
        ids: List<Int>,
        startTime: String,
        endTime: String
    ): Result<Unit> {
        return searchHistoryRepository.insertHistoryList(ArrayList(ids), startTime, endTime)
    }

    /**
     * Passes the repository's Result straight back to the caller.
     */
    override suspend fun deleteHistoryItems(ids: List<Int>): Result<Unit> {
        return searchHistoryRepository.deleteHistoryByIds(ids)
    }
}
