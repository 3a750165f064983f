/*
 * Wraps a Boolean as a HomeLiveSettings value; DEFAULT_ENABLED is true.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class MiniLiveState(val value: Boolean) : HomeLiveSettings {
    companion object {
        const val DEFAULT_ENABLED = true
    }
}
