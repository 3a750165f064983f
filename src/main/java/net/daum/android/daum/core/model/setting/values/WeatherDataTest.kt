/*
 * Wraps a string as a sandbox setting whose default "0" stays text, not a number.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class WeatherDataTest(val value: String) : SandboxSettings {
    companion object {
        const val defaultValue = "0"
    }
}
