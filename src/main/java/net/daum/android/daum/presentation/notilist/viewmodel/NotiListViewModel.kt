/*
 * Drives a paged notification list. loadNotiList asks the load use case for a page, while a flow
 * collected from the observe use case hands each result to updateNotiData, which rebuilds the item
 * list, reuses existing item objects and appends a loading or footer row. Load errors only change
 * the view state or the loading row, since _notis is set only in updateNotiData. The class is its
 * own LifecycleOwner so each item's click LiveData can be observed without a UI; that lifecycle
 * goes to STARTED in init and DESTROYED in onCleared.
 */
package net.daum.android.daum.presentation.notilist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.notilist.NotiListResult
import net.daum.android.daum.domain.entity.notilist.toViewModel
import net.daum.android.daum.domain.usecase.notilist.ClearNotiListResultUseCase
import net.daum.android.daum.domain.usecase.notilist.LoadNotiListUseCase
import net.daum.android.daum.domain.usecase.notilist.ObserveNotiListResultUseCase
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.MutableLiveEvent
import net.daum.android.daum.util.NotiListUtils
import net.daum.android.framework.net.NetworkManager

class NotiListViewModel(
    private val loadNotiListUseCase: LoadNotiListUseCase,
    private val observeNotiListResultUseCase: ObserveNotiListResultUseCase,
    private val clearNotiListResultUseCase: ClearNotiListResultUseCase
) : ViewModel(), LifecycleOwner {

    private var loadJob: Job? = null
    private val registry = LifecycleRegistry(this)

    /**
     * Copied from the latest result; gates onLoadMore and picks a loading row or a footer as the
     * last item.
     */
    private var hasMoreNoti = true

    private val _notis = MutableLiveData<List<NotiViewModel>>(listOf())
    /**
     * Emits only when the new list is unequal to the previous one.
     */
    val notis: LiveData<List<NotiViewModel>> = _notis.distinctUntilChanged()

    private val _viewState = MutableLiveData(VIEW_STATE_WHOLE_LOADING)
    val viewState: LiveData<Int> = _viewState

    private val _showNotiEvent = MutableLiveEvent<NotiViewModel>()
    val showNotiEvent: LiveEvent<NotiViewModel> = _showNotiEvent

    init {
        loadNotiList(true)

        // Observers registered in updateNotiData receive click values only while this lifecycle is
        // at least STARTED.
        registry.currentState = Lifecycle.State.STARTED

        viewModelScope.launch {
            observeNotiListResultUseCase().collect {
                updateNotiData(it)
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        return registry
    }

    private fun loadNotiList(refresh: Boolean) {
        // A running load is cancelled so only the newest request reports errors; a null or
        // finished job is left alone.
        if (loadJob?.isCompleted == false) {
            loadJob?.cancel()
        }

        loadJob = viewModelScope.launch {
            onStartLoading()
            val result = loadNotiListUseCase(refresh, NotiListUtils.pageSize)

            // Only failures are handled here; successful data arrives through the observed flow.
            if (result is Result.Error) {
                val error = result.exception
                // A failed refresh turns the whole screen into the error state, while a failed
                // page load only hides the progress bar of the trailing loading row.
                if (refresh) {
                    _viewState.value = VIEW_STATE_ERROR
                } else {
                    notifyLoadingItemIfNeeded(false)
                }
                NetworkManager.showMesageIfNetworkDisconnected()
                LogUtils.d(error.message)
            }
        }
    }

    private fun notifyLoadingItemIfNeeded(showProgressbar: Boolean) {
        val size = notis.value?.size ?: 0
        if (size > 0) {
            val last = notis.value?.last()
            // 마지막 요소에 대한 데이터를 수정함으로써, update를 유도
            if (last is LoadingNotiViewModel) {
                last.updateShowProgressbar(showProgressbar)
            }
        }
    }

    private fun onItemClicked(notiItem: NotiViewModel) {
        _showNotiEvent.send(notiItem)
    }

    private fun onStartLoading() {
        (_viewState.value).run {
            // A shown list stays visible during a load; null, empty, error or loading states
            // switch to full-screen loading.
            if (this == null || this != VIEW_STATE_LIST) {
                _viewState.value = VIEW_STATE_WHOLE_LOADING
            }
        }
        notifyLoadingItemIfNeeded(true)
    }

    internal fun updateNotiData(notiResult: NotiListResult) {
        hasMoreNoti = notiResult.hasMore

        // Previous items keyed by themselves so equal new items reuse the old instance. Example:
        // old [A, B, Loading] and new entities mapping to A and C give [A, C, trailing row], and B
        // and Loading stay in deleted.
        val prev: Map<NotiViewModel, NotiViewModel> =
            (_notis.value ?: listOf()).associateBy { it }
        val deleted: MutableMap<NotiViewModel, NotiViewModel> = prev.toMutableMap()

        val notis = notiResult.notiList.mapNotNull { notiEntity ->
            notiEntity.toViewModel()?.let {
                // Reusing the old instance keeps its existing click observer, so no second
                // observer is added.
                val item = deleted.remove(it)
                if (item != null) {
                    item
                } else {
                    it.showNotiEvent.observe(this@NotiListViewModel) { item ->
                        onItemClicked(item)
                    }
                    it
                }
            }
        }.toMutableList()

        if (notis.isEmpty()) {
            _viewState.value = VIEW_STATE_EMPTY
        } else {
            _viewState.value = VIEW_STATE_LIST

            if (hasMoreNoti) {
                notis.add(LoadingNotiViewModel(System.currentTimeMillis()))
            } else {
                // Built with the count of real items, before the footer itself is added.
                notis.add(FooterViewModel(notis.size))
            }
        }

        _notis.value = notis

        // Items not carried over lose their click observers.
        deleted.forEach {
            it.value.showNotiEvent.removeObservers(this)
        }
    }

    override fun onCleared() {
        // DESTROYED removes every observer registered on this owner.
        registry.currentState = Lifecycle.State.DESTROYED
        clearNotiListResultUseCase()
    }

    fun onLoadMore() {
        // Skips while a load is running or when no more pages exist; a null job counts as idle.
        if (loadJob?.isCompleted != false && hasMoreNoti) {
            loadNotiList(false)
        }
    }

    fun onRetryButtonClicked() {
        loadNotiList(true)
    }

    companion object {
        const val VIEW_STATE_WHOLE_LOADING = 0 // Full 로딩이 필요한 경우에 대한 설정
        const val VIEW_STATE_LIST = 1
        const val VIEW_STATE_ERROR = 2
        const val VIEW_STATE_EMPTY = 3
    }
}
