/*
 * A Compose tooltip in which a round icon button toggles a shared MutableTransitionState, and
 * while that state is showing or animating, a Popup holds the bubble. A custom
 * PopupPositionProvider places the bubble below the icon, or above it when the space underneath is
 * too small. The provider stores that choice in isAnchorOverlap, and the content reads it to pick
 * its background drawable, padding and scale origin. The content animates scale and alpha from the
 * same transition state. Dismissing only sets the target to false, so the popup stays composed
 * until the exit animation ends.
 */
package net.daum.android.daum.ui.search.content

import android.content.res.Configuration
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.core.content.ContextCompat
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.AccessibilityUtils

/**
 * 툴팁 아이콘
 *
 * @param modifier Modifier
 * @param onExpand 확장 콜백
 * @param onDetailClick 상세 텍스트 클릭 콜백
 */
@Composable
fun TodayBubbleTooltip(
    modifier: Modifier = Modifier,
    onExpand: () -> Unit = {},
    onDetailClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Shared with TodayBubbleTooltipContent, which animates from it; starting at false means the
    // tooltip is hidden on first composition.
    val transitionState = remember { MutableTransitionState(false) }
    val density = LocalDensity.current
    // Written by the position provider during popup layout and read when composing the content;
    // because it is a MutableState, a change recomposes the content with the other background.
    val isAnchorOverlap = remember { mutableStateOf(false) }
    // Only requests the exit animation; the popup remains until currentState also reaches false.
    val dismissTooltip = {
        transitionState.targetState = false
    }

    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable {
                // Clicks that arrive while an enter or exit animation is running are ignored, so
                // the state only flips from a settled value.
                if (transitionState.isIdle) {
                    transitionState.targetState = !transitionState.currentState
                    // onExpand fires only when opening, never when the click collapses the
                    // tooltip.
                    if (transitionState.targetState) {
                        onExpand()
                    }
                }
            }) {
        // The description comes from currentState, so the expand/collapse word switches only after
        // the animation settles.
        Image(
            painter = painterResource(id = R.drawable.ic_today_bubble_tooltip),
            contentDescription = stringResource(R.string.tooltip_icon_content_description,
                stringResource(R.string.today_bubble),
                if (transitionState.currentState) {
                    stringResource(R.string.tooltip_icon_content_collapse)
                } else {
                    stringResource(R.string.tooltip_icon_content_expand)
                }),
            modifier = Modifier.padding(7.dp),
            colorFilter = ColorFilter.tint(getIconColorScheme().primary)
        )


        //  insert tooltip
        if (transitionState.currentState || transitionState.targetState) {
            // Built while currentState or targetState is true, which covers entering, fully shown
            // and exiting.
            val tooltipPopupPositionProvider = object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize,
                ): IntOffset {
                    with(density) {
                        // Worked example at density 2: 24dp is 48px; a popup of 500x200px gives
                        // yOffset 152 and xOffset 500-84=416. With an anchor centre at x=600,
                        // popupX is 184, so the point 42dp from the popup's right edge sits over
                        // the icon centre.
                        val anchorOverlapY = 24.dp.toPx().toInt()
                        val popupWidth = popupContentSize.width
                        val popupHeight = popupContentSize.height
                        val yOffset = popupHeight - anchorOverlapY
                        val xOffset = popupWidth - 42.dp.toPx().toInt()
                        var popupXPos = anchorBounds.center.x - xOffset
                        // A negative x, such as centre 300 giving -116, is clamped to the left
                        // window edge.
                        if (popupXPos < 0) {
                            popupXPos = 0
                        }

                        // Continuing the example with window height 2000 and an anchor spanning
                        // 1820..1900: bottomSpace is 100, which is less than 152, and the top at
                        // 1820 is greater than 100, so the popup goes above at y = 1820-200+32 =
                        // 1652.
                        val bottomSpace = windowSize.height - anchorBounds.bottom
                        isAnchorOverlap.value = bottomSpace < yOffset && anchorBounds.top > bottomSpace
                        val popupYPos = if (isAnchorOverlap.value) {
                            anchorBounds.top - popupContentSize.height + 16.dp.toPx().toInt() //  anchor 겹치기
                        } else {
                            // Below the anchor, the popup starts 16dp above the anchor's bottom
                            // edge, so it overlaps the icon slightly.
                            anchorBounds.bottom - 16.dp.toPx().toInt()
                        }
                        return IntOffset(popupXPos, popupYPos)
                    }
                }
            }

            // The popup takes focus only when accessibility is enabled, so assistive navigation
            // can move into it.
            val isAccessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(context)
            Popup(popupPositionProvider = tooltipPopupPositionProvider,
                onDismissRequest = dismissTooltip,
                properties = PopupProperties(focusable = isAccessibilityEnabled)) {
                TodayBubbleTooltipContent(transitionState = transitionState,
                    onDismiss = dismissTooltip,
                    onDetailClick = onDetailClick,
                    isAbove = isAnchorOverlap.value)
            }
        }
    }
}

