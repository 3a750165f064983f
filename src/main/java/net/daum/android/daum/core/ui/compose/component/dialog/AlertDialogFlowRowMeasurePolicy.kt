/*
 * Measures the children in order and wraps them into rows no wider than maxWidth, with
 * horizontalSpacing between items and verticalSpacing between rows. flushRow closes a row and
 * records its height, its top offset and the widest width so far. The layout is the larger of the
 * widest row and minWidth, by the larger of the total height and minHeight, and each row's items
 * are packed against the end edge with Arrangement.End.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

private class AlertDialogFlowRowMeasurePolicy(
    private val horizontalSpacing: Dp,
    private val verticalSpacing: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ) : MeasureResult {
        val rows = mutableListOf<List<Placeable>>()
        val rowHeights = mutableListOf<Int>()
        val rowTops = mutableListOf<Int>()
        var totalHeight = 0
        val currentRow = mutableListOf<Placeable>()
        var currentRowWidth = 0
        var currentRowHeight = 0
        var maxWidth = 0

        // Tops grow in measurement order; for example, two rows of height 40 with 8px spacing get
        // tops 0 and 48, and totalHeight ends at 88.
        fun flushRow() {
            if (rows.isNotEmpty()) {
                totalHeight += verticalSpacing.roundToPx()
            }
            // Later rows are inserted in front, so they are placed above earlier ones
            rows.add(0, currentRow.toList())
            rowHeights.add(currentRowHeight)
            rowTops.add(totalHeight)
            totalHeight += currentRowHeight
            maxWidth = maxOf(maxWidth, currentRowWidth)
            currentRow.clear()
            currentRowWidth = 0
            currentRowHeight = 0
        }

        measurables.forEach { m ->
            val p = m.measure(constraints)
            // With maxWidth 300 and 8px spacing, items of width 120 and 100 share a row at 228,
            // but adding a 90 would reach 326, so the 90 starts a new row; a first item wider than
            // maxWidth stays alone.
            if (currentRow.isNotEmpty() &&
                currentRowWidth + horizontalSpacing.roundToPx() + p.width > constraints.maxWidth
            ) {
                flushRow()
            }
            if (currentRow.isNotEmpty()) currentRowWidth += horizontalSpacing.roundToPx()
            currentRow.add(p)
            currentRowWidth += p.width
            currentRowHeight = maxOf(currentRowHeight, p.height)
        }

        if (currentRow.isNotEmpty()) flushRow()

        val w = maxOf(maxWidth, constraints.minWidth)
        val h = maxOf(totalHeight, constraints.minHeight)

        val layoutDirection = layoutDirection
        return layout(w, h) {
            rows.forEachIndexed { ri, row ->
                val rowSizes = IntArray(row.size) { i ->
                    row[i].width + if (i < row.lastIndex) horizontalSpacing.roundToPx() else 0
                }
                val positions = IntArray(row.size)
                with(Arrangement.End) {
                    this@measure.arrange(w, rowSizes, layoutDirection, positions)
                }
                row.forEachIndexed { i, p ->
                    p.placeRelative(positions[i], rowTops[ri])
                }
            }
        }
    }
}
