/*
 * Wraps the shorts tab URL sandbox setting as an inline string, with a fixed default URL in the
 * companion.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomeShortsTabUrl(val value: String) : SandboxSettings {
    companion object {
        val defaultValue: String = "https://dev.example/shorts/view/302538473"
    }
}
