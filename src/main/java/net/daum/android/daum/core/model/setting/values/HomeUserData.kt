/*
 * Wraps a String as a HomeDataSettings value; no format is enforced.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomeUserData(val value: String) : HomeDataSettings
