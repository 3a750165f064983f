/*
 * Waits for login, asks for a first refresh, then collects the list flow for this instance's
 * session and turns each model into ZzimListUiState. Refresh, load-more and clear go through use
 * cases keyed by sessionId, and their list results come back only through that flow, not as return
 * values. The selected tag lives in SavedStateHandle and is passed as the tag filter on each
 * refresh and load-more. One-off UI events are queued in the state and removed by consumeEvent.
 */
package net.daum.android.daum.features.zzim.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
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
import net.daum.android.daum.core.domain.zzim.ClearZzimListUseCase
import net.daum.android.daum.core.domain.zzim.DeleteZzimUseCase
import net.daum.android.daum.core.domain.zzim.GetZzimListFlowUseCase
import net.daum.android.daum.core.domain.zzim.LoadMoreZzimListUseCase
import net.daum.android.daum.core.domain.zzim.RefreshZzimListUseCase
import net.daum.android.daum.core.model.exception.NetworkException
import net.daum.android.daum.core.model.zzim.ZzimListModel
import net.daum.android.daum.core.model.zzim.ZzimListModel.Loaded.LoadMoreState
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.model.zzim.toUiModel
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.isJobDoneOrNull
import net.daum.android.daum.features.zzim.R

@HiltViewModel
internal class ZzimListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val deleteZzimUseCase: DeleteZzimUseCase,
    private val getZzimListFlowUseCase: GetZzimListFlowUseCase,
    private val refreshZzimListUseCase: RefreshZzimListUseCase,
    private val loadMoreZzimListUseCase: LoadMoreZzimListUseCase,
    private val clearZzimListUseCase: ClearZzimListUseCase,
    private val awaitLoginUseCase: AwaitLoginUseCase,
) : ViewModel() {

    /**
     * refreshJob lets only one refresh run at a time; pendingJob holds the latest load-more, which
     * a new refresh cancels.
     */
    private var refreshJob: Job? = null
    private var pendingJob: Job? = null
    /**
     * Random per view model, so each screen instance keys its own list in the use cases until
     * onCleared clears it.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    private val mutableUiState = MutableStateFlow(ZzimListUiState())
    val uiState: StateFlow<ZzimListUiState> = mutableUiState

    // ids whose deletion is still in progress
    private val deletingIds = mutableSetOf<String>()

    init {
        // Nothing is requested or collected before login completes; the refresh is only launched
        // here, so collection starts without waiting for it to finish.
        viewModelScope.launch {
            awaitLoginUseCase()
            refreshZzimList(
                onStart = null,
                onFinish = null,
            )
            getZzimListFlowUseCase(sessionId = sessionId)
                .filterNotNull()
                .onEach { listModel ->
                    when (listModel) {
                        is ZzimListModel.Error -> {
                            // Error empties the items and hasMore so the error view replaces any
                            // stale list.
                            mutableUiState.update {
                                it.copy(
                                    isLoading = false,
                                    showEmpty = false,
                                    showError = true,
                                    zzimListItems = emptyList(),
                                    hasMore = false,
                                )
                            }
                        }
                        is ZzimListModel.Loading -> {
                            // Loading only raises the flag and keeps the current items on screen.
                            mutableUiState.update {
                                it.copy(
                                    isLoading = true
                                )
                            }
                        }
                        is ZzimListModel.Loaded -> {
                            val loadMoreState = listModel.loadMoreState
                            val selectedTag = getSelectedTag()
                            val list = buildList {
                                // With no tag and no zzims the list stays empty, giving showEmpty
                                // = true; with a tag selected the header is still added, so an
                                // empty filtered result is not shown as the empty state.
                                if (listModel.zzims.isEmpty() && selectedTag.isEmpty()) {
                                    // 리스트 비어 있음
                                } else {
                                    if (selectedTag.isNotEmpty()) {
                                        add(ZzimListItemUiModel.Header(listModel.keyword))
                                    }
                                    listModel.zzims
                                        .map { it.toUiModel() }
                                        .forEach { item ->
                                            val tags = item.tags.map {
                                                // Marks a chip as selected when its text equals the
                                                // stored tag, e.g. tags [a, b] with "b" selected
                                                // give false, true.
                                                ZzimListTagUiModel(tag = it, isSelected = getSelectedTag() == it)
                                            }
                                            add(ZzimListItemUiModel.ZzimItem(item, tags))
                                        }
                                    // NETWORK_ERROR and UNKNOWN_ERROR map to error footers,
                                    // LOADING and WAITING both show progress, and NO_MORE_DATA
                                    // adds no footer.
                                    val type = when (loadMoreState) {
                                        LoadMoreState.NETWORK_ERROR -> ZzimListItemUiModel.Footer.GuideType.NETWORK_ERROR
                                        LoadMoreState.UNKNOWN_ERROR -> ZzimListItemUiModel.Footer.GuideType.UNKNOWN_ERROR
                                        LoadMoreState.LOADING, LoadMoreState.WAITING -> ZzimListItemUiModel.Footer.GuideType.PROGRESS
                                        LoadMoreState.NO_MORE_DATA -> null
                                    }
                                    type?.let {
                                        add(
                                            ZzimListItemUiModel.Footer(
                                                guideType = it,
                                                title = listModel.keyword,
                                                count = listModel.zzims.size
                                            )
                                        )
                                    }
                                }
                            }
                            // hasMore is true only for WAITING, so it is false while a load-more
                            // is already LOADING.
                            mutableUiState.update {
                                it.copy(
                                    isLoading = false,
                                    showEmpty = list.isEmpty(),
                                    showError = false,
                                    zzimListItems = list,
                                    hasMore = loadMoreState == LoadMoreState.WAITING
                                )
                            }
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Releases the list kept for this session.
     */
    override fun onCleared() {
        clearZzimListUseCase(sessionId = sessionId)
    }

    /**
     * Stores the tag first so the refresh launched next reads it through getSelectedTag.
     */
    fun setSelectedTag(changeTagName: String) {
        savedStateHandle["ARGS_SELECTED_TAG"] = changeTagName
        refreshZzimList(
            onStart = null,
            onFinish = null,
        )
    }

    /**
     * Returns an empty string when no tag is stored, which the Loaded branch treats as no tag
     * selected.
     */
    fun getSelectedTag(): String = savedStateHandle.get<String>("ARGS_SELECTED_TAG") ?: ""

    fun sendEvent(event: ZzimListEvent) {
        // Appends through update so concurrent senders do not drop each other's events.
        mutableUiState.update {
            // Events queue in order; the fragment removes each one with consumeEvent once handled.
            it.copy(events = it.events.append(event))
        }
    }

    fun consumeEvent(event: StateEvent<ZzimListEvent>) {
        mutableUiState.update { it.copy(events = it.events.remove(event)) }
    }

    fun refreshZzimList(
        onStart: (() -> Unit)?,
        onFinish: (() -> Unit)?,
    ) {
        // A call made while a refresh is running is ignored, including its onStart and onFinish. A
        // new refresh cancels the pending load-more so the two do not run together.
        if (refreshJob.isJobDoneOrNull()) {
            pendingJob?.cancel()
            refreshJob = viewModelScope.launch {
                // Callbacks run inside the job, so onFinish fires only after the refresh use case
                // returns.
                onStart?.invoke()
                refreshZzimListUseCase.invoke(sessionId = sessionId, tagFilter = getSelectedTag())
                onFinish?.invoke()
            }
        }
    }

    fun deleteZzim(zzimId: String) {
        // Set.add returns false for an id already in the set, so a repeated tap during a deletion
        // is ignored.
        if (!deletingIds.add(zzimId)) return
        viewModelScope.launch {
            // Only failure is handled here: a NetworkException shows the disconnected-network
            // message and any other error shows the generic removal message.
            deleteZzimUseCase.deleteZzim(zzimId = zzimId).onFailure { e ->
                val messageResId = when (e) {
                    is NetworkException -> R.string.zzim_error_disconnected_network_remove
                    else -> R.string.zzim_error_remove
                }
                sendEvent(ZzimListEvent.ShowToastMessage(DaumString.Resource(messageResId)))
            }
            // Runs after success or failure, so the same id can be deleted again later.
            deletingIds.remove(zzimId)
        }
    }

    fun loadMoreZzimList() {
        // Each call replaces the reference, so only the most recent load-more can be cancelled by
        // refreshZzimList.
        pendingJob = viewModelScope.launch {
            loadMoreZzimListUseCase(sessionId = sessionId, tagFilter = getSelectedTag())
        }
    }

    /**
     * Shows the pull-to-refresh indicator only while this refresh runs, then announces completion
     * as an accessibility event.
     */
    fun onRefreshClicked() {
        refreshZzimList(
            onStart = {
                mutableUiState.update { it.copy(isRefreshing = true) }
            },
            onFinish = {
                mutableUiState.update { it.copy(isRefreshing = false) }
                sendEvent(event = ZzimListEvent.SendAccessibilityEvent(message = DaumString.Resource(R.string.refresh_complete_message)))
            },
        )
    }

    companion object
}
