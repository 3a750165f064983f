/*
 * Wraps a string as a sandbox setting; defaultValue and alternateValue hold the same string.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class MusicSearchPhase(val value: String) : SandboxSettings {
    companion object {
        const val defaultValue = "real"
        const val alternateValue = "real"
    }
}
