/*
 * Holds the icon colors of one theme. Six levels are passed in per theme, and blue, red and white
 * are fixed from shared constants, identical in every instance. Equality, hashing and the text
 * form are written by hand so they cover those fixed colors as well as the constructor ones.
 */
package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.ui.graphics.Color
import net.daum.android.daum.core.ui.compose.theme.Blue
import net.daum.android.daum.core.ui.compose.theme.Red
import net.daum.android.daum.core.ui.compose.theme.White

class IconColorScheme(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val quartic: Color,
    val disabled: Color,
    val noimg: Color,
) {
    /**
     * Unlike the blue in TextColorScheme, this blue is fixed rather than per theme, so light and
     * dark icons share it.
     */
    val blue = Blue
    val red = Red
    val white = White

    /**
     * Checks all nine colors. The three fixed ones always match between instances, so only the six
     * constructor colors can make this return false for another IconColorScheme.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconColorScheme) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (tertiary != other.tertiary) return false
        if (quartic != other.quartic) return false
        if (disabled != other.disabled) return false
        if (noimg != other.noimg) return false
        if (blue != other.blue) return false
        if (red != other.red) return false
        if (white != other.white) return false
        return true
    }

    /**
     * Combines the nine colors in the order equals checks them, so equal schemes always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + quartic.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + noimg.hashCode()
        result = 31 * result + blue.hashCode()
        result = 31 * result + red.hashCode()
        result = 31 * result + white.hashCode()
        return result
    }

    override fun toString(): String {
        return "IconColorScheme(" +
                "primary=$primary, " +
                "secondary=$secondary, " +
                "tertiary=$tertiary, " +
                "quartic=$quartic, " +
                "disabled=$disabled, " +
                "noimg=$noimg, " +
                "blue=$blue, " +
                "red=$red, white=$white)"
    }
}
