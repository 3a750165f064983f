/*
 * Holds the RoseBankServerBaseUrl setting in one StringKey that defaults to
 * RoseBankServerBaseUrl.defaultValue, and turns the stored string into the wrapper and back again.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.RoseBankServerBaseUrl

class RoseBankServerBaseUrlAccessor: UniqueKeyAccessor<RoseBankServerBaseUrl>(*createKeys()) {
    companion object {
        val instance = RoseBankServerBaseUrlAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("dev_rose_bank_server_base_url", RoseBankServerBaseUrl.defaultValue)
        )
    }

    override fun toKeyValues(value: RoseBankServerBaseUrl): Array<Any> {
        // The inner string is stored as is, so a round trip through fromKeyValues gives the same
        // value.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): RoseBankServerBaseUrl {
        // Reading throws when the list is empty or its first entry is not a String.
        return RoseBankServerBaseUrl(values.first() as String)
    }
}
