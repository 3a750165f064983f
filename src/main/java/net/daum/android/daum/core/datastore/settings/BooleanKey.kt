/*
 * Settings key for Boolean values; the caller supplies both name and default.
 */
package net.daum.android.daum.core.datastore.settings

class BooleanKey(
    name: String, override val defaultValue: Boolean
) : SettingsKey<Boolean> {
    override val name = name
}
