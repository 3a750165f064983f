/*
 * Saves and loads the TopServerBaseUrl setting through a single StringKey whose default is
 * TopServerBaseUrl.defaultValue.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.TopServerBaseUrl

class TopServerBaseUrlAccessor: UniqueKeyAccessor<TopServerBaseUrl>(*createKeys()) {
    companion object {
        val instance = TopServerBaseUrlAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("dev_top_server_base_url", TopServerBaseUrl.defaultValue)
        )
    }

    override fun toKeyValues(value: TopServerBaseUrl): Array<Any> {
        // The wrapped string goes into position 0, the only key.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): TopServerBaseUrl {
        // An empty list or a first entry that is null or not a String throws, so callers get no
        // implicit default here.
        return TopServerBaseUrl(values.first() as String)
    }
}
