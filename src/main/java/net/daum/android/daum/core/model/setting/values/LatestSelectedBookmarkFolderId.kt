/*
 * Wraps a Long folder id as an AppSettings value.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class LatestSelectedBookmarkFolderId(val value: Long) : AppSettings
