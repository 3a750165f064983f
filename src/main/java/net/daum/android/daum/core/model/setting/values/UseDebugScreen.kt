/*
 * Boolean sandbox flag with an empty companion, so members can be added to it only through
 * extensions.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class UseDebugScreen(val value: Boolean) : SandboxSettings {
    companion object
}
