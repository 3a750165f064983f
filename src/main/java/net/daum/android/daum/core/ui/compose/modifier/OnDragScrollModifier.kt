package net.daum.android.daum.core.ui.compose.modifier

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier

/**
 * Attaches an OnDragScrollElement built from lazyListState and onScroll after the existing
 * modifiers.
 */
fun Modifier.onDragScroll(lazyListState: LazyListState, onScroll: () -> Unit) =
    then(OnDragScrollElement(lazyListState, onScroll))
