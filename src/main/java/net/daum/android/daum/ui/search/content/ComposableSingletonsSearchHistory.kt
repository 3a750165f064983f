/*
 * Draws SearchHistory with one fixed history entry and no-op click handlers. A second lambda
 * reuses the first inside a Material 3 Surface.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import net.daum.android.daum.ui.search.item.SuggestUiModel

// Shared composable lambdas for SearchHistory.
object ComposableSingletonsSearchHistory {
    /**
     * The entry is passed with selected 0. Both handlers ignore their String and Int arguments, so
     * tapping search or delete changes nothing.
     */
    @JvmField
    val searchHistory: @Composable () -> Unit = {
        val suggestUiModel = SuggestUiModel.History(query = "최근검색어일이삼사오육칠팔구십일이삼사오육", time = "07.14")
        val selected = 0
        val onClickSearch: (String, Int) -> Unit = { _, _ -> }
        val onClickDelete: (String, Int) -> Unit = { _, _ -> }
        SearchHistory(
            suggestUiModel = suggestUiModel,
            selected = selected,
            onClickSearch = onClickSearch,
            onClickDelete = onClickDelete,
        )
    }

    /**
     * Reads searchHistory when it is composed, so it shows the same entry and handlers.
     */
    @JvmField
    val searchHistorySurface: @Composable () -> Unit = {
        Surface(content = searchHistory)
    }
}
