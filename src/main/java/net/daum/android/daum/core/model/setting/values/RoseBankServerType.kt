/*
 * Wraps a string as a sandbox setting, though its companion zeroValue is an Int.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class RoseBankServerType(val value: String) : SandboxSettings {
    companion object {
        const val zeroValue = 0
    }
}
