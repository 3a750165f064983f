/*
 * Keeps the view state of one home tab page in a MutableStateFlow, seeded with the pager position
 * from SavedStateHandle and changed through copy inside update. As a WebCallback it records web
 * status and secure-state changes, while an init collector on HomeDataManager.categoryIndexFlow
 * sets isCurrentTab. Category, title and new flag are found by wrapping the position onto
 * HomeDataManager.categories, and one-shot requests leave through a SharedFlow of HomeTabEvent.
 */
package net.daum.android.daum.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.HomeDataSettings
import net.daum.android.daum.core.model.setting.values.LatestFocusedCategory
import net.daum.android.daum.domain.usecase.home.UpdateLatestFocusedCategoryUseCase
import net.daum.android.daum.webkit.AppWebSecureState
import net.daum.android.daum.webkit.WebCallback
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.javascript.WebPageMeta

@HiltViewModel
class HomeTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val homeDataSettingsRepository: SettingsRepository<HomeDataSettings>,
    private val updateLatestFocusedCategoryUseCase: UpdateLatestFocusedCategoryUseCase
) : ViewModel(), WebCallback {

    companion object {
        /**
         * Key under which HomeTabPagerAdapter puts the page position in the fragment arguments;
         * the constructor reads it from SavedStateHandle.
         */
        const val KEY_INSTANCE_POSITION = "key_instance_position"
    }

    internal val _uiState = MutableStateFlow(
        HomeTabUiState(
            instancePosition = savedStateHandle.get<Int>(KEY_INSTANCE_POSITION) ?: -1,
            isCurrentTab = false,
            isFloatingButtonVisible = true,
            isScrollTopVisible = false,
            webStatus = WebStatus.Idle,
            canGoBack = false,
            bottomPadding = 0
        )
    )
    val uiStateFlow: StateFlow<HomeTabUiState> = _uiState.asStateFlow()

    /**
     * No replay or buffer: emit waits until each collector takes the event, and an event sent with
     * no collector is lost.
     */
    private val _events = MutableSharedFlow<HomeTabEvent>()
    val events: SharedFlow<HomeTabEvent> = _events

    /**
     * A tab is current when HomeDataManager.categoryIndexFlow equals this tab's position wrapped onto the
     * category list.
     */
    init {
        // Collects for the ViewModel's lifetime; instancePosition 7 with 5 categories wraps to 2,
        // so only index 2 marks this tab current.
        HomeDataManager.categoryIndexFlow
            .map { getCurrentPosition() == it }
            .onEach { currentTab -> _uiState.update { it.copy(isCurrentTab = currentTab) } }
            .launchIn(viewModelScope)
    }

    override fun onStatusChanged(id: String, status: WebStatus) {
        _uiState.update {
            it.copy(
                webStatus = status
            )
        }
    }

    override fun onSecurityStateChanged(id: String, gotoMainHost: Boolean, securityType: Boolean) {
        _uiState.update {
            it.copy(
                canGoBack = gotoMainHost
            )
        }
    }

    override fun onProgressChanged(progress: Int, id: String) {
    }

    fun onScrollChanged(id: String, scrollX: Float, scrollY: Float) {
    }

    fun onReceivedTitle(id: String, title: String?) {
    }

    override fun onPageStarted(url: String, favicon: String?) {
    }

    override fun onUrlChanged(url: String, favicon: String?) {
    }

    override fun onDownloadRequested(url: String, userAgent: String?, contentDisp: String?, isImage: Boolean) {
    }

    override fun onScaleChanged(url: String, oldScale: Float, newScale: Float) {
    }

    override fun onLoadingStateChanged(id: String, isLoading: Boolean, isReload: Boolean) {
    }

    override fun onPageMetaReceived(id: String, pageMeta: WebPageMeta) {
    }

    override fun onFocusChanged(id: String, hasFocus: Boolean) {
    }

    fun onPageUrlChanged(id: String, url: String?, previousUrl: String?, isRedirect: Boolean) {
    }

    override fun onSecureError(id: String, error: AppWebSecureState.Error) {
    }

    fun onReceivedUrl(id: String, url: String?) {
    }

    fun getCurrentCategoryId(): String? {
        return getCurrentPosition()
            .let { HomeDataManager.getCategoryAt(it) }
            ?.key
    }

    // Maps the wrapped pager position onto the category list; -1 when there is none.
    fun getCurrentPosition(): Int {
        // runCatching turns the ArithmeticException from % 0 on an empty category list, or any
        // other failure here, into -1.
        return runCatching {
            uiStateFlow.value.instancePosition % HomeDataManager.categories.size
        }.getOrDefault(-1)
    }

    fun getCurrentTitle(): String? {
        // Null when no category sits at the wrapped position; a null name becomes empty through
        // orEmpty and so takes the fallbacks.
        val category = HomeDataManager.getCategoryAt(getCurrentPosition()) ?: return null
        // Title order is a non-blank category name, then the focused title when the focused key
        // matches this category, then the category url.
        return category.name.orEmpty()
            .ifBlank {
                val focusedKey = HomeDataManager.focusedCategoryPair?.first
                // For a blank-named category with key "news", the pair ("news", "Top") gives
                // "Top", while ("news", " ") or ("sports", "Top") gives category.url.
                if (focusedKey != null && focusedKey == category.key) {
                    val focusedTitle = HomeDataManager.focusedCategoryPair?.second
                    if (focusedTitle != null && !focusedTitle.isBlank()) {
                        focusedTitle
                    } else {
                        category.url
                    }
                } else {
                    category.url
                }
            }
    }

    fun isCurrentTab(): Boolean {
        return uiStateFlow.value.isCurrentTab
    }

    fun isCurrentCategoryFloating(): Boolean {
        // False both when no category is found and when its hasNewFlag is unset.
        return HomeDataManager.getCategoryAt(getCurrentPosition())
            ?.hasNewFlag ?: false
    }

    fun setCurrentTab(currentTab: Boolean) {
        // Writes to isFloatingButtonVisible; isCurrentTab itself is driven by the init collector.
        _uiState.update { it.copy(isFloatingButtonVisible = currentTab) }
    }

    fun reloadHome() {
        viewModelScope.launch {
            // Clearing the stored LatestFocusedCategory before emitting ReloadHome means handlers
            // of the event no longer find the previous focus.
            homeDataSettingsRepository.remove(LatestFocusedCategory::class)
            _events.emit(HomeTabEvent.ReloadHome)
        }
    }

    fun setLatestFocusedCategory(categoryId: String) {
        viewModelScope.launch {
            updateLatestFocusedCategoryUseCase.invoke(
                LatestFocusedCategory(categoryId, System.currentTimeMillis())
            )
        }
    }
}
