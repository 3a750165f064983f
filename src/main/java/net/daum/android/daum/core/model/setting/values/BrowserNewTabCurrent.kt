/*
 * Wraps a String as an AppSettings value; any string is accepted.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class BrowserNewTabCurrent(val value: String) : AppSettings
