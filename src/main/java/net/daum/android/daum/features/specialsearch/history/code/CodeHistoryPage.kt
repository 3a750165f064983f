/*
 * Shows the code-search history page by passing the shared base history page the Code page kind,
 * this page's view model, the pager state and the event listener.
 */
package net.daum.android.daum.features.specialsearch.history.code

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import net.daum.android.daum.features.specialsearch.history.BaseSpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryPageEventListener
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPagerState

/**
 * When no view model is passed, hiltViewModel() supplies a CodeHistoryPageViewModel scoped to the
 * current ViewModelStore owner; a caller may pass its own instance instead.
 */
@Composable
fun CodeHistoryPage(
    historyPagerState: SpecialSearchHistoryPagerState,
    eventListener: SpecialSearchHistoryPageEventListener,
    modifier: Modifier = Modifier,
    viewModel: CodeHistoryPageViewModel = hiltViewModel()
) {
    // Arguments are passed by position, so their order must match the base page's parameter list.
    BaseSpecialSearchHistoryPage(
        SpecialSearchHistoryPage.Code,
        viewModel,
        historyPagerState,
        eventListener,
        modifier
    )
}
