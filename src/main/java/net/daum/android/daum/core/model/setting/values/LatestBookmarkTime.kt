/*
 * Wraps a Long as an AppSettings value; the type enforces no unit.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class LatestBookmarkTime(val value: Long) : AppSettings
