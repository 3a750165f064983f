/*
 * Backs a screen that adds or edits one bookmark, keeping its fields, flags and pending one-shot
 * events in a single StateFlow of BookmarkEditUiState. On creation it first tries to restore a
 * state saved in the SavedStateHandle, then to build one from the edit parameters through the init
 * use case, and otherwise queues an error toast and Finish. Once either succeeds, two collectors
 * start: one recomputes the warning and save-button flag when title or URL change, the other
 * writes the lasting fields back to the SavedStateHandle. UI actions change the state or queue
 * events, and the UI removes each handled event through consumeEvent.
 */
package net.daum.android.daum.features.bookmark.edit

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
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.ignoreFailure
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.domain.bookmark.AddBookmarkUseCase
import net.daum.android.daum.core.domain.bookmark.DeleteBookmarkUseCase
import net.daum.android.daum.core.domain.bookmark.GetBookmarkFolderNameUseCase
import net.daum.android.daum.core.domain.bookmark.InitBookmarkEditUseCase
import net.daum.android.daum.core.domain.bookmark.IsDuplicateBookmarkUseCase
import net.daum.android.daum.core.domain.bookmark.UpdateBookmarkUseCase
import net.daum.android.daum.core.model.bookmark.BookmarkEditInitResultModel
import net.daum.android.daum.core.model.bookmark.BookmarkEditTypeModel
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.LatestSelectedBookmarkFolderId
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel
import net.daum.android.daum.core.ui.model.bookmark.requireEditParams
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.bookmark.R
import net.daum.android.daum.features.bookmark.toUiModel

/**
 * Every URL handed to a use case or compared for duplicates first goes through urlAdjustor.adjust,
 * with a null result turned into an empty string.
 */
