/*
 * Wraps the preload size sandbox setting as text, so callers must parse it; the default is "1".
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomePreloadSize(val value: String) : SandboxSettings {
    companion object {
        val defaultValue: String = "1"
    }
}
