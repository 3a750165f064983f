/*
 * Wraps this sandbox flag as an inline boolean; its empty companion declares no default.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomeShortsIcon(val value: Boolean) : SandboxSettings {
    companion object
}
