/*
 * Holds state for the bookmark folder screen: the folder id from saved state, a paged list of
 * folder UI models, and a list of events. Adding a folder wraps the use case call in show and hide
 * loading events.
 */
package net.daum.android.daum.ui.bookmark.folder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.domain.bookmark.AddBookmarkUseCase
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel
import javax.inject.Inject

@HiltViewModel
class BookmarkFolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    bookmarkRepository: BookmarkRepository,
    private val addBookmarkUseCase: AddBookmarkUseCase
) : ViewModel() {
    /**
     * Falls back to 0, which is the id of the root entry the collector adds, so that entry gets
     * the true flag.
     */
    val folderId: Long = savedStateHandle[Key_Bookmark_Folder_ID] ?: 0L

    val mutableEvents = MutableStateFlow(StateEventList<BookmarkFolderEvent>())
    val events: StateFlow<StateEventList<BookmarkFolderEvent>> = mutableEvents.asStateFlow()

    /**
     * folderId must be set before this line, because it is passed to the repository and read by
     * the collector. cachedIn keeps loaded pages for the life of viewModelScope, so a new
     * collector reuses them.
     */
    val pagingData: Flow<PagingData<BookmarkFolderUiModel>> =
        BookmarkFolderPagingFlow(bookmarkRepository.getBookmarkFolderPagingDataFlow(folderId), viewModel = this)
            .cachedIn(viewModelScope)

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared. update
     * applies each event append atomically, so concurrent appends are not lost.
     */
    fun addBookmarkFolder(folderName: String) {
        viewModelScope.launch {
            mutableEvents.update { it.add(BookmarkFolderEvent.ShowLoadingIndicator) }
            addBookmarkUseCase(folderName, null, true, 0L)
            mutableEvents.update { it.add(BookmarkFolderEvent.HideLoadingIndicator) }
        }
    }

    companion object {
        const val Key_Bookmark_Folder_ID = "key.bookmark.folder.id"
    }
}
