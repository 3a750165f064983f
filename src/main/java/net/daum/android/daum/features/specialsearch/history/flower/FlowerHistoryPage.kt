/*
 * Renders the flower name search history tab by handing all of its work to the shared base history
 * page, with the page fixed to Flower and a view model provided by Hilt. The pager state, event
 * listener and modifier pass through unchanged.
 */
package net.daum.android.daum.features.specialsearch.history.flower

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import net.daum.android.daum.features.specialsearch.history.BaseSpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryPageEventListener
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPagerState

/**
 * 꽃 이름 검색.
 */
@Composable
fun FlowerHistoryPage(
    historyPagerState: SpecialSearchHistoryPagerState,
    eventListener: SpecialSearchHistoryPageEventListener,
    modifier: Modifier = Modifier,
    model: FlowerHistoryPageViewModel = hiltViewModel(),
) {
    // Tags the shared page with the Flower constant so the pager state and callbacks can tell this
    // page apart from the other history pages.
    BaseSpecialSearchHistoryPage(
        page = SpecialSearchHistoryPage.Flower,
        viewModel = model,
        historyPagerState = historyPagerState,
        eventListener = eventListener,
        modifier = modifier,
    )
}
