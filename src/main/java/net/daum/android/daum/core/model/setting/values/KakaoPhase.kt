/*
 * Wraps the Kakao phase string as an inline SandboxSettings value with its default.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class KakaoPhase(val value: String): SandboxSettings {
    companion object { val DEFAULT_VALUE: String = "" }
}
