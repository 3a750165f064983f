/*
 * Keeps the folder edit dialog's state in uiState_. The constructor reads the dialog parameters
 * from SavedStateHandle, init sets the heading and starting folder name from them, and setTitle
 * writes later edits back. Two collectors launched in viewModelScope derive further work from
 * slices of that state for as long as the view model lives.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.features.bookmark.folderedit.FolderDialogParamsUiModel

class FolderEditViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: Repository,
    val dispatcher: PendingRequest,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException with this message when the saved state lacks
     * the params, so the view model cannot be built without them.
     */
    val params = requireNotNull(
        savedStateHandle
            .get<FolderDialogParamsUiModel>("bookmark.folder.dialog.params"),
    ) { "not existed FolderDialogParams in SavedStateHandle" }

    val uiState_ = MutableStateFlow(
        FolderEditState(PlainTextResource(""), "", false, false, false, EffectQueue()),
    )

    /**
     * 폴더 편집 UiState StateFlow
     */
    val uiStateFlow = StateFlowWrapper(uiState_)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below params and uiState_.
     */
    init {
        uiState_.update {
            it.copy(
                title = if (params.isEditMode) {
                    Resource(R.string.bookmark_folder_modify)
                } else {
                    Resource(R.string.bookmark_new_folder_bottom)
                },
                folderTitle = params.currentFolderTitle ?: "",
            )
        }

        // 폴더명 변경 시 상태 갱신
        OnEachFlow(
            FolderMappedFlow(FolderMappedFlow(uiState_, 4).distinctUntilChanged(), 5),
            FolderTitleCheck(this, null, 6),
            3,
        ).launchIn(viewModelScope)

        OnEachFlow(
            FolderMappedFlow(FolderMappedFlow(uiState_, 6).distinctUntilChanged(), 7),
            FolderLimitCheck(this, null, 22),
            3,
        ).launchIn(viewModelScope)
    }

    /**
     * 변경된 폴더명 업데이트
     */
    fun setTitle(title: String) {
        // update retries its lambda if the state changed concurrently, so the lambda may run more
        // than once and should only copy.
        uiState_.update {
            it.copy(folderTitle = title)
        }
    }
}
