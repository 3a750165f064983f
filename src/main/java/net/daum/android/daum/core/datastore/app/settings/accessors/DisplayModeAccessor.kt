/*
 * Spreads the DisplayMode setting over three boolean preferences, one each for system, light and
 * dark, with system on and the other two off by default. toKeyValues and fromKeyValues both use
 * that same key order.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.DisplayMode

object DisplayModeAccessor : UniqueKeyAccessor<DisplayMode>(
    BooleanKey("setting.display.mode.system", true),
    BooleanKey("setting.display.mode.light", false),
    BooleanKey("setting.display.mode.dark", false),
) {

    /**
     * Each flag is true only when the current value equals its mode. For example,
     * DisplayMode.LIGHT gives [false, true, false] in system, light, dark order.
     */
    override fun toKeyValues(value: DisplayMode): Array<Any> {
        val displayMode = (value as DisplayMode).value
        return arrayOf(
            displayMode == DisplayMode.SYSTEM,
            displayMode == DisplayMode.LIGHT,
            displayMode == DisplayMode.DARK,
        )
    }

    // Exactly one flag must be set; any other combination yields no display mode.
    override fun fromKeyValues(list: List<Any?>): DisplayMode? {
        // Destructuring takes the first three entries, so the list must hold at least three
        // Booleans in key order, and a null entry makes the cast throw.
        val (isSystem, isLight, isDark) = list.map { it as Boolean }
        val displayMode = when {
            isSystem && !isLight && !isDark -> DisplayMode.SYSTEM
            !isSystem && isLight && !isDark -> DisplayMode.LIGHT
            !isSystem && !isLight && isDark -> DisplayMode.DARK
            else -> null
        }
        // The matched constant is wrapped again, so a round trip is lossless. For example, SYSTEM
        // is written as [true, false, false] and is read back as SYSTEM.
        return displayMode?.let { DisplayMode(it) }
    }
}
