/*
 * Wraps a download path string as an AppSettings value, without validation.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class BrowserDownloadPath(val value: String) : AppSettings
