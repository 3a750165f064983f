/*
 * Holds four radio-button colors: selected and unselected, each with a disabled variant.
 */
package net.daum.android.daum.core.ui.compose.component.preference.widget

import androidx.compose.ui.graphics.Color

data class RadioButtonWidgetColors(
    val selectedColor : Color,
    val unselectedColor : Color,
    val disabledSelectedColor: Color,
    val disabledUnselectedColor: Color,
) {
    /**
     * The companion is empty, so extensions can be declared on RadioButtonWidgetColors.Companion.
     */
    companion object
}
