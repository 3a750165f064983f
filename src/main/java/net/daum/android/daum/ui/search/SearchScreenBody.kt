/*
 * Renders the search screen's scrollable body as one lazy list: a leading box item, one row per
 * suggestion model, an optional today-bubble block, and a trailing spacer item. Each suggestion is
 * dispatched by its subtype to a matching content composable and wrapped in a surface-coloured
 * Surface. User actions are not handled here but forwarded through the callback parameters.
 * Dragging the list clears focus through the shared list state.
 */
package net.daum.android.daum.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import net.daum.android.daum.core.model.todaybubble.TodayBubbleModel
import net.daum.android.daum.core.ui.compose.modifier.onDragScroll
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.ui.search.content.SearchEmpty
import net.daum.android.daum.ui.search.content.SearchHistory
import net.daum.android.daum.ui.search.content.SearchSuggest
import net.daum.android.daum.ui.search.content.SearchTodayBubble
import net.daum.android.daum.ui.search.content.SearchUrl
import net.daum.android.daum.ui.search.item.SuggestUiModel

/**
 * The Int passed to the callbacks is the row's position in items, not in the LazyColumn, so the
 * leading box item does not shift it.
 */
@Composable
fun SearchScreenBody(
    modifier: Modifier = Modifier,
    inputText: String,
    items: ImmutableList<SuggestUiModel>,
    todayBubbles: ImmutableList<TodayBubbleModel> = ImmutableList(emptyList()),
    onDeleteKeyword: (String, Int) -> Unit,
    onOpenSearchRecent: (String, Int) -> Unit,
    onOpenSearchSuggest: (SuggestUiModel.Suggest, Int) -> Unit,
    onOpenUrl: (String, Int) -> Unit,
    onOpenUrlTodayBubble: (String, Int) -> Unit,
    onOpenUrlMove: (String) -> Unit,
    onUpdateKeyword: (String, Int) -> Unit,
    onClickRefreshButton: () -> Unit,
    onClickHeader: () -> Unit = {},
    onClickFooter: () -> Unit = {},
    state: LazyListState = rememberLazyListState(),
) {
    // Read once per composition so that the drag callback below can clear focus from whichever
    // field holds it.
    val focusManager = LocalFocusManager.current

    // The same state drives both the list and onDragScroll, so a caller who passes its own state
    // controls both.
    LazyColumn(
        modifier = modifier
            .background(
                getBackgroundColorScheme().background,
                RectangleShape
            )
            .onDragScroll(
                state,
                onDragScroll = {
                    focusManager.clearFocus()
                }
            ),
        state = state
    ) {
        // This item always comes first, before any suggestion rows, even when items is empty.
        item {
            SearchScreenBodyBoxItem(this)
        }
        // Each text is used as a key, so two models with the same text in one list would break the
        // LazyColumn's unique-key rule.
        itemsIndexed(
            items = items.value,
            key = { _, item ->
                item.text
            },
            contentType = { _, item ->
                item
            }) { index, item ->
            val content: @Composable () -> Unit = {
                when (item) {
                    is SuggestUiModel.Empty -> {
                        // Empty takes no index or callback, so it offers nothing to click.
                        SearchEmpty(
                            item = item
                        )
                    }

                    is SuggestUiModel.History -> {
                        // History rows get both delete and open callbacks with the same index.
                        SearchHistory(
                            item = item,
                            index = index,
                            onDeleteKeyword = onDeleteKeyword,
                            onOpenSearchRecent = onOpenSearchRecent
                        )
                    }

                    is SuggestUiModel.Suggest -> {
                        // Suggest rows also receive inputText alongside the callbacks for updating
                        // the keyword, opening a URL, or opening the suggestion.
                        SearchSuggest(
                            inputText = inputText,
                            item = item,
                            index = index,
                            onUpdateKeyword = onUpdateKeyword,
                            onOpenUrl = onOpenUrl,
                            onOpenSearchSuggest = onOpenSearchSuggest
                        )
                    }

                    is SuggestUiModel.Url -> {
                        // Url rows take no index; onOpenUrlMove receives only a String.
                        SearchUrl(
                            item = item,
                            onOpenUrlMove = onOpenUrlMove
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }

            // Only the final row is styled differently. With three items, lastIndex is 2, so rows
            // 0 and 1 get a plain surface and row 2 gets rounded top corners and 13dp of bottom
            // padding. A single item is both first and last, so it takes the rounded branch.
            when (index) {
                items.value.lastIndex -> {
                    Surface(
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        color = getBackgroundColorScheme().surface
                    ) {
                        Column {
                            content()
                            Spacer(
                                modifier = Modifier.height(13.dp)
                            )
                        }
                    }
                }

                else -> {
                    // Plain rows use the default shape, so consecutive rows join without gaps.
                    Surface(
                        color = getBackgroundColorScheme().surface
                    ) {
                        content()
                    }
                }
            }
        }
        // The whole block, including its 10dp top gap, is left out when there are no bubbles. The
        // header and footer callbacks are passed on as the tooltip icon and detail-link actions.
        if (todayBubbles.value.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(10.dp))
                SearchTodayBubble(
                    items = todayBubbles,
                    onClickTodayBubble = onOpenUrlTodayBubble,
                    onClickRefreshButton = onClickRefreshButton,
                    onClickTooltipIcon = onClickHeader,
                    onClickTooltipDetailLink = onClickFooter,
                )
            }
        }
        // Always emitted last, after the bubbles when they are present.
        item {
            SearchScreenBodySpacerItem(this)
        }
    }
}
