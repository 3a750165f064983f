/*
 * Shows the music tab of the special-search history pager. It passes the shared base page the
 * Music page identity and a music-specific view model, which Hilt supplies when the caller gives
 * none.
 */
package net.daum.android.daum.features.specialsearch.history.music

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import net.daum.android.daum.features.specialsearch.history.BaseSpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryPageEventListener
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPagerState

/**
 * The model parameter can be overridden by callers; by default hiltViewModel() gives the instance
 * scoped to the nearest view model store owner.
 */
@Composable
fun MusicHistoryPage(
    historyPagerState: SpecialSearchHistoryPagerState,
    eventListener: SpecialSearchHistoryPageEventListener,
    modifier: Modifier = Modifier,
    model: MusicHistoryPageViewModel = hiltViewModel()
) {
    // All list, selection and deletion UI comes from the base page, which reads data through the
    // view model.
    BaseSpecialSearchHistoryPage(
        page = SpecialSearchHistoryPage.Music,
        viewModel = model,
        historyPagerState = historyPagerState,
        eventListener = eventListener,
        modifier = modifier
    )
}
