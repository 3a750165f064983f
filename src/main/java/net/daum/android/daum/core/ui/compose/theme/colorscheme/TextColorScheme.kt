/*
 * Holds the text colors of one theme. Five gray levels and a blue are passed in per theme, and
 * white, red and green are fixed from shared constants for every instance. Hand-written equality,
 * hashing and text form cover all nine colors, including the fixed ones.
 */
package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.ui.graphics.Color
import net.daum.android.daum.core.ui.compose.theme.Green
import net.daum.android.daum.core.ui.compose.theme.Red
import net.daum.android.daum.core.ui.compose.theme.White

/**
 * Here blue is a constructor parameter, unlike the fixed blue in the background and icon schemes,
 * so text blue can differ between light and dark.
 */
class TextColorScheme(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val quartic: Color,
    val disabled: Color,
    val blue: Color,
) {
    val white = White
    val red = Red
    val green = Green

    /**
     * Compares all nine colors. The three fixed ones always match, so any difference comes from
     * the six constructor colors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextColorScheme) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (tertiary != other.tertiary) return false
        if (quartic != other.quartic) return false
        if (disabled != other.disabled) return false
        if (white != other.white) return false
        if (blue != other.blue) return false
        if (red != other.red) return false
        if (green != other.green) return false
        return true
    }

    /**
     * Mixes the colors in the same order equals checks them, with white before blue.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + quartic.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + white.hashCode()
        result = 31 * result + blue.hashCode()
        result = 31 * result + red.hashCode()
        result = 31 * result + green.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextColorScheme(" +
                "primary=$primary, " +
                "secondary=$secondary, " +
                "tertiary=$tertiary, " +
                "quartic=$quartic, " +
                "disabled=$disabled, " +
                "white=$white, " +
                "blue=$blue, " +
                "red=$red, " +
                "green=$green)"
    }
}
