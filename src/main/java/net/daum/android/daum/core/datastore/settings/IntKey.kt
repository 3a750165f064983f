package net.daum.android.daum.core.datastore.settings

/**
 * The name becomes the DataStore preference name in toPreferencesKey; the default is chosen by the
 * caller, as for BooleanKey.
 */
class IntKey(override val name: String, override val defaultValue: Int) : SettingsKey<Int>
