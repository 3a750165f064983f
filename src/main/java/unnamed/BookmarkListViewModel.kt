/*
 * Holds the bookmark list screen's state, seeded from list parameters restored under PARAMS_KEY.
 * On creation it may start an entry sync, looks up the parent folder to pass its label to
 * brother.setTitle, and keeps collecting the repository's entry list into uiState. The public
 * setters each apply one atomic update to that same state flow.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel

/**
 * Bookmark 목록 ViewModel
 */
class BookmarkListViewModel(
    private val errorMapper: ErrorMapper,
    private val savedStateHandle: SavedStateHandle,
    private val bookmarkRepository: RemoteGateway,
    private val folderRepository: ContentHolder,
    private val searchRepository: BookmarkStore,
    private val entrySyncManager: EntrySyncManager,
    private val brother: AppConfig2,
) : BaseViewModel() {
    /**
     * Falls back to default parameters when nothing was saved, so parentId, filter and showInfo
     * always have values to seed the state.
     */
    private var listParams: ListParamsUiModel = savedStateHandle.get<ListParamsUiModel>(PARAMS_KEY)
        ?: ListParamsUiModel()

    private val _uiState: MutableStateFlow<BookmarkListUiState> = MutableStateFlow(
        BookmarkListUiState(
            listParams.parentId,
            listParams.filter,
            listParams.showInfo,
            false,
            false,
            ResourceText(R.string.bookmark),
            emptyList(),
            SortOrder.ALL,
            false,
            true,
            false,
        )
    )
    val uiState: StateFlow<BookmarkListUiState> = _uiState

    private val _effect: MutableStateFlow<EffectQueue<BookmarkListEffect>> =
        MutableStateFlow(
            value = EffectQueue<BookmarkListEffect>(),
        )
    val effect: StateFlowWrapper<BookmarkListEffect> =
        StateFlowWrapper(_effect)

    private var refreshJob: Job? = null

    init {
        // The sync starts only when batchMode equals Long.MAX_VALUE.
        if (listParams.batchMode == Long.MAX_VALUE) {
            viewModelScope.launch {
                entrySyncManager.syncEntries()
            }
        }

        // A parentId of 0 skips the folder lookup, and a failed lookup leaves the title unchanged.
        if (listParams.parentId != 0L) {
            viewModelScope.launch {
                folderRepository.findFolder(listParams.parentId)
                    .onSuccess { folder ->
                        brother.setTitle(
                            folder.label,
                        )
                    }
            }
        }

        refreshJob?.cancel()
        // Each emission replaces only the list field, so edit mode and the other fields survive a
        // reload.
        refreshJob = viewModelScope.launch {
            bookmarkRepository.getEntryList()
                .collect { list ->
                    _uiState.update { it.copy(list = list) }
                }
        }
    }

    fun setEditMode(enabled: Boolean) {
        _uiState.update {
            // Turning edit mode on clears every item's selection, and turning it off keeps the
            // current selections.
            it.copy(
                list = it.list.map { item ->
                    item.copy(
                        selected = if (enabled) false else item.selected,
                        editMode = enabled
                    )
                },
                editMode = enabled
            )
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        _uiState.update { it.copy(refreshing = refreshing) }
    }

    companion object {
        const val PARAMS_KEY = "bookmark.list.params"
    }
}
