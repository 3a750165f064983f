package net.daum.android.daum.core.datastore.settings

/**
 * The set is returned as passed, without a copy.
 */
class StringSetKey(override val name: String, private val default: Set<String>) : SettingsKey<Set<String>> {
    override fun getDefaultValue(): Set<String> {
        return default
    }
}
