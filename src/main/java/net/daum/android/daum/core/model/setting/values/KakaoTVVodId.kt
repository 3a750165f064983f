/*
 * Wraps this video ID sandbox setting as an inline string, with a default in the companion.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class KakaoTVVodId(val value: String) : SandboxSettings {
    companion object {
        val defaultValue: String = ""
    }
}
