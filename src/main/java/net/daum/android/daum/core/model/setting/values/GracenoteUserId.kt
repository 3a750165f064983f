/*
 * Wraps a user id string as an AppSettings value, unvalidated.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class GracenoteUserId(val value: String) : AppSettings
