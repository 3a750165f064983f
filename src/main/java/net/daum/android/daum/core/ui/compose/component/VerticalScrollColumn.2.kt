/*
 * Provides a scrollable column with a scrollbar laid over it. VerticalScrollColumn stacks a
 * vertically scrolling Column and a thin Scrollbar in one Box and passes both the same
 * ScrollState, so the scrollbar reads the position that scrolling the column writes. On each draw,
 * Scrollbar turns that state into a visible fraction and an offset, then hands the painting of
 * track and thumb to a ScrollbarDrawer. Its alpha animates according to whether a scroll is in
 * progress.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme

/**
 * Default fade for the scrollbar: once scrolling stops, it waits 400 ms and then fades out over
 * 500 ms.
 */
val scrollFadeSpec: TweenSpec<Float> = tween(durationMillis = 500, delayMillis = 400)

@Composable
fun Scrollbar(
    state: ScrollState,
    modifier: Modifier = Modifier,
    alwaysVisible: Boolean = false,
    alpha: Float = 0.7f,
    fadeSpec: AnimationSpec<Float> = scrollFadeSpec,
    drawer: ScrollbarDrawer = defaultScrollbarDrawer()
) {
    // Shown at full alpha immediately while scrolling, faded out with fadeSpec afterwards
    val scrollFadeOutAnimation = animateFloatAsState(
        targetValue = if (state.isScrollInProgress) alpha else 0.0f,
        animationSpec = if (state.isScrollInProgress) tween(durationMillis = 0) else fadeSpec,
        label = "scrollFadeOutAnimation"
    )
    Canvas(modifier = modifier) {
        val viewport = state.maxValue
        // maxValue is the scroll distance beyond the viewport, so canvas height plus maxValue
        // gives the full content height; a 400px canvas with maxValue 600 gives 1000.
        val scrollValue = size.height + viewport
        val targetValue = state.value
        val scrollRange = state.maxValue

        // When there is nothing to scroll (maxValue 0), nothing is drawn, which also stops the
        // offset calculation below from dividing by zero.
        if (scrollRange > 0) {
            val orientation = when {
                size.height > size.width -> {
                    Orientation.Vertical
                }

                else -> {
                    Orientation.Horizontal
                }
            }

            drawer.drawTrack(this, orientation)
            // Gives the thumb length as a fraction of the track and its position in 0..1; in the
            // example above, ratio is 0.4, and a scroll value of 300 gives offset 0.5.
            val ratio = size.height / scrollValue
            val offset = targetValue.toFloat() / scrollRange.toFloat()
            drawer.drawThumb(
                this,
                orientation,
                ratio,
                offset,
                if (alwaysVisible) alpha else scrollFadeOutAnimation.value
            )
        }
    }


}

@Composable
fun VerticalScrollColumn(
    modifier: Modifier = Modifier,
    showScrollbar: Boolean = true,
    backgroundColor: Color = getBackgroundColorScheme().surface,
    state: ScrollState = rememberScrollState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    // IntrinsicSize.Min sizes the Box to its children's minimum intrinsic width, and the scrollbar
    // is aligned TopEnd on top of the column, so it takes no layout space beside it.
    Box(
        modifier = modifier.width(IntrinsicSize.Min),
        contentAlignment = Alignment.Center
    ) {
        // background is applied before verticalScroll, so the colour fills the viewport and stays
        // in place while the content moves.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxSize()
                .background(
                    color = backgroundColor,
                    shape = RectangleShape
                )
                .verticalScroll(
                    state = state
                ),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            content.invoke(this)
        }

        if (showScrollbar) {
            Scrollbar(
                state = state,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(4.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}
