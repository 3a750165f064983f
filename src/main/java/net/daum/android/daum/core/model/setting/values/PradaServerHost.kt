/*
 * Wraps the Prada server host string as an inline SandboxSettings value with its default.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class PradaServerHost(val value: String) : SandboxSettings {
    companion object {
        val DEFAULT_VALUE: String = ""
    }
}
