/*
 * Combines the state of every page with the toolbar options and works out what the toolbar shows
 * from whichever page is selected. When no page is selected, most values fall back to null, false
 * or 0.
 */
package net.daum.android.daum.ui.viewer

import android.net.Uri
import net.daum.android.daum.core.common.utils.URLUtils

data class WebViewerUiState(
    val webStates: List<WebUiState> = emptyList(),
    val isToolbarReady: Boolean = false,
    val useTitle: Boolean = false,
    val isOverflowButtonVisible: Boolean = false,
    val isCloseButtonVisible: Boolean = false,
) {
    val selectedState: WebUiState?
        get() = webStates.find { it.isSelected }

    /**
     * Navigation shows with two or more pages, or when the selected page can go back or holds a
     * custom view.
     */
    val showNavigation: Boolean
        get() = webStates.size > 1 || selectedState?.let { it.canGoBack || it.hasCustomView } == true

    val showLoadingIndicator: Boolean
        get() = isToolbarReady && selectedState?.pageMeta?.meta?.dgHideHeader != true

    val host: String?
        get() = Uri.parse(URLUtils.toUnicodeUrl(selectedState?.url) ?: "").host

    /**
     * The metadata title, when present, wins over the page's own title.
     */
    val title: String? get() = selectedState?.run { pageMeta.title ?: title }

    val progress: Int get() = selectedState?.progress ?: 0

    val isLoadingVisible: Boolean get() = showLoadingIndicator && selectedState?.isLoading == true
}
