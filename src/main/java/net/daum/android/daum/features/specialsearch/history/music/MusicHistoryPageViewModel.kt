/*
 * Supplies the music history page with paged list items and removal calls through the base history
 * view model contract. Music records from the repository's paging source are mapped into the
 * common history UI type and cached in the view model scope. The two suspend operations forward
 * ids to the repository and return its Result unchanged.
 */
package net.daum.android.daum.features.specialsearch.history.music

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.history.MusicHistoryModel
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryPageViewModel
import net.daum.android.daum.features.specialsearch.history.model.MusicHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryId
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

@HiltViewModel
class MusicHistoryPageViewModel @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) : SpecialSearchHistoryPageViewModel() {

    /**
     * Mapping runs before cachedIn, so converted pages are cached once and shared by every
     * collector for as long as the view model lives.
     */
    private val pagingData: Flow<PagingData<SpecialSearchHistoryUiModel>> = createPagingFlow(
        searchHistoryRepository.getMusicHistoryFactory().asPagingSourceFactory()
    ).map { pagingData ->
        pagingData.map<MusicHistoryModel, SpecialSearchHistoryUiModel> {
            // The track title fills the generic title field. The record's int id is wrapped in
            // SpecialSearchHistoryId so the base page can refer to items by id.
            MusicHistoryUiModel(
                title = it.trackTitle,
                timestamp = it.timestamp,
                artist = it.artist,
                albumTitle = it.albumTitle,
                url = it.url,
                historyId = SpecialSearchHistoryId(it.id)
            )
        }
    }.cachedIn(viewModelScope)

    /**
     * Returns the same cached flow on every access instead of building a new pager.
     */
    override val pagingFlow: Flow<PagingData<SpecialSearchHistoryUiModel>>
        get() = pagingData

    override suspend fun deleteHistoryItemsBetween(
        ids: List<Int>,
        historyFrom: String,
        historyTo: String
    ): Result<Unit> {
        // Copies ids into a new ArrayList before passing them on with the two bounds.
        return searchHistoryRepository.upsertHistories(ArrayList(ids), historyFrom, historyTo)
    }

    override suspend fun deleteHistoryItems(historyList: List<Int>): Result<Unit> {
        return searchHistoryRepository.removeHistories(historyList)
    }
}
