/*
 * Backs a tag picker list. It asks use cases to refresh or page a tag list, and it also collects a
 * stream of tag paging results that it turns into header, tag and footer item view models. Load
 * calls only report loading state and errors; the list itself is rebuilt each time the stream
 * emits. Equal old item view models are kept, so their click observers stay attached. Item clicks
 * become one finish-with-tag event, while a tap on the dim view sends a plain finish event.
 */
package net.daum.android.daum.presentation.zzim.taglist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.ZzimTagPagingResultEntity
import net.daum.android.daum.domain.usecase.zzim.ClearZzimTagListUseCase
import net.daum.android.daum.domain.usecase.zzim.LoadMoreZzimTagListUseCase
import net.daum.android.daum.domain.usecase.zzim.ObserveZzimTagListUseCase
import net.daum.android.daum.domain.usecase.zzim.RefreshZzimTagListUseCase
import net.daum.android.daum.presentation.zzim.ZzimBaseViewModel
import net.daum.android.daum.presentation.zzim.model.toPresentationModel
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagFooterItemViewModel
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagHeaderItemViewModel
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagItemViewModel
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagListItemViewModel
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.MutableLiveEvent

class ZzimTagListViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val observeZzimTagListUseCase: ObserveZzimTagListUseCase,
    private val refreshZzimTagListUseCase: RefreshZzimTagListUseCase,
    private val loadMoreZzimTagListUseCase: LoadMoreZzimTagListUseCase,
    private val clearZzimTagListUseCase: ClearZzimTagListUseCase
) : ZzimBaseViewModel(application) {

    /**
     * Most recent load coroutine; a FIRST_LOAD cancels it before starting a new one.
     */
    private var loadJob: Job? = null

    /**
     * Read from saved state and empty when absent; it is handed to the header and to each tag
     * item.
     */
    private val selectedTagName: String =
        savedStateHandle.get<String>("ARGS_SELECTED_TAG_NAME").orEmpty()

    private val _tagListStatus = MutableLiveData(TagListStatus.TAG_LIST)
    val tagListStatus: LiveData<TagListStatus> = _tagListStatus

    private val _loadingStatus = MutableLiveData(LoadingStatus.DONE)
    val loadingStatus: LiveData<LoadingStatus> = _loadingStatus

    private val _zzimTagListItemViewModels = MutableLiveData<List<ZzimTagListItemViewModel>>()
    val zzimTagListItemViewModels: LiveData<List<ZzimTagListItemViewModel>> =
        _zzimTagListItemViewModels

    private val _showListEvent = MutableLiveEvent<Unit>()
    val showListEvent: LiveEvent<Unit> = _showListEvent

    private val _justFinishEvent = MutableLiveEvent<Unit>()
    val justFinishEvent: LiveEvent<Unit> = _justFinishEvent

    private val _finishEventWithSelectTag = MutableLiveEvent<String>()
    val finishEventWithSelectTag: LiveEvent<String> = _finishEventWithSelectTag

    /**
     * Written only by the stream collector, from each emitted paging result.
     */
    private var hasMore = true

    /**
     * Both steps launch in viewModelScope, so the first refresh request and the stream collection
     * run concurrently.
     */
    init {
        loadZzimTagList(LoadType.FIRST_LOAD)
        observeZzimTagList()
    }

    private fun loadZzimTagList(type: LoadType) {
        val canLoad = when (type) {
            LoadType.FIRST_LOAD -> {
                loadJob?.cancel()
                true
            }
            LoadType.MORE_LOAD -> {
                if (loadJob?.isActive == true && hasMore) {
                    true
                } else {
                    false
                }
            }
        }

        // Returning here leaves loadJob and the loading status as they were.
        if (canLoad.not()) return

        // Loading status becomes FIRST_LOADING or MORE_LOADING and goes back to DONE once the use
        // case call returns.
        loadJob = viewModelScope.launch {
            _loadingStatus.value = type.toLoadingStatus()

            when (type) {
                LoadType.FIRST_LOAD -> {
                    // Success only fires showListEvent; the items themselves arrive through
                    // observeZzimTagList. Result variants other than Success and Error change only
                    // the loading status.
                    val result = refreshZzimTagListUseCase()
                    when (result) {
                        is Result.Success -> {
                            _showListEvent.send(Unit)
                        }
                        is Result.Error -> {
                            _tagListStatus.value = TagListStatus.ERROR_RETRY
                        }
                        else -> {
                        }
                    }
                    _loadingStatus.value = LoadingStatus.DONE
                }
                LoadType.MORE_LOAD -> {
                    // The result is ignored; any new page reaches the UI through the observed
                    // stream.
                    loadMoreZzimTagListUseCase()
                    _loadingStatus.value = LoadingStatus.DONE
                }
            }
        }
    }

    /**
     * An empty tag list gives an empty result with no header or footer. For example, 3 tags with
     * hasMore true give 5 items: a header, 3 tag items and a footer.
     */
    internal fun makeItemViewModels(result: ZzimTagPagingResultEntity.Data): List<ZzimTagListItemViewModel> =
        mutableListOf<ZzimTagListItemViewModel>().apply {
            if (result.zzimTagList.isEmpty().not()) {
                add(ZzimTagHeaderItemViewModel(result.tagCategoryTotalCount, selectedTagName))
                result.zzimTagList.map { it.toPresentationModel() }
                    .forEach {
                        add(
                            ZzimTagItemViewModel(
                                zzimTagPresentationModel = it,
                                selectedTagName = selectedTagName
                            )
                        )
                    }
                if (result.hasMore) add(ZzimTagFooterItemViewModel(System.currentTimeMillis()))
            }
        }

    private fun observeZzimTagList() {
        viewModelScope.launch {
            observeZzimTagListUseCase().collect { taggingResult ->
                when (taggingResult) {
                    is ZzimTagPagingResultEntity.Empty -> {
                        hasMore = false
                        _zzimTagListItemViewModels.value = emptyList()
                    }
                    is ZzimTagPagingResultEntity.Data -> {
                        hasMore = taggingResult.hasMore

                        // The map is keyed by the item view models themselves, so reuse depends on
                        // their equality.
                        val oldItems = (_zzimTagListItemViewModels.value ?: emptyList())
                            .associateWith { it }
                            .toMutableMap()

                        // old 데이터 재사용을 위해서 리스트를 새로 만들어 줌
                        val newItems = makeItemViewModels(taggingResult).map { new ->
                            oldItems.remove(new) ?: new.also { startObserve(it) }
                        }

                        // 필요 없는 old viewmodel 들은 observe 제거
                        oldItems.values.forEach { stopObserve(it) }

                        _zzimTagListItemViewModels.value = newItems
                        // An empty zzimTagList also yields no items, because makeItemViewModels
                        // returns nothing for it.
                        _tagListStatus.value = if (taggingResult.zzimTagList.isEmpty()) TagListStatus.EMPTY
                        else TagListStatus.TAG_LIST
                    }
                }
            }
        }
    }

    /**
     * Only header and tag items are observed; footers and other types are ignored. Both forward
     * into the same finishEventWithSelectTag.
     */
    internal fun startObserve(itemViewModel: ZzimTagListItemViewModel) {
        when (itemViewModel) {
            // 전체 태그 클릭 이벤트
            is ZzimTagHeaderItemViewModel -> {
                itemViewModel.finishEventWithEmptyTag.observe(viewModelLifecycleOwner) {
                    // The header forwards an empty string instead of a tag name.
                    _finishEventWithSelectTag.send("")
                }
            }
            // 태그 클릭 이벤트
            is ZzimTagItemViewModel -> {
                itemViewModel.finishEventWithSelectTag.observe(viewModelLifecycleOwner) { tagName ->
                    _finishEventWithSelectTag.send(tagName)
                }
            }
        }
    }

    /**
     * Removes every observer registered under viewModelLifecycleOwner on that item's event,
     * mirroring startObserve.
     */
    internal fun stopObserve(itemViewModel: ZzimTagListItemViewModel) {
        when (itemViewModel) {
            is ZzimTagHeaderItemViewModel ->
                itemViewModel.finishEventWithEmptyTag.removeObservers(viewModelLifecycleOwner)
            is ZzimTagItemViewModel ->
                itemViewModel.finishEventWithSelectTag.removeObservers(viewModelLifecycleOwner)
        }
    }

    fun clickDimView() {
        // 태그 선택하지 않고 닫기
        _justFinishEvent.send(Unit)
    }

    fun clickRetryButton() {
        loadZzimTagList(LoadType.FIRST_LOAD)
    }

    /**
     * Whether a request is actually made is decided by the MORE_LOAD check in loadZzimTagList.
     */
    fun loadMoreIfPossible() {
        loadZzimTagList(LoadType.MORE_LOAD)
    }

    override fun onCleared() {
        // Resets the tag list state through its use case before the base class cleanup runs.
        clearZzimTagListUseCase()
        super.onCleared()
    }

    /**
     * EMPTY and TAG_LIST are set from stream data; ERROR_RETRY is set by a failed first load.
     */
    enum class TagListStatus {
        EMPTY,
        ERROR_RETRY,
        TAG_LIST
    }

    enum class LoadType {
        FIRST_LOAD,
        MORE_LOAD;

        /**
         * Maps each load type to the loading status shown while it runs.
         */
        fun toLoadingStatus(): LoadingStatus = when (this) {
            FIRST_LOAD -> LoadingStatus.FIRST_LOADING
            MORE_LOAD -> LoadingStatus.MORE_LOADING
        }
    }

    /**
     * DONE is the initial state and the state after every finished load.
     */
    enum class LoadingStatus {
        FIRST_LOADING, MORE_LOADING, DONE
    }
}
