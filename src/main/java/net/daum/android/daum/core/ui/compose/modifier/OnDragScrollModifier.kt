package net.daum.android.daum.core.ui.compose.modifier

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier

/**
 * Attaches an OnDragScrollElement built from lazyListState and onDragScroll after the existing
 * modifiers: onDragScroll runs each time a drag of the list starts.
 */
fun Modifier.onDragScroll(lazyListState: LazyListState, onDragScroll: () -> Unit) =
    then(OnDragScrollElement(lazyListState, onDragScroll))
