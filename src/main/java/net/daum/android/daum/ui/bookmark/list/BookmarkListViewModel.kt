/*
 * Backs a bookmark list screen with a Hilt view model. It restores list parameters from saved
 * state, streams the parent's children or folders from the repository into one UI state flow, and
 * runs folder add, rename, move, delete and reorder actions through use cases and the repository.
 * The init block starts three independent coroutines: one resolves the cutoff time for "new"
 * badges, one loads the parent's title, and one collects the item list. The action methods only
 * toggle showLoading around their calls and never edit items themselves.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.data.ListParams
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.domain.bookmark.AddBookmarkUseCase
import net.daum.android.daum.core.domain.bookmark.DeleteBookmarksUseCase
import net.daum.android.daum.core.domain.bookmark.UpdateBookmarkUseCase
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.LatestBookmarkTime
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.ui.bookmark.BookmarkPageUiModel
import net.daum.android.daum.ui.bookmark.BookmarkUiModel

@HiltViewModel
class BookmarkListViewModel @Inject constructor(
    private val networkManager: NetworkManager,
    private val savedStateHandle: SavedStateHandle,
    private val bookmarkRepository: BookmarkRepository,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val updateBookmarkUseCase: UpdateBookmarkUseCase,
    private val deleteBookmarksUseCase: DeleteBookmarksUseCase,
    private val appSettingsRepository: SettingsRepository<AppSettings>
) : ViewModel() {
    /**
     * Kept as a var because init replaces it once the latest bookmark time is resolved. While the
     * timestamp is still Long.MAX_VALUE, no createdTime can exceed it, so no item is marked new.
     */
    private var listParams = savedStateHandle.get<ListParams>(ARG_LIST_PARAMS)
        ?: ListParams()

    /**
     * Starts with isLoading true and no items; the first list emission clears isLoading.
     */
    internal val mutableUiState = MutableStateFlow(
        BookmarkListUiState(
            parentId = listParams.parentId,
            isBottomMenuVisible = listParams.isFilterEnabled,
            isFolderModifyMenuVisible = listParams.isMenuEnabled,
            isNewFolderModifyMenuVisible = false,
            isEditMode = false,
            title = DaumString.Resource(R.string.bookmark),
            items = emptyList(),
            filter = BookmarkListFilter.ALL,
            isEdit = false,
            isLoading = true,
            showLoading = false
        )
    )
    val uiState: StateFlow<BookmarkListUiState> = mutableUiState
    private val mutableEvents = MutableStateFlow(StateEventList<BookmarkListEvent>())
    val events = mutableEvents.asStateFlow()

    /**
     * Handle to the coroutine that collects the bookmark list flow.
     */
    private var bookmarkListJob: Job? = null

    init {
        // Long.MAX_VALUE means the timestamp is taken from the latest bookmark time setting
        if (listParams.timestamp == Long.MAX_VALUE) {
            // Runs concurrently with the list collection below. Writing the resolved copy back to
            // the saved state means a restored instance reuses this timestamp instead of reading
            // the setting again.
            viewModelScope.launch {
                listParams = listParams.copy(
                    timestamp = appSettingsRepository.get(LatestBookmarkTime::class).time
                ).also {
                    savedStateHandle[ARG_LIST_PARAMS] = it
                }
            }
        }
        // A parentId of 0 keeps the default bookmark title. A failed lookup, a missing name or a
        // blank name also leave that title in place.
        if (listParams.parentId != 0L) {
            viewModelScope.launch {
                bookmarkRepository.getBookmark(listParams.parentId).getOrNull()?.name?.let { title ->
                    if (title.isNotBlank()) {
                        mutableUiState.update { it.copy(title = DaumString.Text(title)) }
                    }
                }
            }
        }
        bookmarkListJob?.cancel()
        bookmarkListJob = viewModelScope.launch {
            // The source is chosen from the filter at launch time. With the initial ALL filter,
            // this is getChildren.
            when (mutableUiState.value.filter) {
                BookmarkListFilter.ALL -> bookmarkRepository.getChildren(listParams.parentId)

                BookmarkListFilter.FOLDER -> bookmarkRepository.getFolders(listParams.parentId)
            }.collect { items ->
                // update latest bookmark created time
                viewModelScope.launch {
                    // An empty list yields 0, which is written only if the stored time is below 0.
                    val maxTime = items.maxOfOrNull { it.createdTime } ?: 0L
                    val settingTime = appSettingsRepository.get(LatestBookmarkTime::class)
                    if (maxTime > settingTime.time) {
                        appSettingsRepository.set(LatestBookmarkTime(maxTime))
                    }
                }
                mutableUiState.update {
                    it.copy(
                        items = items.map { parent ->
                            val isChecked =
                                it.items.associateBy { s -> s.id }[parent.id]?.isChecked ?: false
                            // Reads isEdit from the current state, so every rebuilt item is
                            // editable exactly when the list is in edit mode.
                            with(mutableUiState.value) {
                                if (parent.isFolder) {
                                    BookmarkFolderUiModel(
                                        id = parent.id,
                                        title = DaumString.Text(parent.name),
                                        position = parent.position,
                                        isChecked = isChecked,
                                        isEditable = isEdit,
                                        isNew = parent.createdTime > listParams.timestamp
                                    )
                                } else {
                                    BookmarkPageUiModel(
                                        id = parent.id,
                                        title = DaumString.Text(parent.name),
                                        position = parent.position,
                                        isChecked = isChecked,
                                        isEditable = isEdit,
                                        isNew = parent.createdTime > listParams.timestamp,
                                        url = parent.url
                                    )
                                }
                            }
                        },
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Passing true enters edit mode, clears every check and makes all items editable. Passing
     * false leaves edit mode, keeps existing checks and makes items non-editable.
     */
    fun setAllChecked(allChecked: Boolean) {
        mutableUiState.update { uiState ->
            uiState.copy(
                items = uiState.items.map {
                    it.copy(
                        isChecked = if (allChecked) false else it.isChecked,
                        isEditable = allChecked
                    )
                },
                isEdit = allChecked
            )
        }
    }

    /**
     * Sets only isEditMode; isEdit and the per-item flags are left unchanged.
     */
    fun setEditMode(byNew: Boolean) {
        mutableUiState.update { uiState ->
            uiState.copy(
                isEditMode = byNew
            )
        }
    }

    /**
     * The new folder is always created under parentId 0, whatever list is shown. The use case
     * result is not inspected before the loading indicator is cleared.
     */
    fun onNewFolderConfirm(name: String) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    showLoading = true
                )
            }
            addBookmarkUseCase(
                name = name,
                url = null,
                isFolder = true,
                parentId = 0L
            )
            mutableUiState.update {
                it.copy(
                    showLoading = false
                )
            }
        }
    }

    /**
     * Renames by id with parentId 0 and no url.
     */
    fun onModifyFolderConfirm(id: Long, name: String) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    showLoading = true
                )
            }
            updateBookmarkUseCase(
                id = id,
                parentId = 0L,
                name = name,
                url = null
            )
            mutableUiState.update {
                it.copy(
                    showLoading = false
                )
            }
        }
    }

    /**
     * Reads the checked items after the loading flag is set, then moves them one at a time to the
     * destination parentId. A null name and url are passed for each. With nothing checked, no
     * update is made and the indicator just toggles.
     */
    fun onMoveFolderConfirm(parentId: Long) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    showLoading = true
                )
            }
            mutableUiState.value.items.filter { it.isChecked }.forEach {
                updateBookmarkUseCase(
                    id = it.id,
                    parentId = parentId,
                    name = null,
                    url = null
                )
            }
            mutableUiState.update {
                it.copy(
                    showLoading = false
                )
            }
        }
    }

    /**
     * Sends the ids of all checked items in one call; with nothing checked, an empty list is
     * passed.
     */
    fun onDeleteConfirm() {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    showLoading = true
                )
            }
            deleteBookmarksUseCase(
                mutableUiState.value.items.mapNotNull { if (it.isChecked) it.id else null }
            )
            mutableUiState.update {
                it.copy(
                    showLoading = false
                )
            }
        }
    }

    /**
     * Reorders within the current parent by passing the two items' positions and the current
     * wall-clock time. No loading indicator is shown for this action.
     */
    fun onItemDrop(from: BookmarkUiModel, to: BookmarkUiModel) {
        viewModelScope.launch {
            bookmarkRepository.moveBookmark(
                id = from.id,
                from = from.position,
                to = to.position,
                parent = listParams.parentId,
                createdTime = System.currentTimeMillis()
            )
        }
    }

    companion object {
        /**
         * SavedStateHandle key holding the ListParams; init reads it and writes the resolved
         * timestamp copy back under it.
         */
        const val ARG_LIST_PARAMS = "bookmark.list.params"
    }
}
