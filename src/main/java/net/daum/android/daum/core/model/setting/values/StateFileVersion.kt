/*
 * Wraps an Int version as a BrowserSettings value, usually compiled down to the bare Int.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class StateFileVersion(val value: Int) : BrowserSettings
