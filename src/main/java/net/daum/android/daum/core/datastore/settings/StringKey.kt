package net.daum.android.daum.core.datastore.settings

/**
 * The default is returned as given, with no check for empty strings.
 */
class StringKey(override val name: String, private val default: String) : SettingsKey<String> {
    override fun getDefaultValue(): String {
        return default
    }
}
