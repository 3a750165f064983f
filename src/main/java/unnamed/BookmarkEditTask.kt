/*
 * Drives a bookmark edit screen through the view model it is given, and keeps no state of its own.
 * `initialize` checks whether edit parameters could be obtained. If so, it mirrors two `uiState`
 * fields into view-model properties; if not, it shows an error toast and goes back. `submit` and
 * `loadFolder` follow the same order: emit `EditParams`, raise `isLoading`, do the work, lower
 * `isLoading`, then emit `Back`.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel

object BookmarkEditTask {
    suspend fun initialize(
        viewModel: BookmarkEditViewModel
    ) {
        val uiState = viewModel.uiState
        // `||` short-circuits, so `getEditParams` runs only when `storeEditState` fails; success
        // of either one enables the subscriptions.
        val paramsSet = viewModel.storeEditState().isSuccess ||
                viewModel.getEditParams().isSuccess
        if (paramsSet) {
            // `distinctUntilChanged` skips repeated equal values. Collection runs in
            // `viewModelScope`, so it stops when the view model is cleared.
            uiState.map { it.isVisibleUrl }.distinctUntilChanged().onEach {
                viewModel.isFolderVisible = it

            }.launchIn(viewModel.viewModelScope)

            uiState.map { it.isHomeCheck }.distinctUntilChanged().onEach {
                // A null `isHomeCheck` counts as unchecked.
                viewModel.isHomeCheck = it?.isChecked ?: false
            }.launchIn(viewModel.viewModelScope)
        } else {
            viewModel.emitEffect(
                EffectToast(
                    Resource(
                        R.string.error_common_message
                    )
                )
            )
            // The toast effect is emitted before `Back`, so it is queued ahead of leaving the
            // screen.
            viewModel.emitEffect(Back)
        }
    }

    suspend fun submit(
        viewModel: BookmarkEditViewModel
    ) {
        val uiState = viewModel.uiState
        viewModel.emitEffect(EditParams)
        uiState.update {
            it.copy(
                isLoading = true
            )
        }
        // The mode is read after the loading update, from the current `uiState` value.
        when (uiState.value.mode) {
            BookmarkEditViewModel.Mode.SET -> viewModel.setMode()
            BookmarkEditViewModel.Mode.EDIT -> viewModel.editMode()
        }
        // This line is reached only if `setMode` or `editMode` returns normally; a thrown
        // exception skips both the loading reset and `Back`.
        uiState.update {
            it.copy(isLoading = false)
        }
        viewModel.emitEffect(Back)
    }

    suspend fun loadFolder(
        viewModel: BookmarkEditViewModel
    ) {
        val uiState = viewModel.uiState
        viewModel.emitEffect(EditParams)
        uiState.update {
            it.copy(isLoading = true)
        }
        // `requireNotNull` throws `IllegalArgumentException` with this message when the
        // saved-state key is absent.
        val editParams = requireNotNull(
            viewModel.savedStateHandle.get<EditParamsUiModel>("bookmark.edit.params")
        ) { "not existed in EditParams in SavedStateHandle" }
        // A null normalized URL becomes an empty string before it reaches `loadDuration`.
        val url = viewModel.stringHelper.normalizeUrl(editParams.bookmarkUrl).orEmpty()

        viewModel.folderRepository.loadDuration(url)

        uiState.update {
            it.copy(isLoading = false)
        }
        viewModel.emitEffect(Back)
    }
}
