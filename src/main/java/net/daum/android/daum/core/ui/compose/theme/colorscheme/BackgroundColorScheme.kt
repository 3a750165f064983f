/*
 * Holds the background colors of one theme. Eight come from the constructor and differ between the
 * light and dark instances. Six are fixed accent and dim colors read from shared theme constants,
 * so every instance holds the same values for them. Equality, hashing and the text form are
 * written by hand so they cover those body colors too; a data class would compare only constructor
 * parameters. The three computed aliases are left out of all three.
 */
package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.ui.graphics.Color
import net.daum.android.daum.core.ui.compose.theme.Blue
import net.daum.android.daum.core.ui.compose.theme.BlueAlpha08
import net.daum.android.daum.core.ui.compose.theme.BlueAlpha16
import net.daum.android.daum.core.ui.compose.theme.LightTextQuartic
import net.daum.android.daum.core.ui.compose.theme.Red
import net.daum.android.daum.core.ui.compose.theme.RedAlpha16

class BackgroundColorScheme(
    val surface: Color,
    val slot: Color,
    val onSlot: Color,
    val sheet: Color,
    val onSheet: Color,
    val onSheetFontSize: Color,
    val bottomSheet: Color,
    val btnDisabled: Color,
) {
    /**
     * Fixed, not per theme: the light and dark instances both hold the same Blue, so changing it
     * here changes both.
     */
    val blue = Blue
    val blueAlpha16 = BlueAlpha16
    val blueAlpha08 = BlueAlpha08
    val red = Red
    val redAlpha16 = RedAlpha16
    /**
     * Reads a light text constant even in the dark instance, because it is a body field rather
     * than a constructor parameter.
     */
    val dimAlpha48 = LightTextQuartic

    /**
     * Names the callers read: the screen background is the surface, a card is a slot and an
     * enabled button is blue (btnDisabled is its disabled state).
     */
    val background get() = surface
    val cardBackground get() = slot
    val buttonBackground get() = blue

    /**
     * Compares all fourteen stored colors. The six body colors come from the same constants in
     * each instance, so only the eight constructor colors can make two schemes unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundColorScheme) return false

        if (surface != other.surface) return false
        if (slot != other.slot) return false
        if (onSlot != other.onSlot) return false
        if (sheet != other.sheet) return false
        if (onSheet != other.onSheet) return false
        if (onSheetFontSize != other.onSheetFontSize) return false
        if (bottomSheet != other.bottomSheet) return false
        if (blue != other.blue) return false
        if (blueAlpha16 != other.blueAlpha16) return false
        if (blueAlpha08 != other.blueAlpha08) return false
        if (red != other.red) return false
        if (redAlpha16 != other.redAlpha16) return false
        if (dimAlpha48 != other.dimAlpha48) return false
        if (btnDisabled != other.btnDisabled) return false
        return true
    }

    /**
     * Folds the same fourteen colors in the same order equals checks them, multiplying by 31 at
     * each step. Int overflow wraps around silently, which does no harm to a hash.
     */
    override fun hashCode(): Int {
        var result = surface.hashCode()
        result = 31 * result + slot.hashCode()
        result = 31 * result + onSlot.hashCode()
        result = 31 * result + sheet.hashCode()
        result = 31 * result + onSheet.hashCode()
        result = 31 * result + onSheetFontSize.hashCode()
        result = 31 * result + bottomSheet.hashCode()
        result = 31 * result + blue.hashCode()
        result = 31 * result + blueAlpha16.hashCode()
        result = 31 * result + blueAlpha08.hashCode()
        result = 31 * result + red.hashCode()
        result = 31 * result + redAlpha16.hashCode()
        result = 31 * result + dimAlpha48.hashCode()
        result = 31 * result + btnDisabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackgroundColorScheme(" +
                "surface=$surface, " +
                "slot=$slot, " +
                "onSlot=$onSlot, " +
                "sheet=$sheet, " +
                "onSheet=$onSheet, " +
                "onSheetFontSize=$onSheetFontSize, " +
                "bottomSheet=$bottomSheet, " +
                "blue=$blue, " +
                "blueAlpha16=$blueAlpha16, " +
                "blueAlpha08=$blueAlpha08, " +
                "red=$red, " +
                "redAlpha16=$redAlpha16, " +
                "dimAlpha48=$dimAlpha48, " +
                "btnDisabled=$btnDisabled)"
    }
}
