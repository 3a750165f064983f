/*
 * Wraps the dev-server Boolean flag as an inline SandboxSettings value; its default, false, is set
 * in UseDevServerAccessor.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class UseDevServer(val value: Boolean): SandboxSettings {
    companion object { }
}
