/*
 * Wraps this sandbox setting as an inline string, with default and alternate values in the
 * companion.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomeLiveTest(val value: String) : SandboxSettings {
    companion object {
        val defaultValue: String = "mini"
        val alternateValue: String = "mini"
    }
}