@HiltViewModel
class BookmarkEditViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    urlAdjustor: RealBookmarkUrlAdjustor,
    private val initBookmarkEditUseCase: InitBookmarkEditUseCase,
    private val deleteBookmarkUseCase: DeleteBookmarkUseCase,
    private val updateBookmarkUseCase: UpdateBookmarkUseCase,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val isDuplicateBookmarkUseCase: IsDuplicateBookmarkUseCase,
    private val getBookmarkFolderNameUseCase: GetBookmarkFolderNameUseCase,
    private val appSettingsRepository: SettingsRepository<AppSettings>,
) : ViewModel() {

    /**
     * The injected concrete adjustor is kept only under the BookmarkUrlAdjustor type, so this
     * class uses just what that type exposes.
     */
    private val urlAdjustor: BookmarkUrlAdjustor = urlAdjustor

    /**
     * Events live inside this state too, so every postEvent is also a state update that collectors
     * see.
     */
    private val _uiState: MutableStateFlow<BookmarkEditUiState> =
        MutableStateFlow(BookmarkEditUiState())
    val uiStateFlow: StateFlow<BookmarkEditUiState> = _uiState.asStateFlow()

    /**
     * Restore is tried before initialize, so a state saved earlier wins over rebuilding from the
     * launch parameters.
     */
    init {
        viewModelScope.launch {
            when {
                // Each result is used only to pick a branch; the empty blocks fall through to
                // starting the collectors below.
                tryRestore().isSuccess -> {}
                tryInitialize().isSuccess -> {}
                else -> {
                    postEvent(
                        BookmarkEditEvent.ShowToastMessage(
                            DaumString.Resource(R.string.error_common_message)
                        )
                    )
                    postEvent(BookmarkEditEvent.Finish)
                    // Returning here means neither collector is started, so no validation or state
                    // saving runs for a screen that is closing.
                    return@launch
                }
            }

            // 저장 버튼 활성화 여부 계산
            _uiState.map { state -> state.title to state.url }
                .distinctUntilChanged()
                .onEach { (title, url) ->
                    val originalUrl = urlAdjustor.adjust(savedStateHandle.requireEditParams().bookmarkUrl).orEmpty()
                    // Both URLs pass through the same adjustor so the duplicate check compares
                    // like with like; originalUrl comes from the launch parameters, not from the
                    // current state.
                    val newUrl = urlAdjustor.adjust(url).orEmpty()
                    // Cases are checked in order: a blank title or URL disables saving with no
                    // warning, an URL the adjustor rejects shows the invalid warning, a flagged
                    // duplicate shows the exists warning, else saving is enabled. Example: title "
                    // " with any URL gives no warning and a disabled button before the URL is
                    // looked at.
                    val (warning, isSaveEnabled) = when {
                        title.trim().isEmpty() || url.trim().isEmpty() -> {
                            null to false
                        }

                        newUrl.isEmpty() -> {
                            // 유효하지 않은 URL
                            DaumString.Resource(R.string.bookmark_url_invalid) to false
                        }

                        isDuplicateBookmarkUseCase(originalUrl, newUrl) -> {
                            // 이미 존재하는 북마크
                            DaumString.Resource(R.string.bookmark_url_already_exsit) to false
                        }

                        else -> {
                            null to true
                        }
                    }
                    // This writes to the flow it watches, but warning and isSaveEnabled leave the
                    // (title, url) pair unchanged, so distinctUntilChanged emits nothing new and
                    // no loop starts.
                    _uiState.update { it.copy(warning = warning, isSaveEnabled = isSaveEnabled) }
                }
                .launchIn(viewModelScope)

            // UI 상태 SavedStateHandle 에 저장
            _uiState.map {
                // Only type, title, url and folderId are kept; tryRestore looks the folder name up
                // again, and events and flags are not saved.
                BookmarkEditUiState.SavedState(
                    type = it.type,
                    title = it.title,
                    url = it.url,
                    folderId = it.folderId
                )
            }
                .distinctUntilChanged()
                .onEach {
                    // distinctUntilChanged keeps this from rewriting the handle when only warning,
                    // saving or event fields change.
                    savedStateHandle["net.daum.android.daum.ui.bookmark.edit.BookmarkEditUiState.SavedState"] = it
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Adds a non-folder bookmark into the chosen folder; on failure it returns at once, so neither
     * the last-folder setting nor the toast is written.
     */
    private suspend fun addBookmark(): Result<Unit> {
        val newTitle = _uiState.value.title
        val newUrl = urlAdjustor.adjust(_uiState.value.url).orEmpty()
        val result = addBookmarkUseCase.addBookmark(
            title = newTitle,
            url = newUrl,
            isFolder = false,
            parentId = _uiState.value.folderId
        )
        if (result.isFailure) return result

        // 마지막 선택 북마크 폴더 ID 업데이트
        appSettingsRepository.put(LatestSelectedBookmarkFolderId(_uiState.value.folderId))

        // Only adds queue a toast; updateBookmark queues none.
        postEvent(BookmarkEditEvent.ShowToastMessage(DaumString.Resource(R.string.bookmark_added_msg)))
        return result
    }

    /**
     * Any exception while reading the edit parameters becomes a failure, as does a failed init use
     * case; either one sends init on to the error branch.
     */
    private suspend fun tryInitialize(): Result<Unit> {
        val result: Result<BookmarkEditInitResultModel> = runCatching { savedStateHandle.requireEditParams() }
            .fold(
                onSuccess = { urlParam ->
                    val savedUrl = urlAdjustor.adjust(urlParam.bookmarkUrl).orEmpty()
                    val savedTitle = urlParam.bookmarkTitle.orEmpty()
                    initBookmarkEditUseCase(savedUrl, savedTitle)
                },
                onFailure = { Result.failure(it) }
            )

        result.onSuccess { initialEditModel ->
            _uiState.update {
                it.copy(
                    type = when (initialEditModel.editType) {
                        BookmarkEditTypeModel.ADD -> BookmarkEditTypeUiModel.ADD
                        BookmarkEditTypeModel.EDIT -> BookmarkEditTypeUiModel.EDIT
                    },
                    title = initialEditModel.bookmarkTitle,
                    url = initialEditModel.bookmarkUrl,
                    folderId = initialEditModel.folderId,
                    folderName = initialEditModel.folderName.toUiModel().value
                )
            }

            // Only editing an existing bookmark queues StartTitleEdit; a new bookmark opens
            // without it.
            if (initialEditModel.editType == BookmarkEditTypeModel.EDIT) {
                postEvent(BookmarkEditEvent.StartTitleEdit)
            }
        }

        // Callers only check success; the model has already been copied into the state above.
        return ignoreFailure(result)
    }

    /**
     * Any exception while reading the saved state becomes a failure, which makes init fall back to
     * tryInitialize.
     */
    private suspend fun tryRestore(): Result<Unit> = runCatching {
        val savedState = savedStateHandle.requireSavedState()

        _uiState.update {
            it.copy(
                type = savedState.type,
                title = savedState.title,
                url = savedState.url,
                folderId = savedState.folderId,
                folderName = getFolderName(savedState.folderId)
            )
        }
    }

    /**
     * Reads the parameters without the require helper, so when none are stored adjust receives
     * null and originUrl ends up empty instead of throwing.
     */
    private suspend fun updateBookmark(): Result<Unit> {
        val urlParam = savedStateHandle.get<EditParamsUiModel>("bookmark.edit.params")
        // The stored bookmark is found by the URL it was opened with; the typed URL replaces it.
        val originUrl = urlAdjustor.adjust(urlParam?.bookmarkUrl).orEmpty()
        _uiState.value.let { state ->
            val newUrl = urlAdjustor.adjust(state.url).orEmpty()
            val result = updateBookmarkUseCase(
                originUrl = originUrl,
                url = newUrl,
                parentId = state.folderId,
                title = state.title
            )
            if (result.isFailure) return result

            // 마지막 선택 북마크 폴더 ID 업데이트
            appSettingsRepository.put(LatestSelectedBookmarkFolderId(_uiState.value.folderId))

            return result
        }
    }

    /**
     * Appended events stay in the state until consumeEvent removes them, so an event is not lost
     * while no UI is collecting.
     */
    private fun postEvent(event: BookmarkEditEvent) {
        _uiState.update { it.copy(events = it.events.append(event)) }
    }

    /**
     * A failed lookup or a null name both yield empty text, so a missing folder shows a blank name
     * instead of failing the caller.
     */
    private suspend fun getFolderName(folderId: Long): DaumString {
        val baseFolderName = getBookmarkFolderNameUseCase.getBookmarkFolderName(folderId)
            .getOrNull()
            ?.toUiModel()
            ?.value

        return baseFolderName ?: DaumString.Text("")
    }

    fun updateTitle(title: String) {
        _uiState.update { it.copy(title = title) }
    }

    fun updateUrl(new: String) {
        _uiState.update { it.copy(url = new) }
    }

    /**
     * Hides the keyboard before navigating and passes the current folder id so the picker can
     * start from it.
     */
    fun selectFolder() {
        postEvent(BookmarkEditEvent.HideKeyboard)
        postEvent(BookmarkEditEvent.GoToFolderSelectScreen(_uiState.value.folderId))
    }

    fun cancel() {
        postEvent(BookmarkEditEvent.HideKeyboard)
        postEvent(BookmarkEditEvent.Finish)
    }

    /**
     * The UI calls this after handling an event; until then the event stays in the list and may be
     * seen again.
     */
    fun consumeEvent(event: StateEvent<BookmarkEditEvent>) {
        _uiState.update { it.copy(events = it.events.remove(event)) }
    }

    /**
     * Marks isSaving while the add or update runs, then clears it and queues Finish once the call
     * returns.
     */
    fun onConfirmClicked() {
        viewModelScope.launch {
            postEvent(BookmarkEditEvent.HideKeyboard)
            _uiState.update { it.copy(isSaving = true) }

            // The type was set by restore or initialize, so ADD routes to addBookmark and EDIT to
            // updateBookmark.
            when (_uiState.value.type) {
                BookmarkEditTypeUiModel.ADD -> addBookmark()
                BookmarkEditTypeUiModel.EDIT -> updateBookmark()
            }

            _uiState.update { it.copy(isSaving = false) }
            postEvent(BookmarkEditEvent.Finish)
        }
    }

    fun onDeleteClicked() {
        viewModelScope.launch {
            postEvent(BookmarkEditEvent.HideKeyboard)
            _uiState.update { it.copy(isSaving = true) }

            // Deletes by the URL the screen was opened with, not the one currently typed.
            val url = urlAdjustor.adjust(savedStateHandle.requireEditParams().bookmarkUrl).orEmpty()
            deleteBookmarkUseCase.deleteBookmark(url)

            _uiState.update { it.copy(isSaving = false) }
            postEvent(BookmarkEditEvent.Finish)
        }
    }

    /**
     * The folder lookup suspends, so it runs in a coroutine; folderId and folderName change
     * together in one update.
     */
    fun onFolderChanged(folderId: Long) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    folderId = folderId,
                    folderName = getFolderName(folderId)
                )
            }
        }
    }
}
