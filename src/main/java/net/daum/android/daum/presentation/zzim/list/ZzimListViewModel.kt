/*
 * Drives a tag-filterable list screen of saved items. Loading goes through use cases, and the
 * visible rows come from a paging stream collected in viewModelScope. Work is split in two:
 * loadZzimList only reports loading state and errors, while observeZzimList turns each emitted
 * page into header, item and footer rows. Rows that are equal to ones already shown are kept, new
 * rows have their events forwarded to this view model's one-shot events, and rows that drop out
 * are cleared. The selected tag is stored in the SavedStateHandle and is read before the first
 * load starts.
 */
package net.daum.android.daum.presentation.zzim.list

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.ZzimDeleteOption
import net.daum.android.daum.domain.entity.zzim.ZzimPagingResultEntity
import net.daum.android.daum.domain.usecase.zzim.ClearZzimListUseCase
import net.daum.android.daum.domain.usecase.zzim.DeleteZzimUseCase
import net.daum.android.daum.domain.usecase.zzim.LoadMoreZzimListUseCase
import net.daum.android.daum.domain.usecase.zzim.ObserveZzimListUseCase
import net.daum.android.daum.domain.usecase.zzim.RefreshZzimListUseCase
import net.daum.android.daum.presentation.zzim.ZzimBaseViewModel
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimFooterItemViewModel
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimHeaderItemViewModel
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewModel
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimListItemViewModel
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel
import net.daum.android.daum.presentation.zzim.model.toPresentationModel
import net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams
import net.daum.android.daum.share.ShareParams
import net.daum.android.daum.tiara.ZzimTiara
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.MutableLiveEvent
import net.daum.android.daum.util.getString
import net.daum.android.framework.net.NetworkManager

/**
 * Every use case is injected, and item rows are built only through the given factory, so each row
 * gets the currently selected tag.
 */
