/*
 * Supplies a bookmark folder screen with a paged list of folders and a way to create a new folder.
 * The folder id comes from saved state. The repository's paging flow is mapped to UI models, a
 * root-folder row is put in front, and the result is cached in viewModelScope. Creating a folder
 * runs in a coroutine that wraps the use-case call in show and hide loading events, which the UI
 * reads from the events state flow.
 */
package net.daum.android.daum.features.bookmark.folder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.domain.bookmark.AddBookmarkUseCase
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.features.bookmark.R

@HiltViewModel
class BookmarkFolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    bookmarkRepository: BookmarkRepository,
    private val addBookmarkUseCase: AddBookmarkUseCase,
) : ViewModel() {
    /**
     * A missing key falls back to 0, the id the root header row uses, so the root row becomes the
     * flagged one.
     */
    val folderId = savedStateHandle.get<Long>("key.bookmark.folder.id") ?: 0L
    /**
     * Events are added to the list held here with append, so several can wait for the UI in order.
     */
    private val mutableEvents = MutableStateFlow(StateEventList<BookmarkFolderEvent>())
    val events: StateFlow<StateEventList<BookmarkFolderEvent>> = mutableEvents.asStateFlow()
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
     * starting a fresh load.
     */
    val pagingDataFlow: Flow<PagingData<BookmarkFolderUiModel>> =
        bookmarkRepository.getBookmarkFolderPagingDataFlow(folderId).map {
            // For each item, the fourth argument is true only when its id equals folderId, and the
            // last two flags start false.
            it.map { bookmarkModel ->
                BookmarkFolderUiModel(
                    bookmarkModel.id,
                    DaumString.Text(bookmarkModel.title),
                    bookmarkModel.position,
                    bookmarkModel.id == folderId,
                    false,
                    false,
                )
            }.insertHeaderItem(
                // The root bookmark folder is always listed first
                item = BookmarkFolderUiModel(
                    0L,
                    DaumString.Resource(R.string.bookmark),
                    -1L,
                    folderId == 0L,
                    false,
                    false
                )
            )
        }.cachedIn(viewModelScope)

    fun addBookmarkFolder(folderName: String) {
        viewModelScope.launch {
            // Show is appended before the suspending call and hide after it, so the indicator
            // covers the whole insert.
            mutableEvents.update { it.append(BookmarkFolderEvent.ShowLoadingIndicator) }
            // The new folder is created under parent 0, the root, whatever folderId holds.
            addBookmarkUseCase.addBookmark(
                parentId = 0L,
                title = folderName,
                isFolder = true,
                url = null
            )
            mutableEvents.update { it.append(BookmarkFolderEvent.HideLoadingIndicator) }
        }
    }

    companion object
}
