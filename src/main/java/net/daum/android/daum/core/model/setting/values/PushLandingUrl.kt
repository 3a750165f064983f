/*
 * Wraps a push landing URL string as a sandbox setting, with a companion defaultValue.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class PushLandingUrl(val value: String) : SandboxSettings {
    companion object {
        const val defaultValue = ""
    }
}
