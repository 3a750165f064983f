package net.daum.android.daum.core.ui.compose.modifier

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.node.ModifierNodeElement

internal data class OnDragScrollElement(
    val lazyListState: LazyListState,
    val onScroll: () -> Unit,
) : ModifierNodeElement<OnDragScrollNode>() {
    override fun create() = OnDragScrollNode().apply {
        this.lazyListState = this@OnDragScrollElement.lazyListState
        this.onDragStart = this@OnDragScrollElement.onScroll
    }

    /**
     * The node keeps collecting the drags of the state it attached with; only the callback and
     * the state it reads on the next attach change here.
     */
    override fun update(node: OnDragScrollNode) {
        node.lazyListState = lazyListState
        node.onDragStart = onScroll
    }
}
