/*
 * Stores layout constraints as main-axis and cross-axis ranges, so measuring code can share one
 * algorithm for rows and columns.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.ui.unit.Constraints

internal data class OrientationIndependentConstraints(
    val mainAxisMin: Int,
    val mainAxisMax: Int,
    val crossAxisMin: Int,
    val crossAxisMax: Int
) {
    /**
     * Unpacks the packed Constraints value c. For Horizontal, the main axis is width and the cross
     * axis is height. Any other orientation swaps them, so minHeight becomes mainAxisMin.
     */
    constructor(c: Long, orientation: LayoutOrientation) : this(
        if (orientation == LayoutOrientation.Horizontal) Constraints(c).minWidth else Constraints(
            c
        ).minHeight,
        if (orientation === LayoutOrientation.Horizontal) Constraints(c).maxWidth else Constraints(
            c
        ).maxHeight,
        if (orientation === LayoutOrientation.Horizontal) Constraints(c).minHeight else Constraints(
            c
        ).minWidth,
        if (orientation === LayoutOrientation.Horizontal) Constraints(c).maxHeight else Constraints(
            c
        ).maxWidth
    )
}
