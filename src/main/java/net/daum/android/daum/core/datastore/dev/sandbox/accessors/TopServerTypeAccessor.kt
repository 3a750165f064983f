/*
 * Converts the TopServerType setting to and from one string entry, defaulting to
 * TopServerType.defaultValue.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.TopServerType

class TopServerTypeAccessor: UniqueKeyAccessor<TopServerType>(*createKeys()) {
    companion object {
        val instance = TopServerTypeAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("dev_top_server_type", TopServerType.defaultValue)
        )
    }

    override fun toKeyValues(value: TopServerType): Array<Any> {
        // The output length must stay equal to the number of keys, which is one.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): TopServerType {
        // Reading casts the first entry to String and throws if it is null, missing or of another
        // type.
        return TopServerType(values.first() as String)
    }
}
