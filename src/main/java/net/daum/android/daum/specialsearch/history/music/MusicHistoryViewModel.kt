/*
 * Supplies the music history list and its deletions to the shared history screen. At construction
 * it builds a paged LiveData from the repository's data source factory, mapping each row into an
 * item view model. It observes that LiveData forever with the base class's dataSetChangeListener,
 * and detachObserver removes that observer, which otherwise stays attached. Both delete methods
 * forward to the delete use case and return its Result unchanged.
 */
package net.daum.android.daum.specialsearch.history.music

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList
import androidx.paging.toLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.daum.android.daum.data.dto.local.history.MusicHistory
import net.daum.android.daum.domain.usecase.history.DeleteMusicHistoryUseCase
import net.daum.android.daum.domain.usecase.history.ObserveMusicHistoryUseCase
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel

@HiltViewModel
class MusicHistoryViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	useCase: ObserveMusicHistoryUseCase,
	val deleteHistoryUseCase: DeleteMusicHistoryUseCase,
) : SpecialSearchHistoryBaseViewModel(savedStateHandle) {


	/**
	 * Each row is wrapped with the current time, so a row that is mapped again gets a new key id.
	 */
	private val pagedList = useCase.repository.musicHistoryDataSourceFactory()
		.map<SpecialSearchHistoryItemViewModel> { history: MusicHistory ->
			MusicHistoryItemViewModel(history, isSearchWindow, System.currentTimeMillis())
		}
		.toLiveData(initialPagedListKey)
		.also { it.observeForever(dataSetChangeListener) }

	override fun detachObserver() {
		pagedList.removeObserver(dataSetChangeListener)
	}

	override suspend fun deleteSearchHistory(deleteSearchWindowHistoryItems: List<Int>, deleteQuery: String, deleteDate: String): Result<Unit> {
		return deleteHistoryUseCase.deleteMusicHistory(deleteSearchWindowHistoryItems, deleteQuery, deleteDate)
	}

	override suspend fun deleteSelectedHistory(deleteListItems: List<Int>): Result<Unit> {
		return deleteHistoryUseCase.deleteSelectedMusicHistory(deleteListItems)
	}

	override val pagedListFlow: LiveData<PagedList<SpecialSearchHistoryItemViewModel>>
		get() = pagedList

	companion object {
		private const val DEFAULT_VIEW_TYPE = 0
	}
}
