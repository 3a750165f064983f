/*
 * Wraps a theme mode string as an AppSettings value; DEFAULT_MODE equals SYSTEM, and the value is
 * not checked against the three constants.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class DisplayMode(val value: String) : AppSettings {
    companion object {
        const val SYSTEM = "system"
        const val LIGHT = "light"
        const val DARK = "dark"
        const val DEFAULT_MODE = SYSTEM
    }
}
