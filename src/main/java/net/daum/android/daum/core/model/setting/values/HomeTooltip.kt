/*
 * Wraps a Pair of two strings as a HomeDataSettings value.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomeTooltip(val value: Pair<String, String>) : HomeDataSettings {
    companion object
}
