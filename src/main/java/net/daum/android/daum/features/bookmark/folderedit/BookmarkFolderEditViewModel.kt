/*
 * Backs the bookmark folder create or rename dialog by keeping one state flow that the screen
 * observes. Construction reads the dialog parameters from saved state and seeds the state with the
 * dialog heading and the starting folder title. Two collectors then watch the folder title and
 * write derived flags back into the same flow. The flags are clear-button visibility,
 * confirm-button enablement and error display. updateFolderTitle is the only input, and those
 * collectors react to it.
 */
package net.daum.android.daum.features.bookmark.folderedit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.domain.bookmark.HasBookmarkFolderUseCase
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.bookmark.R

@HiltViewModel
class BookmarkFolderEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    titleChecker: RealBookmarkFolderTitleChecker,
    private val hasBookmarkFolderUseCase: HasBookmarkFolderUseCase
) : ViewModel() {
    val titleChecker: BookmarkFolderTitleChecker = titleChecker

    val dialogParams: FolderDialogParamsUiModel

    private val mutableUiState: MutableStateFlow<BookmarkFolderEditUiState>
    val uiState: StateFlow<BookmarkFolderEditUiState>

    init {
        // Construction fails if the dialog was opened without these parameters under this key.
        dialogParams = savedStateHandle.get<FolderDialogParamsUiModel>("bookmark.folder.dialog.params") ?: throw IllegalArgumentException(
            "not existed FolderDialogParams in SavedStateHandle"
        )
        mutableUiState = MutableStateFlow(BookmarkFolderEditUiState())
        uiState = mutableUiState.asStateFlow()

        mutableUiState.update {
            it.copy(
                title = if (dialogParams.isEditMode) {
                    DaumString.Resource(R.string.bookmark_folder_modify)
                } else {
                    DaumString.Resource(R.string.bookmark_new_folder_bottom)
                },
                folderTitle = dialogParams.currentFolderTitle.orEmpty(),
            )
        }

        // Writing the flag back does not retrigger this chain, because folderTitle is unchanged
        // and distinctUntilChanged drops the repeat.
        mutableUiState.map { state ->
            state.folderTitle
        }.distinctUntilChanged().map { folderTitle ->
            folderTitle.trim().isNotEmpty()
        }.onEach { showFolderTitleClearButton ->
            mutableUiState.update {
                it.copy(
                    showFolderTitleClearButton = showFolderTitleClearButton,
                )
            }
        }.launchIn(viewModelScope)

        mutableUiState.map { state ->
            state.folderTitle
        }.distinctUntilChanged().map { folderTitle ->
            folderTitle.trim()
        }.onEach { folderTitle ->
            // An unchanged title of the folder being edited is accepted without checking for duplicates
            val (enableConfirmButton, showError) = when {
                // Branch order decides the outcome: blank disables confirm without an error, and a
                // default title is rejected before the current-title exemption can apply.
                folderTitle.isEmpty() -> Pair(false, false)
                titleChecker.isDefaultTitle(folderTitle) -> Pair(false, true)
                // The trimmed input is compared with currentFolderTitle as stored, so with current
                // "Work" the input " Work " is accepted here.
                folderTitle == dialogParams.currentFolderTitle -> Pair(true, false)
                // The existence check is reached only for a non-blank, non-default title that
                // differs from the current one.
                hasBookmarkFolderUseCase.hasBookmarkFolder(folderTitle) -> Pair(false, true)
                else -> Pair(true, false)
            }

            mutableUiState.update {
                it.copy(
                    enableConfirmButton = enableConfirmButton,
                    showError = showError,
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The raw text is stored untrimmed, and trimming happens only inside the collectors above.
     */
    fun updateFolderTitle(title: String) {
        mutableUiState.update {
            it.copy(
                folderTitle = title,
            )
        }
    }
}
