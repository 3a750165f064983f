/*
 * Draws an animated radio-button indicator in Compose. RadioButtonWidget turns the checked flag
 * into a progress value between 0 and 1, animated over a tween, and picks one of four colors from
 * enabled and checked. It passes both to CheckedRadioButton or UncheckedRadioButton, which paint
 * an outer ring and an inner ring on a Canvas. The inner ring's edges are clamped radii, so
 * depending on progress it appears as a closing hole, a filled disc or the resting dot. Clicks and
 * a ripple are attached only when clickable is true and onClick is given.
 */
package net.daum.android.daum.core.ui.compose.component.preference.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn
import net.daum.android.daum.core.ui.compose.theme.DaumTheme

@Preview
@Composable
fun PreviewRadioButtonWidget() {
    DaumTheme {
        Surface {
            Column(Modifier.padding(16.dp)) {
                // The preview holds the state so a click can toggle it; the widget itself stores
                // no checked state.
                var checked by remember { mutableStateOf(false) }
                RadioButtonWidget(
                    modifier = Modifier,
                    checked = checked,
                    onClick = {
                        checked = !checked
                    },
                    clickable = true
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCheckBoxWidgetDarkMode() {
    // Renders the same preview as above with no extra settings.
    PreviewRadioButtonWidget()
}

/**
 * The constraints must keep strokeWidth at or below iconRadius, and buttonDotRadius at or below
 * iconRadius minus strokeWidth. Both painters use these values as coerceIn bounds, and coerceIn
 * throws when the lower bound is above the upper one.
 */
@Composable
fun RadioButtonWidget(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    clickable: Boolean = false,
    colors: RadioButtonWidgetColors = RadioButtonWidgetColors(
        MaterialTheme.colorScheme.primary,
        MaterialTheme.colorScheme.onSurfaceVariant,
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    ),
    constraints: RadioButtonWidgetConstraints = RadioButtonWidgetConstraints(),
    animationDuration: Int = 600,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Animates toward 1 when checked and toward 0 when not, starting from the current value, so a
    // toggle during the animation reverses it smoothly instead of jumping.
    val progress by animateFloatAsState(
        targetValue = if (checked) 1f else 0f,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // The four branches cover every enabled/checked combination, and the disabled colors apply
    // whatever the checked state is.
    val color = when {
        enabled && checked -> colors.selectedColor
        enabled && !checked -> colors.unselectedColor
        !enabled && checked -> colors.disabledSelectedColor
        else -> colors.disabledUnselectedColor
    }

    // The semantics sit on the outer box, so accessibility reports a radio button and its selected
    // state even when no click handler is attached.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                role = Role.RadioButton
                selected = checked
            }
    ) {
        Box(
            modifier = (if (clickable && onClick != null) {
                // The ripple is unbounded, so it can spread out to rippleRadius beyond the drawn
                // icon, tinted with the current state color.
                Modifier.clickable(
                    interactionSource = if (clickable) interactionSource else remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        radius = constraints.rippleRadius,
                        color = color
                    ),
                    onClick = onClick
                )
            } else Modifier)
        ) {
            // The canvas is a square iconRadius*2 wide inside buttonPadding, so a ring whose outer
            // edge is at iconRadius touches the canvas edge at rest.
            val buttonModifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(constraints.buttonPadding)
                .size(constraints.iconRadius * 2)
            // The painter switches as soon as checked flips, while progress is still at its old
            // end. At 0 and at 1 both painters draw the same picture, so the switch does not show.
            if (checked) {
                CheckedRadioButton(
                    progress = progress,
                    color = color,
                    constraints = constraints,
                    modifier = buttonModifier
                )
            } else {
                UncheckedRadioButton(
                    progress = progress,
                    color = color,
                    constraints = constraints,
                    modifier = buttonModifier
                )
            }
        }
    }
}

@Composable
fun CheckedRadioButton(
    progress: Float,
    color: Color,
    constraints: RadioButtonWidgetConstraints,
    modifier: Modifier = Modifier
) {
    // circle radius scale-factor: rises over the first half of the animation, falls over the second
    val circleReductionProgress = if (progress <= 0.5f) progress * 2f else (1f - progress) * 2f

    // calculate circle radius
    val circleRadius = constraints.iconRadius - constraints.circleReduction * circleReductionProgress
    // This is a radius, the ring's inner edge at rest. For example, an iconRadius of 10dp and a
    // strokeWidth of 2dp give 8dp.
    val circleStrokeWidth = constraints.iconRadius - constraints.strokeWidth
    val circleDotRadius = constraints.buttonDotRadius

    // circle stroke-width animation
    val circleWidth = circleStrokeWidth * (1f - (progress / 0.2f))
    // This reaches 0 once progress passes 0.2, so the centre hole closes in the first fifth of the
    // animation. With an 8dp inner edge at progress 0.1, the width is 8*(1-0.5) = 4dp.
    val circleAnimatedStrokeWidth = circleWidth.coerceIn(0.dp, circleStrokeWidth)

    // dot radius animation
    val dotDiff = (constraints.iconRadius - circleDotRadius).times(1f - progress) / 0.8f
    // With a 10dp icon and a 5dp dot: at progress 0.5 the value is 8.125dp, clamped to 8 (a full
    // disc); at 0.9 it is 5.625dp; at 1 it is the 5dp dot.
    val animatedDotRadius = (circleDotRadius + dotDiff).coerceIn(circleDotRadius, circleStrokeWidth)
    Canvas(modifier = modifier) {
        val circleDiffPx = constraints.strokeWidth.toPx()
        // The ring is inset by half its stroke, so its outer edge stays exactly at circleRadius.
        drawCircle(
            color = color,
            radius = (circleRadius.toPx() - (circleDiffPx / 2)),
            style = Stroke(width = circleDiffPx)
        )

        val dotBorderWidth = animatedDotRadius.toPx()
        // The inner ring spans from circleAnimatedStrokeWidth out to animatedDotRadius. When the
        // first is 0 it is a filled disc, and when the two are equal its width is zero.
        val dotColorWidth = (animatedDotRadius - circleAnimatedStrokeWidth).toPx()
        drawCircle(
            color = color,
            radius = (dotBorderWidth - (dotColorWidth / 2)),
            style = Stroke(width = dotColorWidth)
        )
    }
}

@Composable
fun UncheckedRadioButton(
    progress: Float,
    color: Color,
    constraints: RadioButtonWidgetConstraints,
    modifier: Modifier = Modifier
) {
    // circle radius scale-factor: rises over the first half of the animation, falls over the second
    val circleReductionProgress = if (progress <= 0.5f) progress * 2f else (1f - progress) * 2f

    val circleRadius = constraints.iconRadius - constraints.circleReduction * circleReductionProgress
    val circleStrokeWidth = constraints.iconRadius - constraints.strokeWidth
    val circleDotRadius = constraints.buttonDotRadius

    // circle stroke-width animation
    val circleWidth = circleStrokeWidth * (1f - (progress / 0.8f))
    // This mirrors the checked timing: the hole opens only after progress falls below 0.8. With an
    // 8dp inner edge at progress 0.4, the width is 4dp.
    val circleAnimatedStrokeWidth = circleWidth.coerceIn(0.dp, circleStrokeWidth)

    // dot radius animation
    val diff = (constraints.iconRadius - circleDotRadius).times(1f - progress) / 0.2f
    // The dot grows from 5dp at progress 1 to 7.5dp at 0.9 and is clamped at 8dp by 0.8, so the
    // disc fills the ring before the hole starts opening.
    val animatedDotRadius = (circleDotRadius + diff).coerceIn(circleDotRadius, circleStrokeWidth)
    Canvas(modifier = modifier) {
        val circleDiffPx = constraints.strokeWidth.toPx()
        drawCircle(
            color = color,
            radius = (circleRadius.toPx() - (circleDiffPx / 2)),
            style = Stroke(width = circleDiffPx)
        )

        val dotBorderWidth = animatedDotRadius.toPx()
        // At rest (progress 0) both edges equal circleStrokeWidth, so this stroke has zero width
        // and only the outer ring shows.
        val dotColorWidth = (animatedDotRadius - circleAnimatedStrokeWidth).toPx()
        drawCircle(
            color = color,
            radius = (dotBorderWidth - (dotColorWidth / 2)),
            style = Stroke(width = dotColorWidth)
        )
    }
}
