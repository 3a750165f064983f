/*
 * Shows preference items in a lazy column with a 4dp scrollbar laid over its right edge. Both read
 * one LazyListState, so the scrollbar follows the list's scroll position. Once composed, it can
 * jump a single time to the item whose key matches scrollToKey.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.component.Scrollbar
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.model.preference.PreferenceItem

@Composable
fun PreferenceList(
    items: List<PreferenceItem>,
    modifier: Modifier = Modifier,
    scrollToKey: String = "",
    state: LazyListState = rememberLazyListState(),
) {
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.background(getBackgroundColorScheme().surface, RectangleShape),
            state = state
        ) {
            // Each item's key becomes its lazy-list key, so keys must be unique: Compose rejects a
            // key used twice. A null contentType treats every row as one reusable type.
            items(
                count = items.size,
                key = { index -> items[index].key },
                contentType = { null },
            ) { index ->
                items[index].content()
            }
        }

        // Placed after the LazyColumn in the Box, so it draws on top of the rows, pinned to the
        // end edge.
        Scrollbar(
            state = state,
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .align(alignment = Alignment.CenterEnd)
        )
    }

    // Scrolls to the item whose key matches scrollToKey, if any.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once with the first items and scrollToKey; later
        // changes do not re-scroll. Example: keys a, b, c and scrollToKey "c" give index 2 and
        // scrollToItem(2). A blank key or no match leaves the list where it is, and a repeated key
        // scrolls to its first occurrence.
        if (scrollToKey.isNotBlank()) {
            val index = items.indexOfFirst { it.key == scrollToKey }
            if (index != -1) {
                state.scrollToItem(index)
            }
        }
    }
}
