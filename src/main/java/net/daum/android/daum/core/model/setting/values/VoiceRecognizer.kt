/*
 * Wraps a string as a sandbox setting; defaultValue and alternateValue hold the same string.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class VoiceRecognizer(val value: String) : SandboxSettings {
    companion object {
        const val defaultValue = "kakao"
        const val alternateValue = "kakao"
    }
}
