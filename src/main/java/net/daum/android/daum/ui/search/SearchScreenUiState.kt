/*
 * Holds everything the search screen renders plus its pending events; two flags are derived from
 * the constructor values.
 */
package net.daum.android.daum.ui.search

import androidx.compose.ui.text.input.TextFieldValue
import net.daum.android.daum.core.model.todaybubble.TodayBubbleModel
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.ui.search.item.SuggestUiModel

data class SearchScreenUiState(
    val inputText: TextFieldValue = TextFieldValue(),
    val searchBoxImageUrl: String? = null,
    val isLaunchedByWidget: Boolean? = null,
    val suggestList: ImmutableList<SuggestUiModel> = ImmutableList(emptyList()),
    val todayBubble: ImmutableList<TodayBubbleModel> = ImmutableList(emptyList()),
    val saveHistory: Boolean = true,

    val stateEventList: StateEventList<SearchViewModel.Event> = StateEventList(),
) {
    val isInputEmpty = inputText.text.isEmpty()
    /**
     * These body properties are not constructor parameters, so equals and copy ignore them, but
     * every instance recomputes them. For example, saveHistory true with only an Empty item
     * filters to nothing, so this is false.
     */
    val showSuggestHistory = (saveHistory && suggestList.value.filter { it !is SuggestUiModel.Empty }.isNotEmpty())
}
