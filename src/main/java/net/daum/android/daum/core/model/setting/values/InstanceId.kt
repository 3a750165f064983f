/*
 * Wraps an id String as an AppSettings value; the companion holds DEFAULT_ID.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class InstanceId(val value: String) : AppSettings {
    companion object {
        const val DEFAULT_ID = 0
    }
}
