/*
 * Renders an alert dialog from a dialog UI model, together with the small composables it is built
 * from. DaumAlertDialog turns each present part of the model into an optional composable slot and
 * hands those slots to a private Surface-based content composable. AlertDialogFlowRow wraps
 * children into rows aligned to the end. DaumDialogTitle shrinks itself through remembered state
 * that its text-layout callback changes. DaumDialogListItem and DialogButton supply the clickable
 * list rows and text buttons.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

/**
 * Shared spacing and body size; internal, so code elsewhere in the module can use them.
 */
internal val DialogSpacingSmall = 8.dp
internal val DialogSpacingLarge = 12.dp
/**
 * Starting title size; DaumDialogTitle drops to DialogBodyFontSize once extra lines no longer fit
 * the title.
 */
private val DialogTitleFontSize = 24.sp
internal val DialogBodyFontSize = 16.sp

/**
 * Title and message count as present only if their composed string is not blank, so a title that
 * composes to whitespace gets no slot. If every part is absent, the function returns before
 * composing any dialog. Otherwise each slot is null unless its part exists.
 */
@Composable
fun DaumAlertDialog(
    data: DaumDialogUiModel.Alert,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    constraints: AlertDialogConstraints = AlertDialogConstraints(),
    itemContent: (DaumDialogUiModel.Alert.Item) -> (@Composable () -> Unit)? = DaumAlertDialogItemIgnored,
) {
    // Nothing to show: skip the dialog entirely
    if (
        data.icon == null &&
        data.title?.composeString().isNullOrBlank() &&
        data.message?.composeString().isNullOrBlank() &&
        data.items.value.isEmpty() &&
        data.confirmButton == null &&
        data.dismissButton == null
    ) return
    BaseAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = properties
    ) {
        // List items fill the primary slot, while confirm and dismiss share the secondary slot.
        // That slot is built when at least one of the two buttons is set.
        AlertDialogContent(
            iconSlot = data.icon?.let { icon ->
                @Composable { DaumAlertDialogIconContent(icon)() }
            },
            titleSlot = data.title?.composeString()?.takeIf { it.isNotBlank() }
                ?.let { text -> @Composable { DaumDialogTitle(text = text, maxLines = constraints.titleMaxLines) } },
            messageSlot = data.message?.composeString()?.takeIf { it.isNotBlank() }
                ?.let { text -> @Composable { DaumAlertDialogMessageSlot(text)() } },
            primaryButtonSlot = data.items.value.takeIf { it.isNotEmpty() }
                ?.let { items -> @Composable { DaumAlertDialogItemsSlot(items, itemContent, constraints)() } },
            // Dismiss comes before confirm, so confirm sits at the far end.
            secondaryButtonSlot = data.takeIf { it.confirmButton != null || it.dismissButton != null }
                ?.let { alert -> @Composable { DaumAlertDialogButtonsSlot(alert)() } },
            constraints = constraints
        )
    }
}

/**
 * The click target spans the full width and is at least 48dp tall, because clickable comes before
 * the padding. wrapContentHeight then centres the padded single-line text inside that height.
 */