/**
 *  today_bubble의 상태(expand/collapse)에 따른 툴팁 View
 *
 * @param transitionState 툴팁 표시 상태
 * @param onDismiss 닫기 콜백
 * @param onDetailClick 상세 텍스트 클릭 콜백
 * @param modifier modifier
 * @param isAbove 아이콘보다 위에 있는지 여부
 */
@Composable
fun TodayBubbleTooltipContent(
    transitionState: MutableTransitionState<Boolean>,
    onDismiss: () -> Unit,
    onDetailClick: () -> Unit,
    modifier: Modifier = Modifier,
    isAbove: Boolean = false,
) {
    // Animates toward whatever targetState the button or dismissTooltip sets.
    val transition = updateTransition(transitionState = transitionState, "TooltipContent")
    // Scale goes from 0.8 to 1; entering (false to true) takes 120ms and exiting takes 75ms.
    val scale by transition.animateFloat(transitionSpec = {
        if (false isTransitioningTo true) {
            tween(120, easing = FastOutSlowInEasing)
        } else {
            tween(75, easing = FastOutSlowInEasing)
        }
    }) { if (it) 1.0f else 0.8f }

    // Alpha fades between 0 and 1 with the same durations as scale, using the default easing.
    val alpha by transition.animateFloat(transitionSpec = {
        if (false isTransitioningTo true) {
            tween(120)
        } else {
            tween(75)
        }
    }) { if (it) 1.0f else 0.0f }

    val context = LocalContext.current
    val drawable = if (isAbove) {
        ContextCompat.getDrawable(context, R.drawable.bg_today_bubble_tooltip_above)
    } else {
        ContextCompat.getDrawable(context, R.drawable.bg_today_bubble_tooltip_below)
    }
    // Padding differs between the above and below backgrounds, so the text sits inside the drawn
    // bubble in each case.
    val contentPadding = if (isAbove) {
        PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 25.dp)
    } else {
        PaddingValues(start = 16.dp, top = 21.dp, end = 16.dp, bottom = 18.dp)
    }

    val interactionSource = remember { MutableInteractionSource() }

    // A tap anywhere on the bubble outside the body dismisses it, with no ripple.
    Box(modifier = modifier
        .clickable(interactionSource = interactionSource, indication = null, onClick = { onDismiss() })
        .graphicsLayer {
            this.scaleX = scale
            this.scaleY = scale
            this.alpha = alpha
            // The origin x fraction matches the 42dp used for xOffset, so the bubble scales out of
            // the point above the icon; for example, (500-84)/500 = 0.832. The y origin is the
            // bottom edge when the bubble is above the icon and the top edge otherwise.
            val calc = (size.width - 42.dp.toPx()) / size.width
            transformOrigin = TransformOrigin(calc, if (isAbove) 1f else 0f)
        }
        .drawBehind {
            // The bounds are reset on every draw to the current size, plus 1px of height, before
            // drawing onto the native canvas.
            drawable?.apply {
                setBounds(0, 0, this@drawBehind.size.width.toInt(),
                    this@drawBehind.size.height.toInt() + 1)
            }
            drawable?.draw(drawContext.canvas.nativeCanvas)
        }
        .semantics {
            popup()
        }) {
        // The no-op clickable consumes taps on the body, so they do not reach the outer dismissing
        // clickable; only the detail row and the close button act.
        val bodyInteractionSource = remember { MutableInteractionSource() }
        TodayBubbleTooltipBody(
            onPopupClick = onDismiss,
            onTextClick = onDetailClick,
            modifier =
            Modifier
                .padding(contentPadding)
                .sizeIn(maxWidth = 265.dp)
                .clickable(interactionSource = bodyInteractionSource, indication = null) {}
                .semantics {
                    popup()
                })
    }
}

