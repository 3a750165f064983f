/*
 * Wraps this refresh interval sandbox setting as text, so callers must parse it; the default is
 * "60".
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomeCategoryInfoRefreshInterval(val value: String) : SandboxSettings {
    companion object {
        val defaultValue: String = "60"
    }
}
