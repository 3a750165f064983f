/*
 * Stores HomePreloadSize as a string, not a number, under one key, with the model's defaultValue
 * as the fallback. The two methods wrap and unwrap that single string.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomePreloadSize

class HomePreloadSizeAccessor : UniqueKeyAccessor<HomePreloadSize>(
    StringKey("key.home.preload.size", HomePreloadSize.defaultValue),
) {
    override fun toKeyValues(value: HomePreloadSize): Array<Any> {
        value as HomePreloadSize
        return arrayOf(value.value)
    }

    /**
     * No number conversion happens here: the stored text "5" becomes HomePreloadSize("5") as it
     * stands.
     */
    override fun fromKeyValues(values: List<Any?>): HomePreloadSize {
        val dataValue = values.first() as String
        return HomePreloadSize(dataValue)
    }

    companion object {
        val instance = HomePreloadSizeAccessor()
    }
}
