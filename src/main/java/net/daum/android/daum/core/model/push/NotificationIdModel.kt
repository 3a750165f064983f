/*
 * Typed wrapper for an Int id, stored unboxed wherever Kotlin can inline it.
 */
package net.daum.android.daum.core.model.push

@JvmInline
value class NotificationIdModel(val value: Int)
