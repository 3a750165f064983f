package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The top bar's effect keyed on [pages] and the tab count (CaptureConfig case 9 in the decompiled top bar; in no file, written
 * from its call site). [pages] is the hosting home main tab's shared flow of (previous, current) sub tab positions, seeded
 * (-1, -1) (MainTabFragment.loadJob; AgoraActivity passes none): the pager follows the current position once the tabs hold
 * it, unless a sub tab move of the view model ([source]: NavigateToTab) is pending, which navigateToTabEffect makes.
 */
fun subTabPositionEffect(
    editorState: EditorState,
    pages: Flow<*>?,
    pagerState: PagerState,
    source: State<StatusSource>,
): suspend (CoroutineScope) -> Unit = {
    pages?.collect { pair ->
        val page = (pair as Pair<*, *>).second as Int?
        if (page != null && page in editorState.tabs.indices && source.value !is NavigateToTab && page != pagerState.currentPage) {
            pagerState.scrollToPage(page)
        }
    }
}
