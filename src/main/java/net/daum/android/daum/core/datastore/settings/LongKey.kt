/*
 * Settings key for Long values named by the caller, defaulting to zero.
 */
package net.daum.android.daum.core.datastore.settings

class LongKey(
    keyName: String
): SettingsKey<Long> {
    override val defaultValue: Long = 0
    override val name = keyName
}
