package net.daum.android.daum.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.ui.search.item.SuggestUiModel

/**
 * Previews the screen with the input text, suggestions and bubbles taken from the provider's
 * state.
 */
@Composable
private fun PreviewSearchScreen(
    @PreviewParameter(SearchScreenUiStatePreviewProvider::class) state: SearchScreenUiState,
) {
    DaumTheme {
        SearchScreenContent(
            inputText = state.inputText,
            suggestList = state.suggestList,
            todayBubbleList = state.todayBubble,
            isLaunchedByWidget = null,
        )
    }
}

@Composable
private fun PreviewSearchScreenEmpty(
    @PreviewParameter(SearchScreenUiStatePreviewProvider::class) state: SearchScreenUiState,
) {
    DaumTheme {
        // Uses a single Empty suggestion, so the list shows its empty state.
        SearchScreenContent(
            suggestList = ImmutableList(listOf(SuggestUiModel.Empty(false))),
            todayBubbleList = state.todayBubble,
            isLaunchedByWidget = null,
        )
    }
}