/**
 * today_bubble 툴팁 텍스트 View(확장)
 *
 * @param onPopupClick 팝업(닫기) 클릭 콜백
 * @param onTextClick 텍스트를 클릭 시 콜백
 * @param modifier modifier
 */
@Composable
fun TodayBubbleTooltipBody(
    onPopupClick: () -> Unit,
    onTextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The traversal group with indices 1 and 2 makes the text column read before the close button.
    Row(modifier = modifier.semantics { isTraversalGroup = true },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        Column(horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier =
            Modifier
                .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp)
                .weight(1.0f)
                .semantics { traversalIndex = 1f }) {

            Text(text = stringResource(id = R.string.search_today_bubble_tooltip), style = TextStyle(color = getTextColorScheme().primary,
                fontSize = 15.dp.dpToSp(),
                fontWeight = FontWeight(400)).mergeTextStyle())

            // Opens details through onTextClick as a Button role; it does not dismiss the tooltip
            // itself.
            Row(modifier = Modifier
                .padding(top = 6.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onTextClick
                ),
                verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(id = R.string.search_today_bubble_tooltip_detail),
                    modifier = Modifier.padding(end = 2.dp),
                    style = TextStyle(color = getTextColorScheme().secondary,
                        fontSize = 15.dp.dpToSp(),
                        fontWeight = FontWeight(400)).mergeTextStyle())
                Image(painter = painterResource(id = R.drawable.ic_tooltip_more),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(getIconColorScheme().secondary))
            }
        }
        // Resolved here because stringResource is composable and cannot be called inside the
        // semantics block.
        val popupDescription = stringResource(id = R.string.popup)
        // A 32dp circular close target with an unbounded ripple that calls the dismiss callback
        // passed down from the content.
        Box(
            modifier = Modifier
                .padding(start = 4.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                .size(32.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    role = Role.Button,
                    onClick = onPopupClick
                )
                .semantics {
                    traversalIndex = 2f
                    contentDescription = popupDescription
                },
            contentAlignment = Alignment.Center
        ) {
            Image(painter = painterResource(id = R.drawable.ic_tooltip_close),
                contentDescription = stringResource(id = R.string.close),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(getIconColorScheme().primary))
        }
    }
}

/**
 * Light and dark previews of the bubble below the icon, at 375x320dp.
 */
@Preview(
    name = "모아보기 Tooltip(Light Mode)",
    showBackground = true,
    backgroundColor = 0xFFF0F6FF,
    widthDp = 375,
    heightDp = 320
)
@Preview(
    name = "모아보기 Tooltip(Dark Mode)",
    showBackground = true,
    backgroundColor = 0xFF2B2B2B,
    widthDp = 375,
    heightDp = 320,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewTodayBubbleTooltipContent() {
    DaumTheme {
        // Starts at true so the preview shows the bubble fully at scale 1 and alpha 1.
        TodayBubbleTooltipContent(
            transitionState = remember { MutableTransitionState(true) },
            onDismiss = {},
            onDetailClick = {},
        )
    }
}

/**
 * Light and dark previews of the bubble above the icon, at 255x120dp.
 */
@Preview(
    name = "모아보기 Tooltip(Light Mode, arrowDown)",
    showBackground = true,
    backgroundColor = 0xFFF0F6FF,
    widthDp = 255,
    heightDp = 120
)
@Preview(
    name = "모아보기 Tooltip(Dark Mode, arrowDown)",
    showBackground = true,
    backgroundColor = 0xFF2B2B2B,
    widthDp = 255,
    heightDp = 120,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewTodayBubbleTooltipContentBottom() {
    DaumTheme {
        // isAbove=true selects the above background, the above padding and the bottom scale
        // origin.
        TodayBubbleTooltipContent(
            transitionState = remember { MutableTransitionState(true) },
            onDismiss = {},
            onDetailClick = {},
            isAbove = true,
        )
    }
}
