/*
 * Holds the state of a bookmark add/edit screen in one StateFlow and fills it from navigation
 * arguments kept in the SavedStateHandle. When the object is built, loadEditParams reads the
 * bookmark URL and title from those arguments and passes them to saveEditUseCase. The EditOutcome
 * it returns decides whether the screen is in ADD or EDIT mode and fills the name, memo, id and
 * folder title. The UI then changes the name and memo through updateName and updateMemo, and
 * submitEdit writes the result through bookmarkFetcher. One-off UI effects are not sent on a
 * separate channel; they are appended to the state's effect list.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel
import net.daum.android.daum.features.bookmark.edit.BookmarkEditTypeUiModel
import net.daum.android.daum.features.bookmark.edit.BookmarkEditUiState

class BookmarkEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val stringHelper: SdkUtilities,
    private val saveEditUseCase: EntrySyncManager,
    private val folderRepository: MultiTypeHolder,
    private val bookmarkFetcher: BookmarkStore,
    private val addBookmarkUseCase: ContentHolder,
    private val analyticsLogger: TypedWrapper,
    private val folderNameUseCase: BookmarkStore,
    private val eventDispatcher: AppConfig2,
) : BaseViewModel() {

    /**
     * Placeholder state until loadEditParams succeeds: ADD mode, empty name and memo, id 0, empty
     * title text and no effects.
     */
    private val _uiState = MutableStateFlow(
        value = BookmarkEditState(
            model = BookmarkEditTypeUiModel.ADD,
            addName = "",
            memo = "",
            id = 0L,
            title = RawText(""),
            false,
            null,
            false,
            effects = EffectList(),
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        // The returned Result is ignored, so a failed load leaves the placeholder ADD state on
        // screen.
        viewModelScope.launch { loadEditParams() }
    }

    private suspend fun saveEditState(): Result<Unit> = runCatching {
        val parser = savedStateHandle.get<BookmarkEditUiState.SavedState>(
            "net.daum.android.daum.ui.bookmark.edit.BookmarkEditUiState.SavedState",
        ) ?: error("not existed ${BookmarkEditUiState.SavedState::class.java.name} in SavedStateHandle")
        with(parser) {
            _uiState.update { prevState ->
                prevState.copy(
                    model = this.model,
                    addName = name,
                    memo = memo,
                    id = id,
                    title = fetchFolder(id)
                )
            }
        }
    }

    /**
     * Reads the original URL from the same saved-state key that loadEditParams uses, so that the
     * bookmark is found by its old URL. A missing argument or a null normalized URL becomes an
     * empty key.
     */
    suspend fun submitEdit(): Result<Unit> {
        val bookmarkParams =
            savedStateHandle.get<EditParamsUiModel>("bookmark.edit.params")
        val originUrl = stringHelper.normalizeUrl(bookmarkParams?.bookmarkUrl) ?: ""
        val currentState = _uiState.value
        val memo = stringHelper.normalizeUrl(currentState.memo).orEmpty()
        return bookmarkFetcher.moveBookmarkByKey(
            key = originUrl,
            memo = memo,
            id = currentState.id,
            name = currentState.addName
        )
            .onSuccess {
                // Reads _uiState.value again after the suspending call rather than reusing
                // currentState, so the dispatched id is whatever the state holds at that moment.
                eventDispatcher.dispatch(EntryId(_uiState.value.id))
            }
    }

    private suspend fun addBookmark(): Result<Unit> {
        val currentState = _uiState.value
        val memo = stringHelper.normalizeUrl(currentState.memo) ?: ""

        return addBookmarkUseCase(currentState.addName, memo, false, currentState.id)
            .onSuccess {
                eventDispatcher.dispatch(EntryId(_uiState.value.id))
                emitEffect(UiEffect.Message(StringResource(R.string.bookmark_added_msg)))
            }
    }

    /**
     * runCatching turns a missing argument into a failure, and fold then chains saveEditUseCase.
     * Both cases reach the caller as one Result, and null URL or title values reach the use case
     * as empty strings.
     */
    private suspend fun loadEditParams(): Result<Unit> {
        val result: Result<EditOutcome> = runCatching {
            requireNotNull(savedStateHandle.get<EditParamsUiModel>("bookmark.edit.params")) {
                "not existed in EditParams in SavedStateHandle"
            }
        }.fold(
            onSuccess = { params ->
                val rawUrl = stringHelper.normalizeUrl(params.bookmarkUrl) ?: ""
                val rawTitle = params.bookmarkTitle ?: ""
                saveEditUseCase(rawUrl = rawUrl, rawTitle = rawTitle)
            },
            onFailure = { Result.failure(it) },
        )

        // The state is only replaced on success. On failure every field the user sees stays
        // unchanged.
        result.onSuccess { outcome ->
            _uiState.update { currentState ->
                currentState.copy(
                    model = when (outcome.action) {
                        EditAction.ADD -> BookmarkEditTypeUiModel.ADD
                        EditAction.EDIT -> BookmarkEditTypeUiModel.EDIT
                    },
                    addName = outcome.name,
                    memo = outcome.memo,
                    id = outcome.id,
                    title = outcome.title.toFolderUiModel().toLocalizedText()
                )
            }

            // Only EDIT adds an effect. ADD mode queues nothing.
            if (outcome.action == EditAction.EDIT) {
                emitEffect(UiEffect.EditMode)
            }
        }

        return result.toUnitResult()
    }

    private suspend fun fetchFolder(id: Long): LocalizedText {
        return folderNameUseCase.checkFolder(id).getOrNull()
            ?.let { it.toFolderUiModel().toLocalizedText() }
            ?: RawText("")
    }

    /**
     * update applies the copy atomically, so a concurrent write to another field is not lost. The
     * name is stored without any checks.
     */
    fun updateName(name: String) {
        _uiState.update { currentState ->
            currentState.copy(addName = name)
        }
    }

    /**
     * Same atomic replace as updateName, touching only the memo.
     */
    fun updateMemo(memo: String) {
        _uiState.update { currentState ->
            currentState.copy(memo = memo)
        }
    }

    private fun emitEffect(effect: UiEffect) {
        // Appending inside update means an effect stays queued in the state until something else
        // consumes it. Observers of uiState see it together with the field values.
        _uiState.update { it.copy(effects = it.effects.append(effect)) }
    }
}
