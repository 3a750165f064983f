/*
 * Wraps a Long version code as an AppSettings value.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class MigratedVersionCode(val value: Long) : AppSettings
