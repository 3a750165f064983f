/*
 * A data class rather than a value class, because it carries two properties, key and time.
 */
package net.daum.android.daum.core.model.setting.values

data class LatestFocusedCategory(val key: String, val time: Long) : HomeDataSettings
