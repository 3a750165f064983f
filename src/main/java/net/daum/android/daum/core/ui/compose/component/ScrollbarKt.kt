/*
 * Draws a scrollbar for a LazyListState by estimating total content size from the average size of
 * the visible items. The current scroll position is estimated from the first visible index and its
 * offset. The bar's orientation follows the canvas shape. Unless alwaysVisible is set, opacity
 * jumps to maxAlpha while scrolling and fades out afterwards, and all painting is delegated to a
 * ScrollbarDrawer.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private val scrollbarColor = Color.Gray
/**
 * After scrolling stops, the fade waits 400 ms and then runs for 500 ms.
 */
private val scrollbarFadeSpec = tween<Float>(durationMillis = 500, delayMillis = 400)

fun defaultScrollbarDrawer(
    minFraction: Float = 0.2f,
    maxFraction: Float = 0.8f,
    color: Color = scrollbarColor,
): DefaultScrollbarDrawer {
    return DefaultScrollbarDrawer(minFraction, maxFraction, color)
}

@Composable
fun Scrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    alwaysVisible: Boolean = false,
    maxAlpha: Float = 0.7f,
    fadeSpec: AnimationSpec<Float> = scrollbarFadeSpec,
    drawer: ScrollbarDrawer = defaultScrollbarDrawer(),
) {
    val layoutInfoState = remember { derivedStateOf { state.layoutInfo } }
    val firstItemIndex = remember { derivedStateOf { state.firstVisibleItemIndex } }
    val firstItemScrollOffset = remember { derivedStateOf { state.firstVisibleItemScrollOffset } }

    // A zero-length tween shows the bar at once when scrolling starts, and fadeSpec applies only
    // when the target drops to 0.
    val alpha: Float by animateFloatAsState(
        targetValue = if (state.isScrollInProgress) maxAlpha else 0f,
        animationSpec = if (state.isScrollInProgress) tween(durationMillis = 0) else fadeSpec,
    )

    // This uses integer division, and an empty visible list gives 0. Example: sizes 100, 120 and
    // 140 average 120; with 50 items the content is 6000, index 10 plus offset 30 gives scroll
    // 1230, and a viewport end of 1000 gives max scroll 5000.
    val itemsAverageSize = layoutInfoState.value.visibleItemsInfo
        .let { if (it.isEmpty()) 0 else it.sumOf { it.size } / it.size }
    val estimatedContentSize = itemsAverageSize * layoutInfoState.value.totalItemsCount
    val estimatedCurrentScroll =
        itemsAverageSize * firstItemIndex.value + firstItemScrollOffset.value
    val estimatedMaxScroll = estimatedContentSize - layoutInfoState.value.viewportEndOffset

    Canvas(modifier) {
        // Content that fits the viewport has no positive max scroll, so nothing is drawn.
        if (estimatedMaxScroll > 0) {
            // A canvas taller than it is wide gives a vertical bar, and a square one counts as
            // horizontal.
            val orientation =
                if (size.height > size.width) Orientation.Vertical else Orientation.Horizontal

            if (!alwaysVisible) {
                alpha
            }
            // The track is drawn first so the thumb paints over it.
            drawer.drawTrack(this, orientation)

            // With the numbers above, sizeFraction is 1000/6000 ≈ 0.17, which the default drawer
            // raises to 0.2, and positionFraction is 1230/5000 ≈ 0.25.
            drawer.drawThumb(
                scope = this,
                orientation = orientation,
                sizeFraction = layoutInfoState.value.viewportEndOffset.toFloat() / estimatedContentSize,
                positionFraction = estimatedCurrentScroll.toFloat() / estimatedMaxScroll,
                alpha = if (alwaysVisible) maxAlpha else alpha,
            )
        }
    }
}
