/*
 * Groups the fixed Dp measurements for laying out a snackbar: container heights for one or two
 * text lines, elevation, spacings and button offsets. Every value has a default, and copy() yields
 * variants.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DaumSnackbarConstraints(
    val containerElevation: Dp = 6.dp,
    val heightToFirstLine: Dp = 30.dp,
    val horizontalSpacing: Dp = 16.dp,
    val horizontalSpacingButtonSide: Dp = 8.dp,
    val longButtonVerticalOffset: Dp = 12.dp,
    val separateButtonExtraY: Dp = 2.dp,
    val singleLineContainerHeight: Dp = 48.dp,
    val snackbarVerticalPadding: Dp = 6.dp,
    val textEndExtraSpacing: Dp = 8.dp,
    val twoLinesContainerHeight: Dp = 68.dp,
)
