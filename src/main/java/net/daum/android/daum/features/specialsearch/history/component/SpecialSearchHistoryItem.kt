/*
 * Draws one row of the special search history list and builds the listener that turns row gestures
 * into state changes. SpecialSearchHistoryItem picks padding by item kind, adds the caller's
 * padding, shows a read-only checkbox in edit mode, then hands the item to the content composable
 * for its subtype. Taps and long presses go to a SpecialSearchHistoryItemEventListener. The
 * factory at the bottom implements that listener by rewriting the view model's mutableUiState or
 * by forwarding to the page listener or the view model. The title and subtitle composables share
 * the theme's text-style merge and differ in color, size and line limit.
 */
package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.ui.compose.component.HorizontalSpacer
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryPageEventListener
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryPageViewModel
import net.daum.android.daum.features.specialsearch.history.model.CodeHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.FlowerHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.MusicHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryId
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

/**
 * Music rows differ from other rows only by one extra dp of bottom padding (13 instead of 12).
 */
val musicItemPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 13.dp)
val defaultItemPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp)

@Composable
fun SpecialSearchHistoryCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    // onCheckedChange is null, so the checkbox only shows state; the checked state changes through
    // the row's click handler, which calls onItemClick.
    Checkbox(
        checked = checked,
        onCheckedChange = null,
        modifier = modifier.padding(
            horizontal = 1.dp,
            vertical = 0.dp,
        ),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SpecialSearchHistoryItem(
    isEditMode: Boolean,
    isChecked: Boolean,
    item: SpecialSearchHistoryUiModel,
    eventListener: SpecialSearchHistoryItemEventListener,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp)
) {
    // The music check must match musicItemPadding's use, since every other subtype falls back to
    // defaultItemPadding.
    val padding = if (item is MusicHistoryUiModel) musicItemPadding else defaultItemPadding
    // Each side is the sum of the item padding and the caller's values, with start and end
    // resolved as Ltr whatever the current direction. For example, a music item with values start
    // 8dp and bottom 4dp gets start 28dp and bottom 17dp.
    val itemPadding = PaddingValues(
        start = padding.calculateStartPadding(LayoutDirection.Ltr) + values.calculateStartPadding(
            LayoutDirection.Ltr
        ),
        top = values.calculateTopPadding() + padding.calculateTopPadding(),
        end = values.calculateEndPadding(LayoutDirection.Ltr) + padding.calculateEndPadding(
            LayoutDirection.Ltr
        ),
        bottom = values.calculateBottomPadding() + padding.calculateBottomPadding()
    )
    // The clickable comes before padding in the chain, so the whole padded row, not just its
    // content, reacts to taps and long presses.
    Row(
        modifier = modifier
            .fillMaxWidth(fraction = 1.0f)
            .background(getBackgroundColorScheme().surface, RectangleShape)
            .combinedClickable(
                onClick = {
                    if (isEditMode) {
                        // In edit mode a tap toggles this item's selection instead of opening it.
                        eventListener.onItemClick(item)
                    } else {
                        eventListener.onItemDetailClick(item)
                    }
                },
                onLongClick = {
                    if (!isEditMode) {
                        // A long press acts only outside edit mode; in edit mode it is ignored.
                        eventListener.onItemDeleteClick(item)
                    }
                }
            )
            .padding(itemPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // The checkbox and its 16dp spacer appear only in edit mode, pushing the content to the
        // right.
        if (isEditMode) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SpecialSearchHistoryCheckbox(checked = isChecked)
                HorizontalSpacer(width = 16.dp)
            }
        }
        // Each history subtype is drawn by its own content composable; the row supplies only
        // background, padding, gestures and the checkbox.
        when (item) {
            is MusicHistoryUiModel -> {
                MusicHistoryContent(item)
            }

            is FlowerHistoryUiModel -> {
                FlowerHistoryContent(item)
            }

            is CodeHistoryUiModel -> {
                CodeHistoryContent(item)
            }
        }
    }
}

/**
 * Secondary color, 14sp, always one line with an ellipsis.
 */
@Composable
fun SpecialSearchHistorySubtitle(
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = subtitle,
        modifier = modifier,
        style = mergeTextStyle(
            TextStyle(
                color = getTextColorScheme().secondary,
                fontSize = 14.sp,
                fontWeight = FontWeight(400)
            )
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Primary color and 16sp; callers can allow more than the default single line before the ellipsis.
 */
@Composable
fun SpecialSearchHistoryTitle(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1
) {
    Text(
        text = title,
        modifier = modifier,
        style = mergeTextStyle(
            TextStyle(
                color = getTextColorScheme().primary,
                fontSize = 16.sp,
                fontWeight = FontWeight(400)
            )
        ),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )

}

/**
 * Builds the listener as an anonymous object that captures pageEventListener and viewModel, so
 * every callback acts on that view model's state.
 */
fun SpecialSearchHistoryItemEventListener(
    pageEventListener: SpecialSearchHistoryPageEventListener,
    viewModel: SpecialSearchHistoryPageViewModel
): SpecialSearchHistoryItemEventListener = object : SpecialSearchHistoryItemEventListener {
    override fun onItemClick(item: SpecialSearchHistoryUiModel) {
        // The new selection is computed from this snapshot and then written whole into
        // activatedItems. For example, with {a} selected, clicking b gives {a, b} and clicking a
        // then gives {b}.
        val uiState = viewModel.uiState.value
        val selectedItems = uiState.activatedItems.toMutableSet()
        if (selectedItems.contains(item.historyId)) {
            selectedItems.remove(item.historyId)
        } else {
            selectedItems.add(item.historyId)
        }
        viewModel.mutableUiState.update { uiState ->
            uiState.copy(
                activatedItems = selectedItems
            )
        }
    }

    override fun onItemDeleteClick(item: SpecialSearchHistoryUiModel) {
        // A long press is passed unchanged to the view model's long-click handler.
        viewModel.onLongClickHistoryItem(item)
    }

    override fun onItemDetailClick(item: SpecialSearchHistoryUiModel) {
        // Outside edit mode a tap opens the item through the page listener; the view model state
        // is left alone.
        pageEventListener.onItemSelected(item)
    }

    // Turns off select-all mode and empties the selection in a single state update.
    override fun onClearAllClick() {
        viewModel.mutableUiState.update { uiState ->
            uiState.copy(
                isSelectAllMode = false,
                activatedItems = emptySet()
            )
        }
    }

    // Stores only the list's scroll position (first visible index and its pixel offset) in the
    // state; the items themselves are not touched here.
    override fun onItemsReordered(
        firstVisibleItemIndex: Int,
        firstVisibleItemScrollOffset: Int
    ) {
        viewModel.mutableUiState.update { oldState ->
            oldState.copy(
                firstVisibleItemIndex = firstVisibleItemIndex,
                firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
            )
        }
    }
}
