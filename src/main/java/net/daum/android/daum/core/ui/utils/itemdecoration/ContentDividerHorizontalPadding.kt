/*
 * Holds the divider line's left and right insets; right defaults to left.
 */
package net.daum.android.daum.core.ui.utils.itemdecoration

data class ContentDividerHorizontalPadding(
    val left: Int,
    val right: Int = left
)
