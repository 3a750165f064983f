/*
 * Holds the state of the tag-editing screen for one saved item: it reads that item from
 * SavedStateHandle, builds the editable tag list and exposes one StateFlow of ZzimTagEditUiState.
 * State changes are made with mutableUiState.update, and one-shot UI actions (hide keyboard,
 * toast, snackbar, finish) are appended to the state's event list instead of being sent on a
 * separate channel. Three collectors started in init watch that same flow: one writes edited tags
 * back to SavedStateHandle, one warns about an overlong tag and one warns about too many tags.
 * Recommended tags load asynchronously after the initial state exists, and saving passes the item
 * plus the current tags to SetZzimTagsUseCase.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.domain.zzim.GetRecommendTagsUseCase
import net.daum.android.daum.core.domain.zzim.SetZzimTagsUseCase
import net.daum.android.daum.core.model.zzim.ZzimModel
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.model.screen.ScreenOrientationUiModel
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel
import net.daum.android.daum.features.zzim.R

@HiltViewModel
class ZzimTagEditViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getRecommendTagsUseCase: GetRecommendTagsUseCase,
    private val setZzimTagsUseCase: SetZzimTagsUseCase
) : ViewModel() {
    /**
     * The mutable flow is internal, so code in the same module can push state directly; screens
     * should read uiState.
     */
    internal val mutableUiState: MutableStateFlow<ZzimTagEditUiState>
    val uiState: StateFlow<ZzimTagEditUiState>

    init {
        // Init ZzimUiModel
        val editTagParamsUiModel = savedStateHandle.get<EditTagParamsUiModel>(KEY_EDIT_TAG_PARAMS)

        // Without params the item gets an empty id, which later makes clickSaveButton return at
        // once, so nothing can be saved.
        val zzimModel = editTagParamsUiModel?.zzim ?: ZzimUiModel("", "", "", 0L, "", "", "", emptyList(), 0L)

        // Init ChangedTagList
        val hasTagsListChanged = savedStateHandle.contains(KEY_CHANGED_TAGS)
        // A restored list is used exactly as saved. A fresh list from the item gets one blank
        // entry for typing when it has fewer than 10 tags: 3 tags become 4 entries, while 10 tags
        // stay 10.
        val tags = (
            savedStateHandle.get<List<String>>(KEY_CHANGED_TAGS)
                ?: zzimModel.tags.toMutableList().apply {
                    // 태그가 10개 미만이면 새 태그 입력용 빈 string 하나를 추가
                    if (size < 10) {
                        add("")
                    }
                }
            )
        val currentTagList = ZzimTagList(tags, hasTagsListChanged)
        mutableUiState = MutableStateFlow(
            ZzimTagEditUiState(
                maxTagLength = 10,
                maxTagCount = 10,
                zzim = zzimModel,
                currentTagList = currentTagList,
                zzimRecommendTagList = ZzimRecommendTagList.TagList(emptyList()), //빈 상태로 UI State 생성 후 추천 태그를 로딩하여 zzimRecommendTagList 업데이트함
                screenOrientation = ScreenOrientationUiModel.PORTRAIT,
                events = StateEventList(),
                isRecommendTagLoading = false,
                isSaving = false,
                delimiterOverState = DelimiterOverState(false)
            )
        )
        // The same instance is exposed under the read-only type, so readers see every update
        // without extra copying.
        this.uiState = mutableUiState

        // Called only after mutableUiState is assigned, because it reads and updates that flow.
        loadRecommendTagList()

        // 변경된 태그 리스트를 SavedStateHandle에 저장
        mutableUiState.map { it.currentTagList }
            .filter { it.isChangedFromOrigin }
            .onEach {
                // The filter skips lists not marked as changed, so an untouched list is never
                // written and a later restore still starts from the item's own tags.
                savedStateHandle[KEY_CHANGED_TAGS] = it.tags
            }.launchIn(viewModelScope)

        // 태그 글자수가 넘으면 Toast 메시지 표시
        observeTagMaxLengthForOneShotWarning()

        // 태그 개수가 넘으면 Toast 메시지 표시
        observeTagCountForWarning()
    }

    /**
     * 저장 버튼 클릭 시 실행되는 메서드
     */
    fun clickSaveButton() {
        // The empty id comes from the fallback item built when the params were missing.
        if (mutableUiState.value.zzim.id.isEmpty()) return
        // Blocks a second tap while a save is in flight; isSaving is cleared only on failure,
        // because on success the screen is asked to finish.
        if (mutableUiState.value.isSaving) return
        mutableUiState.update { currentState ->
            currentState.copy(
                events = currentState.events.append(ZzimTagEditEvent.HideKeyboard),
                isSaving = true
            )
        }
        viewModelScope.launch {
            // The model carries the item's original tags; the edited list is passed separately as
            // the second argument, next to the same 10 used for maxTagCount.
            val setZzimTagParams = ZzimModel(
                id = mutableUiState.value.zzim.id,
                url = mutableUiState.value.zzim.url,
                title = mutableUiState.value.zzim.title,
                date = mutableUiState.value.zzim.date,
                thumbnailUrl = mutableUiState.value.zzim.thumbnailUrl,
                originService = mutableUiState.value.zzim.originService,
                tags = mutableUiState.value.zzim.tags,
                createdTime = mutableUiState.value.zzim.createdTime
            )
            val result = setZzimTagsUseCase(
                setZzimTagParams,
                mutableUiState.value.tags,
                10
            )

            if (result.isSuccess) {
                // 저장이 완료되었으므로 태그 편집 화면을 닫습니다.
                mutableUiState.update { currentState ->
                    currentState.copy(
                        events = currentState.events.append(ZzimTagEditEvent.Finish)
                    )
                }
            }

            // Kotlin's Result holds either a value or an exception, so at most one of the two
            // branches adds an event.
            result.exceptionOrNull()?.let { throwable ->
                // 에러가 발생했으므로 에러 메시지를 표시합니다.
                mutableUiState.update { currentState ->
                    currentState.copy(
                        events = currentState.events.append(ZzimTagEditEvent.ShowSnackBar(R.string.zzim_error_add)),
                        isSaving = false
                    )
                }
            }
        }
    }

    /**
     * The keyboard's done key ends typing: the keyboard is hidden, the tags stay as they are.
     */
    fun onInputDone() {
        mutableUiState.update { currentState ->
            currentState.copy(events = currentState.events.append(ZzimTagEditEvent.HideKeyboard))
        }
    }

    /**
     * 추천 태그 리스트 로딩 메서드
     */
    internal fun loadRecommendTagList() {
        // Prevents overlapping loads; the flag is cleared on both success and failure, so a later
        // call can load again.
        if (mutableUiState.value.isRecommendTagLoading) return

        mutableUiState.update { currentState ->
            currentState.copy(isRecommendTagLoading = true)
        }

        viewModelScope.launch {
            // Either outcome replaces the placeholder empty TagList set in init: success with the
            // loaded tags, failure with an Error that keeps the throwable.
            getRecommendTagsUseCase().fold(
                onSuccess = { recommendTags ->
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            zzimRecommendTagList = ZzimRecommendTagList.TagList(recommendTags),
                            isRecommendTagLoading = false
                        )
                    }
                },
                onFailure = { throwable ->
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            zzimRecommendTagList = ZzimRecommendTagList.Error(throwable),
                            isRecommendTagLoading = false
                        )
                    }
                }
            )
        }
    }

    /**
     * 현재 태그 리스트 업데이트 메서드
     *
     * 현재 태그 리스트를 업데이트 (변경된 태그 리스트는 SavedStateHandle에 자동 저장됨)
     *
     * @param changedTags 현재 태그 리스트
     */
    fun updateChangedTags(changedTags: List<String>) {
        // Lists compare by content, so an identical list returns early without marking the state
        // as changed or touching SavedStateHandle.
        if (mutableUiState.value.tags == changedTags) {
            return
        }

        mutableUiState.update { currentState ->
            currentState.copy(
                currentTagList = ZzimTagList(changedTags, true)
            )
        }
    }

    /**
     * 태그 글자수 체크 메서드
     *
     * 태그 글자수가 처음 넘으면 한 번만 Toast 메시지 표시
     */
    private fun observeTagMaxLengthForOneShotWarning() {
        viewModelScope.launch {
            // Each state is reduced to its longest tag length; an empty tag list gives null and is
            // dropped. For example, tags "abc" and "abcdefghijk" give lengths 3 and 11, and since
            // 11 > 10 the toast is added.
            mutableUiState.map { state ->
                state.tags.map { it.length }
            }.mapNotNull {
                it.maxOrNull()
            }
                .filter { it > 10 }
                .first()
                .let {
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            events = currentState.events.append(ZzimTagEditEvent.ShowToastMessage(R.string.zzim_tag_edit_error_length))
                        )
                    }
                }
        }
    }

    /**
     * 태그 개수 체크 메서드
     *
     * 태그 개수가 넘으면 Toast 메시지 표시
     */
    private fun observeTagCountForWarning() {
        // Starting at 0 means a restored list that already holds more than 10 entries warns on the
        // first emission.
        var lastSize = 0
        mutableUiState.map { state ->
            state.tags.size to state.delimiterOverState
        }.onEach { (size, delimiterOverState) ->
            when {
                // The flag is set on the DelimiterOverState object itself, so that instance
                // triggers the warning only once even if it is emitted again.
                delimiterOverState.isDelimiterOver && delimiterOverState.isChecked.not() -> {
                    delimiterOverState.isChecked = true
                    showTagCountError()
                }

                // Warns only when the count changes while above 10: going from 10 to 11 warns, an
                // emission that stays at 11 does not, and going from 11 to 12 warns again.
                lastSize != size && size > 10 -> {
                    showTagCountError()
                }
            }

            lastSize = size
        }.launchIn(viewModelScope)
    }

    /**
     * 태그 개수가 넘으면 Toast 메시지 표시
     */
    internal fun showTagCountError() {
        // Shared by the count observer and by in-module callers, so both produce the same toast.
        mutableUiState.update { currentState ->
            currentState.copy(
                events = currentState.events.append(ZzimTagEditEvent.ShowToastMessage(R.string.zzim_tag_edit_error_count))
            )
        }
    }

    companion object {
        private const val KEY_EDIT_TAG_PARAMS = "edit.tag.params"

        /**
         * Written only by the collector in init; its presence on restore decides
         * hasTagsListChanged.
         */
        private const val KEY_CHANGED_TAGS = "KEY_CHANGED_TAGS"
    }
}
