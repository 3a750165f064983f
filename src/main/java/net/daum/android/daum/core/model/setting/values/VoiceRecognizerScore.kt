/*
 * Keeps a score as a String, so callers must parse defaultValue "10" themselves to use it as a
 * number.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class VoiceRecognizerScore(val value: String) : SandboxSettings {
    companion object {
        const val defaultValue = "10"
    }
}