@Composable
fun DaumDialogListItem(
    text: DaumString,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .clickable(onClick = onClick)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(horizontal = 24.dp, vertical = 10.dp),
        text = text.composeString(),
        style = TextStyle(
            color = getTextColorScheme().primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
        ).mergeTextStyle(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Slots and constraints pass through unchanged; the Surface adds the dialog shape, theme surface
 * colour and tonal elevation.
 */
@Composable
private fun AlertDialogContent(
    modifier: Modifier = Modifier,
    iconSlot: (@Composable () -> Unit)? = null,
    titleSlot: (@Composable () -> Unit)? = null,
    messageSlot: (@Composable () -> Unit)? = null,
    primaryButtonSlot: (@Composable () -> Unit)? = null,
    secondaryButtonSlot: (@Composable () -> Unit)? = null,
    constraints: AlertDialogConstraints = AlertDialogConstraints(),
) {
    Surface(
        modifier = modifier,
        shape = dialogShape,
        color = getBackgroundColorScheme().surface,
        tonalElevation = dialogElevation,
        content = {
            AlertDialogContentLambda(constraints, iconSlot, titleSlot, messageSlot, primaryButtonSlot, secondaryButtonSlot)()
        }
    )
}

@Composable
internal fun AlertDialogFlowRow(
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        measurePolicy = remember(horizontalSpacing, verticalSpacing) {
            // The policy is remembered per spacing pair, so it is rebuilt only when a spacing
            // value changes.
            MeasurePolicy { measurables, constraints ->
                val spacingX = horizontalSpacing.roundToPx()
                val spacingY = verticalSpacing.roundToPx()
                // Clearing the minimums lets each child take its natural size, while still capping
                // it at the incoming maxWidth.
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                // Wrap children into rows that fit the available width
                val rows = mutableListOf<MutableList<Placeable>>()
                var rowWidth = 0
                placeables.forEach { placeable ->
                    val row = rows.lastOrNull()
                    // A child starts a new row if it is the first child, or if adding spacing plus
                    // its width would pass maxWidth. Example with maxWidth 300, spacing 8 and
                    // widths 120, 120, 100: 120 starts a row, and 120+8+120=248 fits. Then
                    // 248+8+100=356 is over 300, so 100 opens a second row.
                    if (row == null || rowWidth + spacingX + placeable.width > constraints.maxWidth) {
                        rows.add(mutableListOf(placeable))
                        rowWidth = placeable.width
                    } else {
                        row.add(placeable)
                        rowWidth += spacingX + placeable.width
                    }
                }
                // Each row holds size-1 gaps, so the rows in the example measure 248 and 100.
                val rowWidths = rows.map { row -> row.sumOf { it.width } + spacingX * (row.size - 1) }
                val rowHeights = rows.map { row -> row.maxOf { it.height } }
                // With a bounded width the layout takes the full maxWidth; otherwise it is as wide
                // as its widest row. Either way it is at least minWidth.
                val width = (if (constraints.hasBoundedWidth) constraints.maxWidth else (rowWidths.maxOrNull() ?: 0))
                    .coerceAtLeast(constraints.minWidth)
                // With no children rows.size-1 is -1; coercing it to 0 gives height 0, which is
                // then clamped into the min/max range.
                val height = (rowHeights.sum() + spacingY * (rows.size - 1).coerceAtLeast(0))
                    .coerceIn(constraints.minHeight, constraints.maxHeight)
                layout(width, height) {
                    var y = 0
                    // Each row starts at width minus its row width. In the example, with width
                    // 300, the rows start at x 52 and x 200. placeRelative mirrors x in
                    // right-to-left layouts, so end alignment follows the layout direction.
                    rows.forEachIndexed { index, row ->
                        // Rows are aligned to the end
                        var x = width - rowWidths[index]
                        row.forEach { placeable ->
                            placeable.placeRelative(x, y)
                            x += placeable.width + spacingX
                        }
                        // Spacing added after the last row is never used, since the layout height
                        // leaves it out.
                        y += rowHeights[index] + spacingY
                    }
                }
            }
        }
    )
}

/**
 * The title starts at one line and the title font size. Each layout that overflows raises
 * lineCount until it reaches maxLines, then switches to the body size. Each change re-runs layout.
 * With maxLines 2: overflow at one line gives two lines, and a further overflow gives 16sp. If it
 * still overflows after that, nothing changes and the text ellipsizes.
 */
@Composable
internal fun DaumDialogTitle(text: String, maxLines: Int, modifier: Modifier = Modifier) {
    var lineCount by remember { mutableIntStateOf(1) }
    var fontSize by remember { mutableStateOf(DialogTitleFontSize) }
    Text(
        text = text,
        style = TextStyle(
            color = getTextColorScheme().primary,
            fontSize = fontSize,
            fontWeight = FontWeight.W400,
        ).mergeTextStyle(),
        maxLines = lineCount,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = remember(maxLines) {
            { result: TextLayoutResult ->
                // On overflow allow more lines first, then fall back to the smaller body size
                if (result.hasVisualOverflow) {
                    // The callback is remembered per maxLines, so a new limit gives a callback
                    // that compares against that limit.
                    if (lineCount < maxLines) {
                        lineCount += 1
                    } else if (fontSize != DialogBodyFontSize) {
                        fontSize = DialogBodyFontSize
                    }
                }
            }
        },
    )
}

/**
 * Clipping to CircleShape before clickable keeps the ripple inside the pill. The caller's modifier
 * is applied after clickable and before the padding, so the padding stays inside the tappable
 * area.
 */
@Composable
internal fun DialogButton(
    data: DaumDialogUiModel.Alert.Button,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = Modifier.wrapContentSize(Alignment.Center)
            .clip(shape = CircleShape)
            .clickable(onClick = data.onClickDialogButton, role = Role.Button)
            .then(modifier)
            .padding(12.dp, 10.dp),
        text = data.title.composeString(),
        style = TextStyle(
            color = getTextColorScheme().blue,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
        ).mergeTextStyle()
    )
}
