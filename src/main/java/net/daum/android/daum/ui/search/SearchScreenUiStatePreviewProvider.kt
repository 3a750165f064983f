/*
 * Supplies previews with one SearchScreenUiState built entirely from defaults: empty input and
 * lists, history saving on.
 */
package net.daum.android.daum.ui.search

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SearchScreenUiStatePreviewProvider : PreviewParameterProvider<SearchScreenUiState> {
    override val values: Sequence<SearchScreenUiState>
        get() = sequenceOf(SearchScreenUiState())
}
