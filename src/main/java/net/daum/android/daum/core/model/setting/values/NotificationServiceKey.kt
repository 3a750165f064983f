/*
 * Wraps a string as a push setting; its companion holds an Int zeroValue, not a String.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class NotificationServiceKey(val value: String) : PushSettings {
    companion object {
        const val zeroValue = 0
    }
}
