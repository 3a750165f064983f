/*
 * Wraps the KakaoTV phase string as an inline SandboxSettings value; its default is "default".
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class KakaoTVPhase(val value: String) : SandboxSettings {
    companion object {
        val DEFAULT_VALUE: String = "default"
    }
}
