/*
 * Draws SearchSuggest from a typed query and one matching Suggest model, with click handlers that
 * do nothing. A second lambda wraps the same content in a Material 3 Surface.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import net.daum.android.daum.ui.search.item.SuggestUiModel

// Shared composable lambdas for SearchSuggest.
object ComposableSingletonsSearchSuggest {
    /**
     * The query string is the start of the suggest text, so the typed part and the remainder both
     * appear. The related list is empty and body is an empty string.
     */
    @JvmField
    val searchSuggest: @Composable () -> Unit = {
        val query = "테스트 검"
        val suggestUiModel = SuggestUiModel.Suggest(suggest = "테스트 검색어", related = emptyList(), imageUrl = "http://cdn.example/contentshub/sdb/4148352e300b554470d94de9aa6d21d7893f64fc6d2dec4b1b8db38ced130bb5", body = "", keyword = "가수, AOA")
        val selected = 0
        val onClickSearch: (String, Int) -> Unit = { _, _ -> }
        val onClickSuggest: (String, Int) -> Unit = { _, _ -> }
        val onClickDelete: (SuggestUiModel.Suggest, Int) -> Unit = { _, _ -> }
        SearchSuggest(
            query = query,
            suggestUiModel = suggestUiModel,
            selected = selected,
            onClickSearch = onClickSearch,
            onClickSuggest = onClickSuggest,
            onClickDelete = onClickDelete,
        )
    }

    /**
     * Reads searchSuggest when it is composed, so it shows the same query, model and handlers.
     */
    @JvmField
    val searchSuggestSurface: @Composable () -> Unit = {
        Surface(content = searchSuggest)
    }
}
