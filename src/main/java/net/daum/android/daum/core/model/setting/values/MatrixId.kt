/*
 * Wraps a String as an AppSettings value; its contents are unchecked.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class MatrixId(val value: String) : AppSettings
