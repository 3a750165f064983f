/*
 * Holds one browser tab's screen state as an immutable value, whose defaults describe a new idle
 * tab, and converts it to the stored tab model.
 */
package net.daum.android.daum.browser

import net.daum.android.daum.core.model.browser.BrowserTabModel
import net.daum.android.daum.webkit.AppWebSecureState
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.javascript.WebPageMeta

/**
 * Changes are made by copying with new field values; showIndex starts at -1 and textZoom at 100
 * until they are set.
 */
data class BrowserTabUiState(
    val id: String,
    val parentId: String? = null,
    val status: WebStatus = WebStatus.Idle,
    val url: String? = null,
    val title: String? = null,
    val progress: Int = 0,
    val canGoBack: Boolean = false,
    val canGoForward: Boolean = false,
    val textZoom: Int = 100,

    val showIndex: Int = -1,
    val pageMeta: WebPageMeta = WebPageMeta(),
    val isCodeResultTab: Boolean = false,
    val touchIconUrlList: List<String> = emptyList(),
    val byScheme: Boolean = false,
    val action: BrowserTabUiAction? = null,
    val canZoomIn: Boolean = false,
    val canZoomOut: Boolean = false,
    val scale: Float = 1f,
    val bottomMarginForFloatingButtons: Int = 0,
    val secureState: AppWebSecureState = AppWebSecureState.InSecure,
    val isScrollTopVisible: Boolean = false,
    val isScrollable: Boolean = false,
    val isHideHeader: Boolean = false,
    val isPinned: Boolean = false
)

/**
 * Copies only identity, parent, address, title, zoom, index and header flag; loading status,
 * progress, scale, pending action and the other fields are dropped.
 */
fun BrowserTabUiState.toBrowserTabModel() = BrowserTabModel(
    id = id,
    parentId = parentId,
    url = url,
    title = title,
    textZoom = textZoom,

    showIndex = showIndex,
    isHideHeader = isHideHeader
)
