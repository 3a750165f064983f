/*
 * Turns callbacks from the shared HomeDataManager singleton into one HomeScreenUiState flow, a
 * list of page indices around the current tab, and a stream of one-off events for the home screen.
 * A listener is added to the manager's list when the view model is built and removed in onCleared.
 * Through it, the manager pushes loading, error, category, decoration and tooltip changes into
 * _uiState. Foreground and background transitions drive a refresh checker that can trigger
 * reloadHome, and login changes re-request the notification badge count. UI calls such as
 * handleRequest, reloadHome and setSideMenuOpened write to _uiState and to the manager's shared
 * fields, such as focusedCategoryPair, before asking it for data.
 */
package net.daum.android.daum.ui.home

import androidx.core.util.Pair
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.core.common.environment.DaumEnvironment
import net.daum.android.daum.core.common.utils.RefreshChecker
import net.daum.android.daum.core.common.utils.task.onBackground
import net.daum.android.daum.core.common.utils.task.onForeground
import net.daum.android.daum.core.common.utils.task.stateFlow
import net.daum.android.daum.core.data.browser.BrowserRepository
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.domain.user.AwaitLoginUseCase
import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.core.model.setting.values.HomeTooltip
import net.daum.android.daum.core.model.setting.values.RecentSpecialSearch
import net.daum.android.daum.core.model.setting.values.SideMenuDecoId
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.home.ImageDecoModel
import net.daum.android.daum.domain.usecase.home.GetNeedToShowTooltipUseCase
import net.daum.android.daum.domain.usecase.home.GetNotiBadgeCountUseCase
import net.daum.android.daum.domain.usecase.home.UpdateHomeTooltipUseCase
import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.home.HomeMainEvent
import net.daum.android.daum.home.HomeSession
import net.daum.android.daum.home.HomeUiRequest
import net.daum.android.daum.home.model.HomeDataCategory
import net.daum.android.daum.home.model.SideMenuDeco
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.SharedPreferenceUtils

/**
 * savedStateHandle, browserRepository and daumEnvironment have no val, so they are used only while
 * the view model is built and are not kept as properties.
 */