class ZzimListViewModel constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val deleteZzimUseCase: DeleteZzimUseCase,
    private val observeZzimListUseCase: ObserveZzimListUseCase,
    private val refreshZzimListUseCase: RefreshZzimListUseCase,
    private val loadMoreZzimListUseCase: LoadMoreZzimListUseCase,
    private val clearZzimListUseCase: ClearZzimListUseCase,
    private val zzimItemViewModelFactory: ZzimItemViewModel.Factory
) : ZzimBaseViewModel(application) {

    /**
     * Whole-screen state; only observeZzimList and the first-load/refresh error path change it.
     */
    enum class ListStatus {
        EMPTY,
        ERROR_RETRY,
        ZZIM_LIST
    }

    enum class LoadType {
        FIRST_LOAD,
        REFRESH,
        MORE_LOAD;

        /**
         * Maps each load kind one-to-one to the status shown while that load runs; DONE is never
         * returned here and is set only when a load finishes.
         */
        fun toLoadingStatus(): LoadingStatus {
            return when (this) {
                FIRST_LOAD -> LoadingStatus.FIRST_LOADING
                MORE_LOAD -> LoadingStatus.MORE_LOADING
                REFRESH -> LoadingStatus.REFRESHING
            }
        }
    }

    enum class LoadingStatus {
        FIRST_LOADING,
        MORE_LOADING,
        REFRESHING,
        DONE
    }

    /**
     * Starts as ZZIM_LIST, so no empty or error screen shows before the first page or error
     * arrives.
     */
    private val _listStatus = MutableLiveData<ListStatus>(ListStatus.ZZIM_LIST)
    val listStatus: LiveData<ListStatus> = _listStatus

    private val _loadingStatus = MutableLiveData(LoadingStatus.DONE)
    val loadingStatus: LiveData<LoadingStatus> = _loadingStatus

    /**
     * Passed to every load and used to decide whether a header row is built; an empty value adds
     * no header.
     */
    private var selectedTagName: String = ""

    /**
     * Ordered rows: optional header, item rows, optional footer. Each new value is a fresh list so
     * observers are notified.
     */
    private val _zzimListItemViewModels = MutableLiveData<List<ZzimListItemViewModel>>()
    val zzimListItemViewModels: LiveData<List<ZzimListItemViewModel>> = _zzimListItemViewModels

    private val _showMenuMoreScreenEvent = MutableLiveEvent<ZzimPresentationModel>()
    val showMenuMoreScreenEvent: LiveEvent<ZzimPresentationModel> = _showMenuMoreScreenEvent

    private val _showToastMessageEvent = MutableLiveEvent<String>()
    val showToastMessageEvent: LiveEvent<String> = _showToastMessageEvent

    private val _showTagListScreenEvent = MutableLiveEvent<String>()
    val showTagListScreenEvent: LiveEvent<String> = _showTagListScreenEvent

    private val _openBrowserEvent = MutableLiveEvent<String>()
    val openBrowserEvent: LiveEvent<String> = _openBrowserEvent

    private val _goToTagEditScreenEvent = MutableLiveEvent<EditTagParams>()
    val goToTagEditScreenEvent: LiveEvent<EditTagParams> = _goToTagEditScreenEvent

    private val _shareEvent = MutableLiveEvent<ShareParams>()
    val shareEvent: LiveEvent<ShareParams> = _shareEvent

    /**
     * Updated only from the observed stream: Empty sets it to false, Data copies its hasMore flag.
     */
    private var hasMore: Boolean = true

    /**
     * Kept so a first load or refresh can cancel the load still running.
     */
    private var loadJob: Job? = null

    init {
        // Read before loadZzimList so the first load already uses a tag restored from saved state.
        selectedTagName = savedStateHandle.get<String>("ARGS_SELECTED_TAG_NAME").orEmpty()
        loadZzimList(LoadType.FIRST_LOAD)
        observeZzimList()
    }

    /**
     * Starts one load of the given kind and reports its progress through loadingStatus. A first
     * load or a refresh always runs and cancels any earlier job first.
     */
    private fun loadZzimList(loadType: LoadType) {
        val isLoadable = when (loadType) {
            LoadType.FIRST_LOAD, LoadType.REFRESH -> {
                loadJob?.cancel()
                true
            }
            LoadType.MORE_LOAD -> loadJob?.isActive == true && hasMore
        }

        if (isLoadable) {
            // The new job replaces loadJob, so a later first load or refresh cancels this one.
            loadJob = viewModelScope.launch {
                _loadingStatus.value = loadType.toLoadingStatus()

                when (loadType) {
                    LoadType.FIRST_LOAD, LoadType.REFRESH -> {
                        // 첫 로드, 리프레시 실패 시, 리프레시 버튼만 보여주고
                        // UI에서 Toast 메시지 표시는 하지 않는다 (silent refresh)
                        (refreshZzimListUseCase.invoke(selectedTagName) as? Result.Error)?.let {
                            // Only the error case is handled here; row updates on success are made
                            // only in observeZzimList's collector, so this branch changes nothing
                            // else.
                            _listStatus.value = ListStatus.ERROR_RETRY
                        }
                    }
                    LoadType.MORE_LOAD -> {
                        (loadMoreZzimListUseCase.invoke(selectedTagName) as? Result.Error)?.let {
                            // Works on a copy of the current rows so the LiveData value is never
                            // modified in place.
                            val newItems = _zzimListItemViewModels.value.orEmpty().toMutableList()
                            // With no rows there is no footer to swap, so a failed load-more on an
                            // empty list leaves the list unchanged.
                            if (newItems.isNotEmpty()) {
                                // Drops the trailing loading footer so the error footer replaces
                                // it instead of appearing twice. For example, [header, a, b,
                                // footer(0)] becomes [header, a, b, footer(error)].
                                if (newItems.last() is ZzimFooterItemViewModel) {
                                    newItems.removeAt(newItems.lastIndex)
                                }

                                // The message depends on connectivity at the moment of failure:
                                // connected means a general error, disconnected means a network
                                // error.
                                @StringRes val message: Int =
                                    when (NetworkManager.isNetworkConnected()) {
                                        true -> R.string.zzim_progress_error_normal
                                        false -> R.string.zzim_progress_error_network
                                    }
                                newItems.add(
                                    ZzimFooterItemViewModel(message, System.currentTimeMillis())
                                )

                                _zzimListItemViewModels.value = newItems
                            }
                        }
                    }
                }

                // Runs after the success or error branch; a job cancelled at a suspension point
                // does not reach it, and the job that replaced it sets the status itself.
                _loadingStatus.value = LoadingStatus.DONE
            }
        }
    }

    /**
     * Builds the rows for one page. An empty page gives an empty list with no header or footer.
     * With tag "a", three items and hasMore set, the result is header, three items and a footer:
     * five rows.
     */
    private fun makeItemViewModels(
        zzimPagingResultData: ZzimPagingResultEntity.Data
    ): List<ZzimListItemViewModel> = mutableListOf<ZzimListItemViewModel>().apply {
        if (zzimPagingResultData.zzimList.isNotEmpty()) {
            if (selectedTagName.isNotEmpty()) {
                add(ZzimHeaderItemViewModel())
            }

            zzimPagingResultData.zzimList
                .mapNotNull { zzim ->
                    runCatching {
                        // A row whose conversion or creation throws is dropped by mapNotNull, so a
                        // bad entry is skipped and the rest still show.
                        zzimItemViewModelFactory.create(zzim.toPresentationModel(), selectedTagName)
                    }.getOrNull()
                }
                .let { zzimItemViewModels -> addAll(zzimItemViewModels) }

            if (zzimPagingResultData.hasMore) {
                // A footer with message 0 is the plain load-more row; the error path above swaps
                // it for a footer with a string resource.
                add(ZzimFooterItemViewModel(0, System.currentTimeMillis()))
            }
        }
    }

    /**
     * Collects the paging stream in viewModelScope for the view model's lifetime; this collector
     * is the only place that sets rows from loaded data.
     */
    private fun observeZzimList() {
        viewModelScope.launch {
            observeZzimListUseCase.invoke().collect { zzimPagingResult: ZzimPagingResultEntity ->
                when (zzimPagingResult) {
                    is ZzimPagingResultEntity.Empty -> {
                        hasMore = false
                        // This branch neither updates listStatus nor stops observing the rows it
                        // replaces.
                        _zzimListItemViewModels.value = emptyList()
                    }
                    is ZzimPagingResultEntity.Data -> {
                        hasMore = zzimPagingResult.hasMore

                        // Maps each current row to itself, so remove(newViewModel) finds an
                        // existing row through equals and hashCode and returns that instance.
                        val oldViewModelsMap = _zzimListItemViewModels.value.orEmpty()
                            .associateWithTo(mutableMapOf()) { it }
                        val newViewModels = mutableListOf<ZzimListItemViewModel>()

                        // Each equal old row is taken out of the map and reused in the new order;
                        // only rows with no match get observers attached.
                        makeItemViewModels(zzimPagingResult).forEach { newViewModel ->
                            val oldViewModel = oldViewModelsMap.remove(newViewModel)
                            if (oldViewModel == null) {
                                // 완전히 새로운 ViewModel이 추가된 경우
                                startObserve(newViewModel)
                            }
                            // Keeping the old instance keeps its existing observers and state
                            // instead of creating a duplicate.
                            newViewModels += oldViewModel ?: newViewModel
                        }

                        // oldViewModelsMap에 여전히 남아 있는 ViewModel은 리스트에서 삭제된 relation의 것
                        oldViewModelsMap.values.forEach { deletedViewModel ->
                            stopObserve(deletedViewModel)
                        }

                        // The list is set before the status is worked out from it, so the status
                        // always matches the rows just published.
                        _zzimListItemViewModels.value = newViewModels

                        // A page whose items all fail to build also yields an empty list and
                        // therefore the EMPTY status.
                        _listStatus.value = if (_zzimListItemViewModels.value.isNullOrEmpty()) {
                            ListStatus.EMPTY
                        } else {
                            ListStatus.ZZIM_LIST
                        }
                    }
                }
            }
        }
    }

    private fun setSelectedTagName(selectedTagName: String) {
        // Written to saved state first, so the tag survives process recreation and init reads it
        // back.
        savedStateHandle["ARGS_SELECTED_TAG_NAME"] = selectedTagName
        this.selectedTagName = selectedTagName
    }

    /**
     * Forwards each row's events to this view model's events, observed with
     * viewModelLifecycleOwner; footer rows are not subscribed to anything.
     */
    private fun startObserve(viewModel: ZzimListItemViewModel) {
        when (viewModel) {
            is ZzimHeaderItemViewModel -> {
                viewModel.allTagLoadEvent.observe(viewModelLifecycleOwner) {
                    // Choosing "all tags" in the header clears the tag filter and reloads from the
                    // start.
                    changeTagNameAndReload("")
                }
            }
            is ZzimItemViewModel -> {
                viewModel.showToastMessageEvent.observe(viewModelLifecycleOwner) { message ->
                    _showToastMessageEvent.send(message)
                }

                viewModel.showMenuMoreScreenEvent.observe(viewModelLifecycleOwner) { zzim ->
                    _showMenuMoreScreenEvent.send(zzim)
                }

                viewModel.openBrowserEvent.observe(viewModelLifecycleOwner) { url ->
                    _openBrowserEvent.send(url)
                }

                viewModel.tagLoadEvent.observe(viewModelLifecycleOwner) { tag ->
                    changeTagNameAndReload(tag)
                }
            }
        }
    }

    /**
     * Counterpart of startObserve for rows that left the list: it clears the row and detaches
     * every observer startObserve attached, so removed rows no longer forward events.
     */
    private fun stopObserve(viewModel: ZzimListItemViewModel) {
        viewModel.onCleared()

        when (viewModel) {
            is ZzimHeaderItemViewModel -> {
                viewModel.allTagLoadEvent.removeObservers(viewModelLifecycleOwner)
            }
            is ZzimItemViewModel -> {
                viewModel.showToastMessageEvent.removeObservers(viewModelLifecycleOwner)
                viewModel.showMenuMoreScreenEvent.removeObservers(viewModelLifecycleOwner)
                viewModel.openBrowserEvent.removeObservers(viewModelLifecycleOwner)
                viewModel.tagLoadEvent.removeObservers(viewModelLifecycleOwner)
            }
        }
    }

    /**
     * Saves the new tag and then starts a first load, which cancels any load still running for the
     * previous tag.
     */
    fun changeTagNameAndReload(changeTagName: String) {
        setSelectedTagName(changeTagName)
        loadZzimList(LoadType.FIRST_LOAD)
    }

    fun clickEditTagButton(zzim: ZzimPresentationModel) {
        // 태그 편집 화면으로 전환
        val title = getString(R.string.zzim_edit_tag)
        _goToTagEditScreenEvent.send(EditTagParams(title, zzim))
    }

    fun clickMoreMenuDeleteButton(zzim: ZzimPresentationModel) {
        // Items with an empty id are ignored and no request is sent.
        if (zzim.id.isNotEmpty()) {
            viewModelScope.launch {
                (deleteZzimUseCase(zzim.id, ZzimDeleteOption.DELETE) as? Result.Error)?.let {
                    // Connectivity is checked after the failure to choose between a general
                    // removal error and a no-network message.
                    if (NetworkManager.isNetworkConnected()) {
                        _showToastMessageEvent.send(getString(R.string.zzim_error_remove))
                    } else {
                        _showToastMessageEvent.send(
                            getString(R.string.zzim_error_disconnected_network_remove)
                        )
                    }
                }
            }
        }
    }

    fun clickRefreshButton() {
        // Shows the refreshing status rather than the first-loading status, but otherwise runs the
        // same request and error handling as a first load.
        loadZzimList(LoadType.REFRESH)
    }

    fun clickRetryButton() {
        // Retry from the error screen repeats a first load, which cancels any running job.
        loadZzimList(LoadType.FIRST_LOAD)
    }

    fun clickShareButton(zzim: ZzimPresentationModel) {
        // The item URL is used both as the share URL and as pLink, and the thumbnail becomes the
        // share image.
        _shareEvent.send(
            ShareParams(zzim.url, zzim.title).apply {
                imageUrl = zzim.thumbnailUrl
                pLink = zzim.url
            }
        )
    }

    fun clickShowTagListButton() {
        // Tiara
        ZzimTiara.tagList.track()

        // Sends the current tag so the tag list screen can show which tag is selected.
        _showTagListScreenEvent.send(selectedTagName)
    }

    fun loadMoreIfPossible() {
        loadZzimList(LoadType.MORE_LOAD)
    }

    override fun onCleared() {
        // Clears the list use case before the base class cleanup runs.
        clearZzimListUseCase.invoke()
        super.onCleared()
    }
}
