/*
 * Holds tag-editing state for one saved item and reports one-off outcomes through a channel
 * exposed as events. init reads the params from the saved-state handle. Without an item it
 * publishes an empty model and sends NoData. Otherwise it seeds the tags from previously saved
 * edits or the item's own tags and starts loading suggestions. onTagsChanged validates count and
 * length and writes valid tags back to saved state; submitTags marks the state pending and
 * launches submission. Each state change goes through a compareAndSet retry loop, so concurrent
 * changes to other fields are kept.
 */
package unnamed

import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel
import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel

class EditTagsViewModel(
    val savedStateHandle: z3f,
    val repository: ValueSource,
    val tagUseCase: ValueProvider9
) : d3i(), TagEditListener {

    val eventChannel = SearchUiKt.createChannel(-2,null,null,6)
    val events = FlowUtils.asFlow(eventChannel)
    val uiState: StateStore<EditTagsUiState>

    init {
        val zzim = (savedStateHandle.a("edit.tag.params") as EditTagParamsUiModel?)?.zzim
        if (zzim == null) {
            uiState = MutableStateFlowFactory.create(
                EditTagsUiState(ZzimUiModel("", "", "", 0L, "", "", "", emptyList(), 0L))
            )
            sendEvent(EditTagsEvent.NoData)
        } else {
            // Tags saved by onTagsChanged take priority over the item's own tags; this initial
            // check covers length only, not the ten-tag limit.
            val currentTags = savedStateHandle.a(CHANGED_KEY) as List<String>? ?: zzim.tags
            uiState = MutableStateFlowFactory.create(
                EditTagsUiState(
                    zzim,
                    TagEditInputUiState(
                        tags = currentTags,
                        isValidBasic = currentTags.all { it.length <= MAX_TAG_LENGTH }
                    )
                )
            )
            // UI 시작 시 바로 suggestion 로드
            loadSuggestions()
        }
    }

    fun submitTags() {
        val currentZzim = uiState.value.zzim
        val currentState = uiState.value
        // 이미 제출 중이면 중복 제출 방지
        if (currentState.submitState is SubmitState) return
        // An invalid state returns silently, with no event.
        if (currentState.isValid()) {
            while (true) {
                val value = uiState.value
                // Re-reads the value on each attempt, so a concurrent update to another field is
                // not overwritten.
                if (uiState.compareAndSet(value, value.copy(submitState = SubmitState.PENDING))) break
            }
            // 성공 이벤트 전송
            sendEvent(EditTagsEvent.SubmitSucceeded)
            // The launched coroutine receives the item read before the state turned pending.
            CoroutineLauncher.launch(ViewModelScopeHolder.scopeOf(this), null, null, SwitchingSuspendLambda(this, currentZzim, null, 21), 3)
        }
    }

    fun onTagsChanged(tags: List<String>) {
        // 제출 중에는 태그 변경 불가
        if (uiState.value.submitState is SubmitState) return

        // 태그 업데이트
        updateTagState(currentTagState().copy( tags = tags))

        // 태그 개수 제한 검증
        if (tags.size > 10) {
            // false 로 설정
            sendEvent(EditTagsEvent.TooManyTags)
            updateTagState(currentTagState().copy( isValidBasic = false))
            return
        }

        // 개별 태그 길이 검증
        tags.forEach { tag ->
            if (tag.length > MAX_TAG_LENGTH) {
                // Only the first tag longer than 10 characters triggers an event; the rest are not
                // checked.
                sendEvent(EditTagsEvent.TagTooLong)
                updateTagState(currentTagState().copy( isValidBasic = false))
                return
            }
        }

        // 모든 검증 통과 시 상태 업데이트
        updateTagState(currentTagState().copy( isValidBasic = true))
        // 변경된 태그를 세이브드 스테이트에 저장
        savedStateHandle.c("KEY_CHANGED_TAGS", tags)
    }

    fun sendEvent(event: EditTagsEvent) {
        // 이벤트 채널에 이벤트 전송
        eventChannel.trySend(event)
    }

    fun updateTagState(tagState: TagEditInputUiState) {
        // 원자적으로 태그 상태 업데이트
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(tagState = tagState))) break
        }
    }

    fun currentTagState(): TagEditInputUiState = uiState.value.tagState

    fun loadSuggestions() {
        // 이미 추천 태그를 불러오는 중이면 중복 요청 방지
        if (uiState.value.suggestionState is LoadingSuggestions) return

        // 로딩 상태로 변경
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(suggestionState = LoadingSuggestions))) break
        }

        // Suggestions load in a coroutine in the view model's scope; this method only sets the
        // loading flag that guards against a second request.
        CoroutineLauncher.launch(ViewModelScopeHolder.scopeOf(this), null, null, SwitchingSuspendLambda(this, null, 20), 3)
    }
    companion object {
        const val MAX_TAG_LENGTH = 10
        const val CHANGED_KEY = "KEY_CHANGED_TAGS"
    }
}
