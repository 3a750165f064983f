/*
 * Keeps the state of one bookmark list screen, the children of one parent id, and turns the
 * screen's actions into bookmark repository and use-case calls. Startup reads the list parameters
 * from the saved state, fills in a missing timestamp, loads the parent's title and starts
 * collecting the repository's list flow. Each emission is turned into folder or page UI items and
 * keeps the checked marks users already set. One-off actions such as opening a folder or URL are
 * queued in an event list that the screen must remove with consumeEvent after handling.
 */
package net.daum.android.daum.features.bookmark.list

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
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.domain.bookmark.AddBookmarkUseCase
import net.daum.android.daum.core.domain.bookmark.DeleteBookmarksUseCase
import net.daum.android.daum.core.domain.bookmark.UpdateBookmarkUseCase
import net.daum.android.daum.core.model.bookmark.BookmarkModel
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.LatestBookmarkTime
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.features.bookmark.BookmarkPageUiModel
import net.daum.android.daum.features.bookmark.BookmarkUiModel
import net.daum.android.daum.features.bookmark.R
import net.daum.android.daum.ui.bookmark.list.BookmarkListFilter as BookmarkListFilterUiModel

@HiltViewModel
class BookmarkListViewModel @Inject constructor(
    private val networkManager: NetworkManager,
    private val savedStateHandle: SavedStateHandle,
    private val bookmarkRepository: BookmarkRepository,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val updateBookmarkUseCase: UpdateBookmarkUseCase,
    private val deleteBookmarksUseCase: DeleteBookmarksUseCase,
    private val appSettingsRepository: SettingsRepository<AppSettings>,
) : ViewModel() {

    /**
     * Parameters come from the saved state under "bookmark.list.params", or default
     * ListParamsUiModel values when that key is absent. They are reassigned once if the timestamp
     * has to be filled in.
     */
    private var listParams = savedStateHandle.get<ListParamsUiModel>("bookmark.list.params") ?: ListParamsUiModel()

    private val mutableUiState: MutableStateFlow<BookmarkListUiState> =
        MutableStateFlow(
            BookmarkListUiState(
                listParams.parentId,
                listParams.isFilterEnabled,
                listParams.isMenuEnabled,
                false,
                false,
                DaumString.Resource(R.string.bookmark),
                emptyList(),
                BookmarkListFilterUiModel.ALL,
                false,
                true,
                false
            )
        )

    val uiState: StateFlow<BookmarkListUiState> = mutableUiState

    /**
     * Events are held as a list in a StateFlow rather than emitted once, so they stay pending
     * until consumeEvent removes them.
     */
    private val mutableEvents: MutableStateFlow<StateEventList<BookmarkListEvent>> =
        MutableStateFlow(StateEventList())

    val events: StateFlow<StateEventList<BookmarkListEvent>> = mutableEvents.asStateFlow()

    private var collectJob: Job? = null

    companion object;

    init {
        // No creation time was passed in: take the latest stored bookmark time instead.
        if (listParams.timestamp == Long.MAX_VALUE) {
            viewModelScope.launch {
                val params = listParams.copy(timestamp = appSettingsRepository.get(LatestBookmarkTime::class).value)
                // Writing the filled-in parameters back means a ViewModel recreated from this
                // saved state already has a real timestamp and skips this lookup.
                savedStateHandle["bookmark.list.params"] = params
                listParams = params
            }
        }

        // For a non-zero parent, the parent's title replaces the default resource title. If the
        // lookup fails, or the title is null or blank, the default title stays.
        if (listParams.parentId != 0L) {
            viewModelScope.launch {
                bookmarkRepository.getBookmark(listParams.parentId).getOrNull()?.title
                    ?.let { title ->
                        if (title.isNotBlank()) {
                            mutableUiState.update { it.copy(title = DaumString.Text(title)) }
                        }
                    }
            }
        }

        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            (when(mutableUiState.value.filter) {
                BookmarkListFilterUiModel.ALL -> bookmarkRepository.getBookmarkListFlow(listParams.parentId)
                BookmarkListFilterUiModel.FOLDER -> bookmarkRepository.getBookmarkFolderListFlow(listParams.parentId)
            }).collect {
                // The settings write runs in its own coroutine, so the UI update for this emission
                // does not wait on it.
                viewModelScope.launch {
                    updateBookmarkLatestCreatedTime(it)
                }
                mutableUiState.update { state ->
                    val idMap = state.items.associateBy { it.id }
                    state.copy(
                        items = it.map { item ->
                            val checked = idMap[item.id]?.isChecked ?: false
                            val editable = mutableUiState.value.isEditMode
                            // An item is recent when it was created after the list timestamp. For
                            // example, with a timestamp of 1000, an item with createdDate 1500 is
                            // recent and one with 1000 is not.
                            val recent = item.createdDate > listParams.timestamp
                            val title = DaumString.Text(item.title)
                            if (item.isFolder) {
                                BookmarkFolderUiModel(item.id, title, item.position, checked, editable, recent)
                            } else {
                                BookmarkPageUiModel(item.id, title, item.position, checked, editable, recent, item.url)
                            }
                        },
                        showLoading = false
                    )
                }
            }
        }
    }

    /**
     * Entering edit mode clears every check mark. Leaving it keeps the marks and makes each item
     * non-editable.
     */
    fun setEditMode(isEditMode: Boolean) {
        mutableUiState.update { state ->
            state.copy(
                isEditMode = isEditMode,
                items = state.items.map { item ->
                    item.copy(
                        isEditable = isEditMode,
                        isChecked = if (isEditMode) false else item.isChecked)
                }
            )
        }
    }

    /**
     * In edit mode a tap checks or unchecks the item; otherwise it opens the folder or the page,
     * through the events the screen consumes.
     */
    fun onItemClicked(item: BookmarkUiModel) {
        if (mutableUiState.value.isEditMode) {
            mutableUiState.update { state ->
                state.copy(items = state.items.map { if (it.id == item.id) it.copy(isChecked = !it.isChecked) else it })
            }
        } else {
            val event = when (item) {
                is BookmarkFolderUiModel -> BookmarkListEvent.OpenFolder(item.id)
                is BookmarkPageUiModel -> BookmarkListEvent.OpenUrl(item.url)
            }
            // The event is appended, not replaced, so taps made before the screen consumes earlier
            // events are all kept.
            mutableEvents.update { it.append(event) }
        }
    }

    fun setAllChecked(isChecked: Boolean) {
        mutableUiState.update { state -> state.copy(items = state.items.map { it.copy(isChecked = isChecked) }) }
    }

    fun consumeEvent(event: StateEvent<BookmarkListEvent>) {
        mutableEvents.update { it.remove(event) }
    }

    fun setLoading(isLoading: Boolean) {
        mutableUiState.update { it.copy(showLoading = isLoading) }
    }

    private suspend fun updateBookmarkLatestCreatedTime(bookmarks: List<BookmarkModel>) {
        // An empty list gives 0, so nothing is written unless the stored value is below 0.
        val latestCreatedDate = bookmarks.maxOfOrNull { it.createdDate } ?: 0L
        val latestBookmarkTime = appSettingsRepository.get(LatestBookmarkTime::class)
        // The stored time only moves forward. For example, if the newest item is at 2000 and the
        // stored value is 1500, 2000 is saved; if the stored value is 2500, nothing changes.
        if (latestCreatedDate > latestBookmarkTime.value) {
            appSettingsRepository.put(LatestBookmarkTime(latestCreatedDate))
        }
    }

    fun onDeleteConfirm() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(showLoadingIndicator = true) }
            // The ids are read from the items checked when the coroutine runs. Items are not
            // edited here; the list changes only when the collected flow emits again.
            deleteBookmarksUseCase.deleteBookmarks(
                ids = mutableUiState.value.items
                    .filter { it.isChecked }
                    .map { it.id }
            )
            // The indicator is turned off after deleteBookmarks returns.
            mutableUiState.update { it.copy(showLoadingIndicator = false) }
        }
    }

    fun onItemDrop(draggedItem: BookmarkUiModel, targetItem: BookmarkUiModel) {
        viewModelScope.launch {
            // The dragged item's id and both positions go to the repository, with this list's
            // parent id and the current time in milliseconds.
            bookmarkRepository.updateBookmark(draggedItem.id, draggedItem.position, targetItem.position, listParams.parentId, System.currentTimeMillis())
        }
    }

    fun onModifyFolderConfirm(folderId: Long, folderName: String) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(showLoadingIndicator = true) }
            // The folder id and new name go to the update use case, with 0L and null for the other
            // two arguments. The indicator stays on until the call returns.
            updateBookmarkUseCase(folderId, 0L, folderName, null)
            mutableUiState.update { it.copy(showLoadingIndicator = false) }
        }
    }

    fun onMoveFolderConfirm(targetFolderId: Long) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(showLoadingIndicator = true) }
            mutableUiState.value
                .items
                .filter { it.isChecked }
                .forEach {
                    // Checked items are updated one after another, and each call finishes before
                    // the next starts. The indicator is cleared only after the last one.
                    updateBookmarkUseCase(it.id, targetFolderId, null, null)
                }
            mutableUiState.update { it.copy(showLoadingIndicator = false) }
        }
    }

    fun onNewFolderConfirm(folderName: String) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(showLoadingIndicator = true) }
            // The new folder is created through addBookmark with the given name and the arguments
            // null, true and 0L. The indicator shows while the call runs.
            addBookmarkUseCase.addBookmark(folderName, null, true, 0L)
            mutableUiState.update { it.copy(showLoadingIndicator = false) }
        }
    }
}
