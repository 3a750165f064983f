/*
 * Wraps pull-to-refresh settings as a modifier element: create builds a StretchOverscrollEffect
 * node from the four properties, and update pushes new values onto the existing node.
 */
package net.daum.android.daum.ui.main.home.pulltorefresh

import androidx.compose.ui.node.ModifierNodeElement

import kotlinx.coroutines.launch

import unnamed.FadeAnimator
import unnamed.ScrollMode
import unnamed.StretchOverscrollEffect

/**
 * HomeFeed 의 Pull-To-Refresh 동작을 위한 [StretchOverscrollEffect] 노드 Element
 */
private data class HomePullToRefreshElement(
    val feedState: ScrollMode,
    val onRefresh: () -> Unit,
    val enabled: Boolean,
    val state: FadeAnimator
): ModifierNodeElement<StretchOverscrollEffect>() {
    override fun create() = StretchOverscrollEffect(
        mode = feedState,
        onRelease = onRefresh,
        enabled = enabled,
        stretchSpec = state
    )

    override fun update(node: StretchOverscrollEffect) {
        node.apply {
            this.onRelease = onRefresh
            // Inside apply, a bare enabled means the node's own property, so the label picks the
            // element's value.
            this.enabled = this@HomePullToRefreshElement.enabled
            this.stretchSpec = state

            // Comparing first means onModeChanged runs only when the mode really changes.
            if (this.mode != feedState) {
                this.mode = feedState
                // 모드가 바뀌면 노드의 코루틴 스코프에서 상태를 다시 맞춥니다.
                coroutineScope.launch { onModeChanged() }
            }
        }
    }
}
