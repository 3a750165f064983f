package net.daum.android.daum.core.ui.compose.modifier

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.launch
import unnamed.OnDragScrollNode

private data class OnDragScrollElement(
    val lazyListState: LazyListState,
    val onScroll: () -> Unit,
) : ModifierNodeElement<OnDragScrollNode>() {
    override fun create() = OnDragScrollNode().apply {
        this.lazyListState = this@OnDragScrollElement.lazyListState
        this.onScroll = this@OnDragScrollElement.onScroll
    }

    /**
     * Both jobs are cancelled before the state is swapped, so the old collector never calls the
     * previous onScroll.
     */
    override fun update(node: OnDragScrollNode) {
        node.dragJob?.cancel()
        node.scrollJob?.cancel()
        node.lazyListState = lazyListState
        node.onScroll = onScroll
        // Observation restarts only while the node is attached; dragJob is not relaunched here.
        if (node.isAttached) {
            node.scrollJob = node.coroutineScope.launch {
                observeScroll(
                    lazyListState = node.lazyListState,
                    onScroll = node.onScroll,
                )
            }
        }
    }
}
