/*
 * Holds the state of the tag list screen. Once login completes, it starts one refresh and then
 * collects the tag list flow, mapping each non-null model into flags for loading, error, empty and
 * paging plus a flat list of items. That list is a header, then one entry per tag, then a footer
 * only when more pages exist. An entry is marked selected by comparing it with the tag passed
 * through saved state. Load-more requests and UI events come in from the screen, and the use
 * case's tag list is cleared when this ViewModel is cleared.
 */
package net.daum.android.daum.features.zzim.taglist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.domain.user.AwaitLoginUseCase
import net.daum.android.daum.core.domain.zzim.ClearZzimTagListUseCase
import net.daum.android.daum.core.domain.zzim.GetZzimTagListFlowUseCase
import net.daum.android.daum.core.domain.zzim.LoadMoreZzimTagListUseCase
import net.daum.android.daum.core.domain.zzim.RefreshZzimTagListUseCase
import net.daum.android.daum.core.model.zzim.ZzimTagListModel
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.utils.isJobDoneOrNull

@HiltViewModel
internal class ZzimTagListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getZzimTagListFlowUseCase: GetZzimTagListFlowUseCase,
    private val refreshZzimTagListUseCase: RefreshZzimTagListUseCase,
    private val loadMoreZzimTagListUseCase: LoadMoreZzimTagListUseCase,
    private val clearZzimTagListUseCase: ClearZzimTagListUseCase,
    private val awaitLoginUseCase: AwaitLoginUseCase,
) : ViewModel() {
    /**
     * Holds the running refresh so that a new refresh is launched only when isJobDoneOrNull
     * reports true for this job.
     */
    private var refreshJob: Job? = null

    /**
     * An empty string when no argument was passed, which makes the header item the selected one.
     */
    private val selectedTag: String = savedStateHandle["ARGS_SELECTED_TAG"] ?: ""

    private val mutableUiState: MutableStateFlow<ZzimTagListUiState> =
        MutableStateFlow(ZzimTagListUiState())
    val uiState: StateFlow<ZzimTagListUiState> = mutableUiState

    init {
        viewModelScope.launch {
            // Suspends until login has completed, so nothing is refreshed or collected before
            // that.
            awaitLoginUseCase()
            if (refreshJob.isJobDoneOrNull()) {
                refreshJob = viewModelScope.launch {
                    refreshZzimTagListUseCase.refresh()
                }
            }

            // Collection is launched as a separate coroutine in viewModelScope, so it runs until
            // the ViewModel is cleared. Null emissions are dropped and leave the state unchanged.
            getZzimTagListFlowUseCase.zzimTagListFlow()
                .filterNotNull()
                .onEach { zzimTagListModel ->
                    mutableUiState.update {
                        // Error discards any shown tags and turns off paging. Loading only sets
                        // showLoading, so tags already on screen stay visible while the next page
                        // loads.
                        when (zzimTagListModel) {
                            is ZzimTagListModel.Error -> it.copy(
                                showLoading = false,
                                showError = true,
                                showEmpty = false,
                                hasMore = false,
                                zzimTags = emptyList(),
                            )

                            ZzimTagListModel.Loading -> it.copy(
                                showLoading = true,
                            )

                            is ZzimTagListModel.Loaded -> {
                                // For example, three tags with hasMore true give five items: a
                                // header, three tags and a footer. With zero tags, showEmpty is
                                // true and the list is empty, with no header.
                                it.copy(
                                    showLoading = false,
                                    showError = false,
                                    showEmpty = zzimTagListModel.zzimTags.isEmpty(),
                                    hasMore = zzimTagListModel.hasMore,
                                    zzimTags = if (zzimTagListModel.zzimTags.isEmpty()) {
                                        emptyList()
                                    } else {
                                        buildList {
                                            // The header count is tagCategoryTotalCount from the
                                            // model, not the number of tags in this list.
                                            add(
                                                ZzimTagListItemUiModel.Header(
                                                    count = zzimTagListModel.tagCategoryTotalCount,
                                                    isSelected = selectedTag.isEmpty(),
                                                ),
                                            )
                                            addAll(
                                                zzimTagListModel.zzimTags.map { zzimTag ->
                                                    ZzimTagListItemUiModel.Tag(
                                                        name = zzimTag.name,
                                                        count = zzimTag.count,
                                                        isSelected = zzimTag.name == selectedTag,
                                                    )
                                                },
                                            )
                                            // The footer, carrying updatedTime, is added only when
                                            // more pages can be loaded.
                                            if (zzimTagListModel.hasMore) {
                                                add(
                                                    ZzimTagListItemUiModel.Footer(
                                                        updatedTime = zzimTagListModel.updatedTime,
                                                    ),
                                                )
                                            }
                                        }
                                    },
                                )
                            }
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun loadMoreZzimTagList() {
        // The new page reaches the UI through the collected flow, not through this call.
        viewModelScope.launch {
            loadMoreZzimTagListUseCase.loadMore()
        }
    }

    override fun onCleared() {
        // Clears the tag list held by the use case when this ViewModel is destroyed.
        clearZzimTagListUseCase.clear()
    }

    fun handleEvent(event: ZzimTagListEvent) {
        mutableUiState.update {
            // Appends the event inside the same atomic state update, so a concurrent state change
            // from the flow does not overwrite it.
            it.copy(events = it.events.append(event))
        }
    }

    companion object
}
