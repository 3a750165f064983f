package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * The community tab's sub tab pages (TabPagerContent; in no file, written from its captures): one page a sub tab of
 * [state], nested into the hosting view's scroll through [connection]. Each page pulls to refresh ([refreshing] is the
 * captured flag; a pull sends RefreshAction) and scrolls back to the top each time [scrollTopCount] counts a request of the
 * current page (navigateToTabEffect). The page's feed (MiscUtils4.FeedTabContent, which also takes [collapseRange]) is out of
 * the build, so a page's list stands empty until it lands.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabPagerPages(
    pagerState: PagerState,
    connection: NestedScrollConnection,
    refreshing: Boolean,
    state: EditorState,
    onIntent: (FollowerAction) -> Unit,
    collapseRange: Float,
    scrollTopCount: MutableIntState,
) {
    HorizontalPager(pagerState, Modifier.fillMaxSize().nestedScroll(connection)) { page ->
        val scrollState = rememberScrollState()
        LaunchedEffect(scrollTopCount.intValue) {
            if (page == pagerState.currentPage) scrollState.animateScrollTo(0)
        }
        PullToRefreshBox(refreshing, { onIntent(FollowerAction.RefreshAction) }, Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {}
        }
    }
}