@HiltViewModel
class HomeMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val notiBadgeCountUseCase: GetNotiBadgeCountUseCase,
    private val updateHomeTooltipUseCase: UpdateHomeTooltipUseCase,
    private val needToShowTooltipUseCase: GetNeedToShowTooltipUseCase,
    private val awaitLoginUseCase: AwaitLoginUseCase,
    private val userRepository: UserRepository,
    browserRepository: BrowserRepository,
    daumEnvironment: DaumEnvironment
) : ViewModel() {
    /**
     * The interval is read once, when the view model is built. refreshChecker is marked refreshed
     * on every foreground and background transition and on OpenTab. reloadHome(false) runs on
     * return to the foreground only when isExpired reports true.
     */
    private val refreshChecker = RefreshChecker(daumEnvironment.homeReloadInterval.value.toLong())
    private val backgroundRefreshChecker =
        RefreshChecker(daumEnvironment.homeReloadInterval.value.toLong())

    /**
     * Every write goes through update with copy, which retries atomically. Manager callbacks and
     * coroutines that each change different fields therefore do not overwrite one another's
     * changes.
     */
    private val _uiState = MutableStateFlow(HomeScreenUiState())
    val uiState: StateFlow<HomeScreenUiState> = _uiState.asStateFlow()

    /**
     * Holds the current page index and its neighbours. updateAdjacentPages sets it, removePosition
     * trims it, and it becomes empty when the manager's category index is null.
     */
    private val _positions = MutableStateFlow<List<Int>>(emptyList())
    val positions: StateFlow<List<Int>> = _positions.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * event. An event sent while nobody collects is dropped.
     */
    private val _events = MutableSharedFlow<HomeMainEvent>()
    val events: SharedFlow<HomeMainEvent> = _events.asSharedFlow()

    private val updateListener = object : HomeDataManager.UpdateListener {
        override fun onLoadingStateChanged(isLoading: Boolean) {
            // Only the start of loading is handled here. isLoading is cleared later by
            // onCategoriesChanged, onInitialStateChanged or setPageLoading.
            if (isLoading) {
                _uiState.update { it.copy(isLoading = true, isError = false) }
            }
        }

        override fun onSpecialDayDecoChanged(model: ImageDecoModel?) {
            _uiState.update { it.copy(imageDecoModel = model) }
        }

        override fun onSideMenuDecoChanged(decoData: SideMenuDeco?) {
            // A null decoration records any pending id as shown before clearing it from state.
            // These are the same steps as setSideMenuOpened(true).
            if (decoData == null) {
                viewModelScope.launch {
                    val id = _uiState.value.sideMenuDecoId ?: return@launch
                    if (id.isNotBlank()) {
                        HomeDataManager.setShownSideMenuDecoId(SideMenuDecoId(id))
                    }

                    _uiState.update { it.copy(sideMenuDecoId = null) }
                }
            } else {
                viewModelScope.launch {
                    // The badge id is kept only for a version "1" decoration whose type starts
                    // with "notice", ignoring case, and whose id is not yet recorded as shown. For
                    // example, type "Notice_new" qualifies and "event" does not. Any other case
                    // writes null.
                    val decoId = if (decoData.version == "1" && decoData.type.orEmpty().startsWith(
                            "notice",
                            true
                        ) && !HomeDataManager.isShownSideMenuDecoId(decoData.id)
                    ) decoData.id else null

                    _uiState.update { it.copy(sideMenuDecoId = decoId) }
                }
            }
        }

        override fun onInitialStateChanged(isInitialState: Boolean) {
            if (isInitialState) {
                _uiState.update { it.copy(isLoading = false, isError = true) }
            }
        }

        override fun onTooltipChanged(tooltip: HomeTooltipModel?, shortsUrl: String) {
            // A SHORTS tooltip is dropped when shortsUrl is empty. A tooltip with any other
            // focusing is kept as it is, even when the URL is empty.
            val tooltipModel = if (tooltip?.focusing == HomeTooltipModel.Focusing.SHORTS &&
                shortsUrl.isEmpty()
            ) null else tooltip

            // With no tooltip, the header tooltip is hidden, but the shorts landing URL is still
            // written.
            if (tooltipModel == null) {
                _uiState.update {
                    it.copy(
                        showHeaderTooltip = null, shortsIconLandingUrl = shortsUrl
                    )
                }
            } else {
                viewModelScope.launch {
                    // A tooltip is shown only when the use case approves its time and id and it is
                    // not the one already showing. Otherwise only the URL changes, and any tooltip
                    // already on screen stays.
                    if (needToShowTooltipUseCase(tooltipModel.timeMillis, tooltipModel.id) &&
                        tooltipModel.id != _uiState.value.showHeaderTooltip?.id
                    ) {
                        _uiState.update {
                            it.copy(
                                showHeaderTooltip = tooltipModel,
                                shortsIconLandingUrl = shortsUrl
                            )
                        }
                    } else {
                        _uiState.update {
                            it.copy(shortsIconLandingUrl = shortsUrl)
                        }
                    }
                }
            }
        }

        override fun onCategoriesChanged(position: Int, categoryList: List<HomeDataCategory>) {
            // A new session id is made on each call and shared by every tab in this list.
            val sessionId = HomeSession.generateId()
            _uiState.update {
                // The arrival of categories ends loading and clears any error state.
                it.copy(
                    tabList = categoryList.map { category ->
                        category.toUiModel(sessionId = sessionId)
                    },
                    currentTabPosition = position,
                    isLoading = false,
                    isError = false
                )
            }
        }
    }

    init {
        // Keep the adjacent pages in sync with the current category position
        HomeDataManager.categoryIndexFlow.onEach { position ->
            if (position == null) _positions.value = emptyList()
            else updateAdjacentPages(position, HomeDataManager.categories.size)
        }.launchIn(viewModelScope)

        // On foreground, the home reloads silently only if expired, and the checker is marked
        // refreshed either way. Going to the background only marks it.
        stateFlow()
            .onForeground { if (refreshChecker.isExpired) reloadHome(false); refreshChecker.markRefreshed() }
            .onBackground { refreshChecker.markRefreshed() }
            .launchIn(viewModelScope)

        // Collection of loginStateChangedFlow starts only after awaitLoginUseCase returns. The
        // badge is requested once at that point and again on each login state change.
        viewModelScope.launch {
            awaitLoginUseCase()
            requestNotiBadgeCount()
            userRepository.loginStateChangedFlow.onEach {
                requestNotiBadgeCount()
            }.launchIn(viewModelScope)
        }

        // distinctUntilChanged passes only changes in the tab count, so browser state updates that
        // keep the same count do not touch uiState.
        browserRepository.browserState.asStateFlow().map { it.tabs.size }.distinctUntilChanged()
            .onEach { count -> _uiState.update { it.copy(browserTabCount = count) } }
            .launchIn(viewModelScope)

        // The contains check stops this listener from being added twice to the shared list.
        if (!HomeDataManager.updateListeners.contains(updateListener)) {
            HomeDataManager.updateListeners.add(updateListener)
        }

        // A channel id from the intent's home URL becomes the focused category before
        // requestLastHomeData runs below. The saved extras are then replaced with an empty
        // HomeIntentExtras, so a view model restored from this state does not apply the same URL
        // again.
        savedStateHandle.get<HomeIntentExtras>("home.intent.extras")?.let {
            val tabId = HomeUtils.getChannelIdFromUrl(it.homeUrl)
            if (!tabId.isNullOrBlank()) {
                HomeDataManager.focusedCategoryPair = Pair(tabId, it.homeUrl)
                savedStateHandle["home.intent.extras"] = HomeIntentExtras()
            }
        }

        // This request comes after the listener is registered and the focus is set, so its
        // callbacks reach this view model.
        HomeDataManager.requestLastHomeData()
    }

    /**
     * Removing the listener stops the long-lived manager from calling into a cleared view model.
     */
    override fun onCleared() {
        if (HomeDataManager.updateListeners.contains(updateListener)) {
            HomeDataManager.updateListeners.remove(updateListener)
        }
    }

    fun resetUiState() {
        _uiState.update { it.copy(isSpecialSearchLayerOpened = false) }
    }

    fun handleRequest(request: HomeUiRequest) {
        when (request) {
            is HomeUiRequest.OpenTab -> with(request) {
                // Closes the drawer and counts as a refresh for the foreground check. It then
                // focuses the requested tab, fetches home data and refreshes the badge.
                _uiState.update { it.copy(isDrawerOpened = false) }
                refreshChecker.markRefreshed()
                HomeDataManager.focusedCategoryPair = Pair(tabId, url)
                HomeDataManager.requestHomeData()
                requestNotiBadgeCount()
            }

            is HomeUiRequest.Reload -> {
                reloadHome(false)
            }
        }
    }

    /**
     * Picks the centre, next and previous indices, wrapping at both ends. With pageCount 5: centre
     * 0 gives [0,1,4], centre 4 gives [4,0,3], and centre 2 gives [2,3,1]. When pageCount is 1,
     * centre 0 matches the first branch before the second.
     */
    fun updateAdjacentPages(centerIndex: Int, pageCount: Int) {
        val indices = when (centerIndex) {
            0 -> listOf(0, 1, pageCount - 1)
            pageCount - 1 -> listOf(centerIndex, 0, centerIndex - 1)
            else -> listOf(centerIndex, centerIndex + 1, centerIndex - 1)
        }

        // For pageCount 2 and centre 0, [0,1,1] becomes [0,1]. For pageCount 0, [0,1,-1] becomes
        // []. An out-of-range centre such as 7 of 5 gives [7,8,6], which filters to [].
        val result = indices.distinct().filter { it >= 0 && it < pageCount }
        _positions.value = result
    }

    fun setSideMenuOpened(isOpen: Boolean) {
        _uiState.update { it.copy(isDrawerOpened = isOpen) }

        // Opening the drawer marks the side menu decoration as seen. Closing it leaves the
        // decoration id in place.
        if (isOpen) {
            viewModelScope.launch {
                // A blank id is not stored, but it is still cleared from state.
                val id = _uiState.value.sideMenuDecoId ?: return@launch
                if (id.isNotBlank()) {
                    HomeDataManager.setShownSideMenuDecoId(SideMenuDecoId(id))
                }

                _uiState.update { it.copy(sideMenuDecoId = null) }
            }
        }
    }

    /**
     * Holds the pending auto-hide, so that a new call replaces the earlier timer instead of adding
     * a second one.
     */
    private var tooltipJob: Job? = null
    fun onHeaderTooltipShown() {
        val tooltipParam = _uiState.value.showHeaderTooltip ?: return

        // The earlier timer is cancelled unless it has already finished. Only the latest call then
        // hides the tooltip and records it.
        if (tooltipJob?.isCompleted != true) tooltipJob?.cancel()

        tooltipJob = viewModelScope.launch {
            // The tooltip captured at call time is used. After exposureTime milliseconds it is
            // hidden, and its id is saved with the current epoch milliseconds as a string.
            delay(tooltipParam.exposureTime)
            _uiState.update { it.copy(showHeaderTooltip = null) }
            updateHomeTooltipUseCase(
                HomeTooltip(
                    tooltipParam.id to System.currentTimeMillis().toString()
                )
            )
        }
    }

    fun setSearchVisible(isSearchVisible: Boolean) {
        _uiState.update { it.copy(isSpecialSearchLayerOpened = isSearchVisible) }
    }

    /**
     * Drops one page index. For example, [2,3,1] with sourcePage 3 becomes [2,1]. A value not in
     * the list leaves it unchanged.
     */
    fun removePosition(sourcePage: Int) {
        _positions.update { positions ->
            positions.filter { it != sourcePage }
        }
    }

    /** A home page finished (false) or started loading. */
    fun setPageLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    /** The position of the page that just loaded, republished as the current tab. */
    fun setCurrentPosition(position: Int) {
        _uiState.update { it.copy(currentTabPosition = position) }
    }

    fun setHeaderVisible(isHeaderVisible: Boolean) {
        _uiState.update { it.copy(isLoading = isHeaderVisible) }
    }

    fun reloadHome(announceCompletion: Boolean) {
        _uiState.update { it.copy(isSpecialSearchLayerOpened = false) }
        // Clearing the focus means this request carries no focused tab.
        HomeDataManager.focusedCategoryPair = null
        // Only when announceCompletion is true is a callback passed. When the manager calls it, it
        // puts the refresh-complete string into a11yMessage.
        val onComplete: (() -> Unit)? = if (announceCompletion) {
            {
                _uiState.update {
                    it.copy(
                        a11yMessage = DaumString.Resource(R.string.refresh_complete_message)
                    )
                }
            }
        } else null
        HomeDataManager.requestHomeData(onComplete = onComplete)

        requestNotiBadgeCount()
    }

    fun requestNotiBadgeCount() {
        viewModelScope.launch {
            // A failed result or a null value both show as a badge count of 0.
            val badgeCount = notiBadgeCountUseCase().getOrNull() ?: 0
            _uiState.update { it.copy(notiBadgeCount = badgeCount) }
        }
    }

    fun saveRecentSpecialSearch(tab: Int) {
        // The tab index is saved as the RecentSpecialSearch setting inside a coroutine, so the
        // caller does not wait for it.
        viewModelScope.launch {
            SharedPreferenceUtils.saveSettings(RecentSpecialSearch(tab))
        }
    }

    fun sendAccessibilityRefresh() {
        // Each send method launches its emit because emit can suspend until subscribers take the
        // event. Callers return at once.
        viewModelScope.launch {
            _events.emit(HomeMainEvent.AccessibilityRefresh)
        }
    }

    fun sendDynamicContentRefresh(isHistoryBack: Boolean) {
        viewModelScope.launch {
            _events.emit(HomeMainEvent.DynamicContentRefresh(isHistoryBack))
        }
    }

    fun sendFontSizeChanged(progress: Int) {
        viewModelScope.launch {
            _events.emit(HomeMainEvent.FontSizeChanged(progress))
        }
    }

    companion object {
        @JvmStatic
        fun applyIntentUrl(url: String?) {
            // Focus is set only when the URL yields a channel id. Home data is requested either
            // way, then isHomeDataRequested is reset to false.
            val channelId = HomeUtils.getChannelIdFromUrl(url)
            if (!channelId.isNullOrBlank()) {
                HomeDataManager.focusedCategoryPair = Pair(channelId, url)
            }
            HomeDataManager.requestHomeData()
            HomeDataManager.isHomeDataRequested = false
        }
    }
}
