/*
 * Wraps the reload interval sandbox setting as text, so callers must parse it; the default is
 * "300".
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomeReloadInterval(
    val value: String,
) : SandboxSettings {

    companion object {
        val defaultValue: String = "300"
    }
}
