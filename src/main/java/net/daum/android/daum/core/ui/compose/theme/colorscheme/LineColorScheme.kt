/*
 * Holds the line colors of one theme. Four divider and border colors and a default indicator are
 * passed in per theme, and the activated indicator is fixed to blue for every instance. Equality
 * and hashing are written by hand so that the fixed color is included.
 */
package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.ui.graphics.Color
import net.daum.android.daum.core.ui.compose.theme.Blue

class LineColorScheme(
    val divider16: Color,
    val divider08: Color,
    val divider04: Color,
    val border08: Color,
    val indicatorDefault: Color,
) {
    /**
     * Light and dark share this activated color, so only indicatorDefault changes with the theme.
     */
    val indicatorActivated = Blue

    /**
     * Checks indicatorActivated before indicatorDefault, out of declaration order but matching the
     * order in hashCode. Keep the two methods in step when adding a color.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineColorScheme) return false

        if (divider16 != other.divider16) return false
        if (divider08 != other.divider08) return false
        if (divider04 != other.divider04) return false
        if (border08 != other.border08) return false
        if (indicatorActivated != other.indicatorActivated) return false
        if (indicatorDefault != other.indicatorDefault) return false
        return true
    }

    override fun hashCode(): Int {
        var result = divider16.hashCode()
        result = 31 * result + divider08.hashCode()
        result = 31 * result + divider04.hashCode()
        result = 31 * result + border08.hashCode()
        result = 31 * result + indicatorActivated.hashCode()
        result = 31 * result + indicatorDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "LineColorScheme(" +
                "divider16=$divider16, " +
                "divider08=$divider08, " +
                "divider04=$divider04, " +
                "border08=$border08, " +
                "indicatorActivated=$indicatorActivated, " +
                "indicatorDefault=$indicatorDefault)"
    }
}
