/*
 * Wraps this SDK phase sandbox setting as an inline string, with a default in the companion.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class KakaoTvSdkPhase(val value: String) : SandboxSettings {
    companion object {
        val defaultValue: String = ""
    }
}
