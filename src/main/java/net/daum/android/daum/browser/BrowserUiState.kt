/*
 * Holds the browser screen's UI state as one immutable value and derives a state for each screen
 * part from it. Each derived property is computed once, when an instance is built, so a change
 * means copying with new fields. The current tab is found by id, and the address bar, toolbar,
 * floating and menu states read from it, falling back to hidden, disabled or zero when no tab
 * matches.
 */
package net.daum.android.daum.browser

import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.webkit.WebStatus

data class BrowserUiState(
    val isInit: Boolean = false,
    val isLoginChecked: Boolean = false,
    val tabs: List<BrowserTabUiState> = emptyList(),
    val currentTabId: String? = null,
    val isBookmarked: Boolean = false,
    val result: BrowserUiResult? = null,
    val isFixedTitleBar: Boolean = true,
    val isTextZoomPopoverVisible: Boolean = false,
    val isFindInPageVisible: Boolean = false,
    val isMenuVisible: Boolean = false,
    val isToolbarVisible: Boolean = false,
    val message: BrowserUiMessage? = null,
    val isPendingAddressBarExpand: Boolean = false,
    val actions: StateEventList<BrowserUiAction> = StateEventList(),
    val isHeaderAndFooterReady: Boolean = false
) {
    /**
     * CONTENT only once both isInit and isLoginChecked are true; either one false keeps LOADING.
     */
    val screenMode: BrowserScreenMode =
        if (isInit && isLoginChecked) BrowserScreenMode.CONTENT else BrowserScreenMode.LOADING

    /**
     * Null when currentTabId is null or matches no tab; with duplicate ids the first match wins.
     */
    val currentTab: BrowserTabUiState? = tabs.find { it.id == currentTabId }

    // Tab with the highest showIndex; the first one wins on ties.
    val latestTab: BrowserTabUiState? = tabs.maxByOrNull { it.showIndex }

    /**
     * With no current tab, or one still Idle, url and title stay null. A missing tab gives
     * progress 0.
     */
    val addressBarState: BrowserAddressBarUiState = BrowserAddressBarUiState(
        isVisible = isHeaderAndFooterReady && !(currentTab?.pageMeta?.meta?.dgHideHeader ?: false),
        isFixed = isFixedTitleBar || (currentTab?.canZoomOut ?: false),
        secureState = currentTab?.secureState,
        url = if (currentTab == null || currentTab.status is WebStatus.Idle) null
        else URLUtils.toUnicodeUrl(currentTab.url),
        title = if (currentTab == null || currentTab.status is WebStatus.Idle) null
        else currentTab.title,
        isStopButtonVisible = currentTab?.status is WebStatus.Loading,
        tabCount = tabs.size,
        progress = currentTab?.progress ?: 0
    )

    /**
     * Visible only if header and footer are ready, isToolbarVisible is true and the page meta does
     * not set dgHideFooter.
     */
    val toolbarState: BrowserToolbarUiState = BrowserToolbarUiState(
        isVisible = isHeaderAndFooterReady && isToolbarVisible && !(currentTab?.pageMeta?.meta?.dgHideFooter ?: false),
        isForwardEnabled = currentTab?.canGoForward ?: false
    )

    /**
     * The floating button shows only while the toolbar is off, unless dgHideFooter is set; unlike
     * the toolbar it does not wait for isHeaderAndFooterReady.
     */
    val floatingState: BrowserFloatingUiState = BrowserFloatingUiState(
        isFloatingButtonVisible = !isToolbarVisible && !(currentTab?.pageMeta?.meta?.dgHideFooter ?: false),
        isScrollTopVisible = currentTab?.isScrollTopVisible ?: false
    )

    /**
     * currentTab is passed through as is, so the menu may get null.
     */
    val menuState: BrowserMenuUiState = BrowserMenuUiState(
        isVisible = isMenuVisible,
        currentTab = currentTab,
        isBookmarked = isBookmarked,
        isToolbarVisible = isToolbarVisible
    )
}
